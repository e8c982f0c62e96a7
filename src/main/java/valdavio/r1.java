package valdavio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Calculamos y Mostramos los valores en ohmios con sus colores correspondientes.
 */
public class r1 extends Canvas implements CommandListener {
	
	/**
	 * Valor holds the two digits and the multiplier; Color holds the band names and ColorRes the
	 * RGB values, indexed the same way.
	 */
	private int[] Valor = new int[3];
	private String[] Color = new String[3];
	private int[] ColorRes = new int[3];
	private String ValorOhms = "";

	public r1() {
    	// Construimos el Canvas.
    	try {
	
    		// All values are calculated once, here; paint only draws the stored results.
    		jbInit();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    private void jbInit() throws Exception {
    	// The flag is the one left by the last constructed ohms or colores screen.
    	if( ! Main.OpcionSeleccionada ) { // Si seleccionamos Ohms, que calcule los colores...
    		calculores();
    	}else{ // Si no, calculamos los Ohms.
    		calculocolor();
    	}
	// Registramos el CommandListener.
    	this.setCommandListener(this);
    	// Añadimos los códigos para los botones.
    	this.addCommand(new Command("Меню", Command.BACK, 1));
    }    

    public void commandAction(Command c, Displayable d) {
    	if (c.getCommandType()==Command.BACK) {
    		Display.getDisplay(RESCALCULATOR.instance).setCurrent(Main.instance);
    	}
    }
	
    protected void paint(Graphics g){
    	// Pintado de la pantalla.
    	
        g.setColor(102, 153, 255); // Color del fondo.
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        
    	// Cuerpo de la resistencia
    	g.setColor(0,0,0); // Pintaremos en negro
    	g.drawRect(24, 20, 80, 30); // Dibujamos la caja
    	g.drawRect(25, 21, 78, 28); // De doble tamaño
    	// Cables
    	g.drawLine(24, 35, 9, 35); // Izquierdo
    	g.drawLine(104, 35, 119, 35); // Derecho
    	
    	// Valor en ohmios.
    	g.setFont(Font.getFont(Font.FACE_MONOSPACE , Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    	// Horizontal coordinates are fixed pixels centred on x=64 and are not scaled to getWidth.
    	g.drawString(ValorOhms + " Ом" , 64, 2, Graphics.HCENTER|Graphics.TOP); // Imprime la cifra correspondiente a los ohms.
    	
    	// Cifras Colores
    	g.setFont(Font.getFont(Font.FACE_MONOSPACE , Font.STYLE_PLAIN, Font.SIZE_SMALL)); // Pequeño...
    	// Color del multiplicador (tercera banda).
    	g.drawLine(72, 52, 72, 70); // Dibuja el cable.
    	g.drawLine(72, 70, 75, 70); // La linea inferior de dibujar el cable
    	g.drawString(Color[2], 77, 68, 0); // Dibujamos el nombre del color
    	// Color númerico (Segunda cifra).
    	g.drawLine(56, 52, 56, 88); // Dibuja el cable.
    	g.drawLine(56, 88, 59, 88); // La linea inferior de dibujar el cable
    	g.drawString(Color[1], 61, 86, 0); // Dibujamos el nombre del color
    	// Color númerico (Primera cifra). 
    	g.drawLine(40, 52, 40, 106); // Dibuja el cable.
    	g.drawLine(40, 106, 43, 106); // La linea inferior de dibujar el cable
    	g.drawString(Color[0], 45, 104, 0); // Dibujamos el nombre del color
    	
    	
    	// Dibujamos las líneas
    	g.setColor(ColorRes[0]);
    	g.drawLine(40, 22, 40, 48);
    	g.drawLine(41, 22, 41, 48);
    	g.setColor(ColorRes[1]);
    	g.drawLine(56, 22, 56, 48);
    	g.drawLine(57, 22, 57, 48);
    	g.setColor(ColorRes[2]);
    	g.drawLine(72, 22, 72, 48);
    	g.drawLine(73, 22, 73, 48);
    	    	
    }
    
    private void calculores() {
    	// j is the last index the switch below resolves; bands above j are set to black directly.
    	int j = 2;
    	
    	// Extraemos los valores de los ohms
    	Valor[0] = Integer.parseInt( ohms.Valorohms.substring(0,1) ); // Primera Cifra
         	if( ohms.Valorohms.length() >= 3 ) { // Si hay tres cifras o mas...
    		Valor[1] = Integer.parseInt( ohms.Valorohms.substring(1,2) ); // Segunda cifra
    		// The number of digits after the first two is the multiplier; for example, "4700"
    		// gives digits 4 and 7 with multiplier 2.
    		Valor[2] = ohms.Valorohms.length()-2; // El multiplicador
    	}else{
            // A value of one or two digits has no trailing zeros, so the multiplier band is black
            // (×1).
            Color[2] = "Чёрный"; // Sin multiplicador: negro
            ColorRes[2] = 0x000000;
    		j = 1;
    		if ( ohms.Valorohms.length() >= 2 ) {
    	   		// A two-digit value such as "47" gives 4 and 7 with a black multiplier.
    	   		Valor[1] = Integer.parseInt( ohms.Valorohms.substring(1) ); // Si existe al menos una cifra mas...
    		}else{
           		// A single digit such as "5" is shown as black, then the digit, with a black
           		// multiplier (0, 5, ×1).
           		Valor[1] = Valor[0]; // La cifra pasa a la segunda banda
           		Valor[0] = 0; // Primera cifra: negro
           	}
    	}
        ValorOhms = ohms.Valorohms;
        // Valor only ever holds 0 to 9 here, which the switch covers fully.
        for(int i = 0; i <= j; i++) {
        	switch( Valor[i] )
        	{
        		case 0 :
        			Color[i] = "Чёрный";
                                ColorRes[i] = 0x000000;
        			break;
        		case 1 :
        			Color[i] = "Коричневый";
                    ColorRes[i] = 0x996633;
        			break;
        		case 2 :
        			Color[i] = "Красный";
                                ColorRes[i] = 0xFF0000;
        			break;
        		case 3 :
        			Color[i] = "Оранжевый";
                                ColorRes[i] = 0xFF9933;
        			break;
        		case 4 :
        			Color[i] = "Желтый";
                                ColorRes[i] = 0xFFFF00;
        			break;
        		case 5 :
        			Color[i] = "Зелёный";
        			ColorRes[i] = 0x009933;
        			break;
        		case 6 :
        			Color[i] = "Синий";
                                ColorRes[i] = 0x0000FF;
        			break;
        		case 7 :
        			Color[i] = "Фиолетовый";
        			ColorRes[i] = 0x9900CC;
        			break;
        		case 8 :
        			Color[i] = "Серый";
                                ColorRes[i] = 0x7F7F7F;
        			break;
        		case 9 :
        			Color[i] = "Белый";
                                ColorRes[i] = 0xFFFFFF;
        			break;
        	}
        }
    }
    
    private void calculocolor() {
    for(int i = 0; i <= 2; i++) {
	
       	// Values from colores range from 0 to 9 for the digits and from 0 to 6 for the multiplier,
       	// all of which are covered by the switch.
       	switch(colores.ColorSeleccionado[i])
       	{
       		case 0 :
       			Color[i] = "Чёрный";
                ColorRes[i] = 0x000000;
       			break;
       		case 1 :
       			Color[i] = "Коричневый";
                ColorRes[i] = 0x996633;
       			break;
       		case 2 :
       			Color[i] = "Красный";
                ColorRes[i] = 0xFF0000;
       			break;
       		case 3 :
       			Color[i] = "Оранжевый";
                ColorRes[i] = 0xFF9933;
       			break;
       		case 4 :
       			Color[i] = "Желтый";
                ColorRes[i] = 0xFFFF00;
       			break;
       		case 5 :
       			Color[i] = "Зелёный";
       			ColorRes[i] = 0x009933;
       			break;
       		case 6 :
       			Color[i] = "Синий";
                ColorRes[i] = 0x0000FF;
       			break;
       		case 7 :
       			Color[i] = "Фиолетовый";
                ColorRes[i] = 0x9900CC;
       			break;
       		case 8 :
       			Color[i] = "Серый";
                ColorRes[i] = 0x7F7F7F;
       			break;
       		case 9 :
       			Color[i] = "Белый";
                ColorRes[i] = 0xFFFFFF;
       			break;
	        }		
	    	if( i >= 2 ) { // Multiplicador: añadimos tantos ceros como indique el color
			// substring fails when the multiplier is above 6, which is why the multiplier list in
			// colores stops at blue.
			ValorOhms += "000000".substring(0, colores.ColorSeleccionado[i]); // Ceros disponibles
	    	}else{	
			Valor[i] = colores.ColorSeleccionado[i]; // Añadimos la cifra
			// The digits are appended as text, so brown, black, red gives "1" + "0" + "00" =
			// "1000".
			ValorOhms += Integer.toString( Valor[i] );
	    	}
        }
    }

}
