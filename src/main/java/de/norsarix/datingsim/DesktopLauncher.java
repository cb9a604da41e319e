package de.norsarix.datingsim;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import de.norsarix.datingsim.variant.generic.DatingSimVariant;

public class DesktopLauncher {

	public static void main(String[] arg) {
		// GameSession sets the title and the 640x360 window itself when create runs.
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		DatingSim game = new DatingSim();
		// As in AndroidLauncher, the variant must be applied before the application starts.
		game.applyVariant(DatingSimVariant.SATURN);
		new Lwjgl3Application(game, config);
	}
}
