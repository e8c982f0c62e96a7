package valdavio;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Simplemente mostramos los 3 menus correspondientes a los colores.
 */
public class colores
  extends Form
  implements CommandListener {
  /**
   * The three groups give the first digit, the second digit and the multiplier, in the order r1
   * reads them.
   */
  ChoiceGroup choiceGroup1;   // Nuestros 3 listados de colores
  ChoiceGroup choiceGroup2;   // para poder introducir nuestro valor.
  ChoiceGroup choiceGroup3;
  // Variable a la que passaremos nuestro array con los colores escogidos...
    public static int[] ColorSeleccionado = new int[3];
  // Nuestros 3 menus.
  String[] menu0 = {
	  "Коричневый",
	  "Красный",
	  "Оранжевый", 
	  "Жёлтый", 
	  "Зелёный",
	  "Синий",
	  "Фиолетовый",
	  "Серый",
	  "Белый"};
  /**
   * Indexes 0 to 9 map directly to the digit value; black is included here, unlike menu0.
   */
  String[] menu1 = {
	  "Черный",
	  "Коричневый",
	  "Красный",
	  "Оранжевый",
	  "Жёлтый",
	  "Зелёный",
	  "Синий",
	  "Фиолетовый",
	  "Серый",
	  "Белый"};
  /**
   * Index n means n zeros are appended by r1, so this list must have at most seven entries to fit
   * the six-zero string used there; here index 6 gives the full "000000".
   */
  String[] menu2 = {
	  "Черный",
	  "Коричневый",
	  "Красный",
	  "Оранжевый",
	  "Жёлтый",
	  "Зелёный",
	  "Синий"};
  /**
   * Looked up by name; if r1 cannot be found the entry is null and pressing OK ends the
   * application.
   */
  private final static Class[] demoClasses =
      {getClass("valdavio.r1"),       // Mostraremos los valores...
      };
  static Displayable instance = null;
  private Displayable currentDemo;
  public colores() {
	// Construimos el formulario.
    super("Res-Calculator");
    // Inicializamos los componentes.
	try {
      jbInit();
    }
    catch (Exception e) {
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
    choiceGroup1 = new ChoiceGroup("Полоска 1 :",ChoiceGroup.EXCLUSIVE, menu0, null);
    choiceGroup2 = new ChoiceGroup("Полоска 2 :",ChoiceGroup.EXCLUSIVE, menu1, null);
    choiceGroup3 = new ChoiceGroup("Полоска 3 :",ChoiceGroup.EXCLUSIVE, menu2, null);
    this.append(choiceGroup1);
    this.append(choiceGroup2);
    this.append(choiceGroup3);
	// Tells r1 to decode colours into ohms; it is set in the constructor, so whichever screen was
	// built last decides r1's mode.
	Main.OpcionSeleccionada = true;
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
  		// menu0 has no black, so index 0 stands for digit 1; for example, selecting "Red" (index
  		// 1) stores 2.
  		ColorSeleccionado[0] = choiceGroup1.getSelectedIndex()+1; // Almacenamos el color seleccionado (la primera lista no incluye el negro)
  		ColorSeleccionado[1] = choiceGroup2.getSelectedIndex();
  		ColorSeleccionado[2] = choiceGroup3.getSelectedIndex();
		try {
			// r1 reads ColorSeleccionado while it is being constructed, so the array must be
			// filled before this call.
			currentDemo = (Displayable)demoClasses[0].newInstance();
			// Cargamos el displayable seleccionado.
			Display.getDisplay(RESCALCULATOR.instance).setCurrent(currentDemo);
		} catch (Exception ex) {
			// Salimos de la aplicación.
			RESCALCULATOR.quitApp();
		}
	}
  }
}
