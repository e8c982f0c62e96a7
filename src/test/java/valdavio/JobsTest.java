package valdavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Each job of the calculator, through the MIDlet as MicroEmulator's headless host starts it.
 */
public class JobsTest {

	@Before
	public void menu() throws Exception {
		// Only the first test, or one after exitDestroysMidlet, boots the host; the rest reuse the
		// MIDlet and put the menu back.
		if (RESCALCULATOR.instance == null) {
			Headless.main(new String[] {"--usesystemclassloader", "valdavio.RESCALCULATOR"});
		} else {
			display().setCurrent(Main.instance);
		}
		shown(Main.class);
	}

	private static Display display() {
		return Display.getDisplay(RESCALCULATOR.instance);
	}

	// Waits until the host shows a screen of the given class, and returns it.
	private static Displayable shown(Class type) throws InterruptedException {
		// Polls every 10 ms, at most 500 times (about five seconds), before the assert fails.
		for (int i = 0; i < 500 && !type.isInstance(display().getCurrent()); i++) {
			Thread.sleep(10);
		}
		assertTrue("shown: " + display().getCurrent(), type.isInstance(display().getCurrent()));
		return display().getCurrent();
	}

	// Gives the current screen a command of the given type, as its soft key would.
	private static void give(int type) {
		// Label and priority are placeholders; the listener gets the current screen as the source.
		Displayable screen = display().getCurrent();
		((CommandListener) screen).commandAction(new Command("", type, 1), screen);
	}

	// Picks a menu entry and presses Ok.
	private static void open(int entry) {
		((List) display().getCurrent()).setSelectedIndex(entry, true);
		give(Command.OK);
	}

	private static r1 ohmsToColours(String value) throws Exception {
		open(0);
		((ohms) shown(ohms.class)).textField1.setString(value);
		give(Command.OK);
		return (r1) shown(r1.class);
	}

	// The value the canvas shows, then the colours of its three bands.
	private static void assertResult(r1 canvas, String value, int[] bands) throws Exception {
		// Read through reflection with access checks switched off.
		Field field = r1.class.getDeclaredField("ValorOhms");
		field.setAccessible(true);
		assertEquals(value, field.get(canvas));
		Image image = Image.createImage(128, 128);
		canvas.paint(image.getGraphics());
		for (int i = 0; i < 3; i++) {
			int[] pixel = new int[1];
			// One pixel per band at y 30 and x 40, 56, 72; the alpha byte is masked off.
			image.getRGB(pixel, 0, 1, 40 + 16 * i, 30, 1, 1);
			assertEquals("band " + i, bands[i], pixel[0] & 0xFFFFFF);
		}
	}

	@Test
	public void ohmsToColoursGivesBandsAndValue() throws Exception {
		// 4, 7, ×100 gives yellow, violet, red.
		assertResult(ohmsToColours("4700"), "4700", new int[] {0xFFFF00, 0x9900CC, 0xFF0000});
		give(Command.BACK);
		shown(Main.class);
		// Two digits: the multiplier band is black.
		assertResult(ohmsToColours("47"), "47", new int[] {0xFFFF00, 0x9900CC, 0x000000});
		give(Command.BACK);
		shown(Main.class);
		// One digit after a leading zero: black, then the digit, then black (0, 5, ×1).
		assertResult(ohmsToColours("05"), "5", new int[] {0x000000, 0x009933, 0x000000});
	}

	@Test
	public void ohmsRejectsEmptyAndThirdDigit() throws Exception {
		open(0);
		ohms form = (ohms) shown(ohms.class);
		String[] values = {"", "249"};
		for (int i = 0; i < values.length; i++) {
			form.textField1.setString(values[i]);
			give(Command.OK);
			assertEquals("** ОШИБКА **", ((Alert) shown(Alert.class)).getTitle());
			// The form is shown again after each alert, so both values go to the same form.
			display().setCurrent(form);
			shown(ohms.class);
		}
	}

	@Test
	public void coloursToOhmsGivesValue() throws Exception {
		open(1);
		colores form = (colores) shown(colores.class);
		form.choiceGroup1.setSelectedIndex(0, true);
		form.choiceGroup2.setSelectedIndex(0, true);
		// Entries 0, 0 and 2 give 1, 0 and ×100, which is 1000.
		form.choiceGroup3.setSelectedIndex(2, true);
		give(Command.OK);
		assertResult((r1) shown(r1.class), "1000", new int[] {0x996633, 0x000000, 0xFF0000});
	}

	@Test
	public void legendAndAboutAlerts() throws Exception {
		Main menu = (Main) display().getCurrent();
		open(2);
		assertSame(menu.alert2, shown(Alert.class));
		display().setCurrent(menu);
		shown(Main.class);
		give(Command.SCREEN);
		assertSame(menu.alert1, shown(Alert.class));
	}

	@Test
	public void backReturnsToMenu() throws Exception {
		for (int entry = 0; entry <= 1; entry++) {
			open(entry);
			shown(entry == 0 ? ohms.class : colores.class);
			give(Command.BACK);
			assertSame(Main.instance, shown(Main.class));
		}
	}

	@Test
	public void exitDestroysMidlet() throws Exception {
		RESCALCULATOR midlet = RESCALCULATOR.instance;
		give(Command.EXIT);
		// The instance stays null, so the next @Before starts a fresh host.
		assertNull(RESCALCULATOR.instance);
		// Told by notifyDestroyed, the host has let go of the MIDlet.
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
