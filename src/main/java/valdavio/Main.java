package valdavio;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * Nos sirve para que el usuario decida calcular en base a Ohmios o a colores.
 */
public class Main extends List implements CommandListener {
	// Opción seleccionada (false=Ohms; true=Colores)
	public static boolean OpcionSeleccionada = false;
	// Opciones del menú :
	private final static String[] menu = {
            "Омы > цвета",
            "Цвета > омы",
            "Погрешность"
    };
    /**
     * alert1 is the about screen and alert2 the tolerance legend; both are built once in jbInit
     * and reused on every command.
     */
    Alert alert1;
    Alert alert2;
	
	// Las clases que mostraremos al usuario.
	private final static Class[] demoClasses = {
			getClass("valdavio.ohms"), // Calculo por Ohmios.
			getClass("valdavio.colores"), // Calculo por colores.
			};
	/**
	 * Points to the most recently constructed Main, which is where the ohms, colores and r1
	 * screens return on their back command.
	 */
	static Displayable instance = null; 
	private Displayable currentDemo;

	
	/**
	 * Builds the exclusive menu list; a failure inside jbInit is only printed, so the list may
	 * appear without its commands or alerts.
	 */
	public Main() {
		// Construimos la lista.
		super("Res-Calculator", List.EXCLUSIVE, menu, null);
		// Inicializamos los componentes.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Set last, after the commands are attached, so screens returning here find a list that is
		// ready to use.
		instance = this;
    }
	
	// Obtiene la clase de la demo
	private static Class getClass(String className) {
		Class requestedClass = null;
		try {
			// Yields null for a class that cannot be found; demoClasses then holds null and
			// newInstance in commandAction throws, which ends the application.
			requestedClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			// null will be returned
		}
		return requestedClass;
	}
	
	private void jbInit() throws Exception {
        alert1 = new Alert("");
        alert1.setTitle("О программе");
        // The memory figures are read once, while the alert is being built, and are not refreshed
        // when it is shown again.
        alert1.setString("MIDP Res-Calculator v1.1 (c) 2004 Juan Ejemplo\r"+
                        "http://autor.example\n" +
			"Перевел: tr_user\r" +
                        "\rАператиффки всего : "+Runtime.getRuntime().totalMemory()+" Байт"+
                        "\rСвободно : "+Runtime.getRuntime().freeMemory()+" Байт");
        alert1.setType(AlertType.INFO);
        alert1.setTimeout(Alert.FOREVER);
        alert2 = new Alert("");
        alert2.setTitle("Погрешность");
        alert2.setString("Последняя полоска обозначает погрешность :" +
                            "\r * Серый = 0.05%" +
                            "\n * Фиолетовый = 0.1%" +
                            "\n * Голубой = 0.25%" +
                            "\n* Зеленый = 0.5%" +
                            "\n * Коричневый = 1%" +
                            "\r * Красный = 2%" +
                            "\r * Золотистый =  5%" +
                            "\r * Серебристый = 10%" +
                            "\r * Нету = 20%\n");
        alert2.setTimeout(Alert.FOREVER);
        
        // Registramos el CommandListener.
        this.setCommandListener(this);
        
        // Añadimos los códigos para los botones.
        this.addCommand(new Command("Ok", Command.OK, 1));
        this.addCommand(new Command("О программе", Command.SCREEN, 1));
        this.addCommand(new Command("Выход", Command.EXIT, 1));
    }

    public void commandAction(Command c, Displayable d) {
    	// Command types are checked one after another rather than as alternatives, so each command
    	// must have its own type for exactly one branch to run.
    	if ( c.getCommandType() == Command.SCREEN ) Display.getDisplay(RESCALCULATOR.instance).setCurrent(alert1, this);
    
    	if (c.getCommandType()==Command.EXIT) {
    		currentDemo = null;
			// Salimos de la aplicación.
			RESCALCULATOR.quitApp();
    	}
    	if (c.getCommandType()==Command.OK) {
    		
			int selectedIndex = this.getSelectedIndex(); 
		 	// Indexes 0 and 1 match the order of demoClasses (ohms, then colores); any other index
		 	// shows the tolerance alert, so menu and demoClasses must stay in the same order.
		 	if(selectedIndex <=1) { // Si hemos selecionado cualquiera de las dos posibilidades de calcular
			    try {
					// A new screen is created on every selection, so its constructor runs each
					// time and resets Main.OpcionSeleccionada for r1.
					currentDemo = (Displayable) demoClasses[selectedIndex].newInstance();
					// Cargamos el displayable seleccionado.
					Display.getDisplay(RESCALCULATOR.instance).setCurrent(currentDemo); 
					
				} catch (Exception ex) {
					// Salimos de la aplicación.
					RESCALCULATOR.quitApp();
				}	
			}else{
				// Passing this as the next displayable returns to the menu once the alert is
				// dismissed.
				Display.getDisplay(RESCALCULATOR.instance).setCurrent(alert2, this);
			}
		}
	}    
    
}
