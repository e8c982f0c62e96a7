package valdavio;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Mostramos el textfield correspondiente para introducir el valor en ohms.
 * Comprobamos y calculamos los valores apropiados.
 * Mostramos un error si el valor no fuese apropiado (no estuviera completo o no se introducio).
 */
public class ohms extends Form implements CommandListener {
	TextField textField1;
	
	// Variable que devolvemos para ser comprobada y luego pasada.
	public static String Valorohms;

	private final static Class[] demoClasses =
      {getClass("valdavio.r1"),       // Mostramos los valores...
      };
	  
	static Displayable instance = null;
	
	private Displayable currentDemo; 	
	
	public ohms() {
		// Construimos el formulario.
		super("Res-Calculator");
		// Inicializamos los componentes.
		try {
			jbInit();
		} catch (Exception e) {
           e.printStackTrace();
		}
	 }
	  
  // Obtiene la clase de la demo
  private static Class getClass(String className) {
		Class requestedClass = null;
	try {
		requestedClass = Class.forName(className);
	}   catch (ClassNotFoundException ignore) {}
	return requestedClass;
  }  
	
	private void jbInit() throws Exception {
		// NUMERIC with a maximum of eight characters limits the value to 99999999, which fits in
		// an int, so parseInt cannot overflow here.
		textField1 = new TextField("Введите сопротивление (Ом) : ", "", 8, TextField.NUMERIC);	
		this.append(textField1);
		// Selects the ohms-to-colours branch in r1, which then reads Valorohms.
		Main.OpcionSeleccionada = false;
		// Registramos el CommandListener.
		this.setCommandListener(this);
		// Añadimos los códigos para los botones.
		this.addCommand(new Command("Считать", Command.OK, 1));
        this.addCommand(new Command("Меню", Command.BACK, 1));
	}

	public void commandAction(Command c, Displayable d) {
      if (c.getCommandType()==Command.BACK) {
	   // Volvemos al Displayable principal.
	   
	      Display.getDisplay( RESCALCULATOR.instance ).setCurrent(Main.instance); 
      }
      if (c.getCommandType()==Command.OK) {
		// Establecemos la variable "Valorohms" con los valores escogidos, de tal forma 
		// que si no superior o igual a una cifra (length=2) el programa no funcionara.   
		if( textField1.size() < 2 || Integer.parseInt( textField1.getString() ) < 1 ) {
		    Alert alert3 = new Alert("** ОШИБКА **");
		    alert3.setString(" Debe primero introducir correctamente los datos.");
			alert3.setTimeout(3000); // 3 Segundos...
			Display.getDisplay( RESCALCULATOR.instance ).setCurrent(alert3);
		} else { 
	    // Round trip through int removes leading zeros; for example, "0470" becomes "470", so
	    // substring positions in r1 line up with significant digits.
	    Valorohms = Integer.toString( Integer.parseInt( textField1.getString() ) ); // Dejamos la cadena libre de ceros.
		  // Only two significant digits can be encoded, so every digit from the third onward must
		  // be zero; 4700 passes, 4710 is rejected because substring(2) is "10".
		  if (Valorohms.length() >= 3 && Integer.parseInt( Valorohms.substring(2)) != 0 ) {
		     // Si se introdujo un tercer cifra que no es nula, no se acepta.
		    Alert alert = new Alert("** ОШИБКА **");
		    alert.setString( "Чтот не то ввели...\n"+
		    		"Попробуйте попроще: например не 249 а 250,\n" +
		    		"не 12900 а 13000.");
		    alert.setTimeout(3000);
		    Display.getDisplay( RESCALCULATOR.instance ).setCurrent(alert);
		  }else{ // Si todo va Ok, cargamos el Displayable correspondiente.
		     try {
		        // Valorohms must be set before this call, because r1 decodes it in its
		        // constructor.
		        currentDemo = (Displayable)demoClasses[0].newInstance();
			    Display.getDisplay(RESCALCULATOR.instance).setCurrent(currentDemo);
		     } catch (Exception ex) {
			    RESCALCULATOR.quitApp();
		     }	
		    }	
		    
	    }
	 }		
        
	}
}
