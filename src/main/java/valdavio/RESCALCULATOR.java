package valdavio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * El MIDlet: el teléfono lo arranca y nos muestra el menú principal.
 */
public class RESCALCULATOR extends MIDlet {
	// El MIDlet en marcha; las pantallas lo usan para obtener el Display.
	static RESCALCULATOR instance = null;

	public RESCALCULATOR() {
		instance = this;
	}

	public void startApp() {
		// Mostramos el menú.
		Display.getDisplay(this).setCurrent(new Main());
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	// Salimos de la aplicación.
	public static void quitApp() {
		instance.destroyApp(true);
		instance.notifyDestroyed();
		// Cleared after notifyDestroyed, so a null instance means the MIDlet is gone; the tests
		// start a new host only then.
		instance = null;
	}
}
