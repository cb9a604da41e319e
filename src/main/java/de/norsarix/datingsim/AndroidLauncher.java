/*
 * Android entry point that builds the game and applies the SATURN variant before handing it to
 * libGDX, so the variation exists by the time create runs.
 */
package de.norsarix.datingsim;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import de.norsarix.datingsim.variant.generic.DatingSimVariant;

public class AndroidLauncher extends AndroidApplication {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		DatingSim game = new DatingSim();
		game.applyVariant(DatingSimVariant.SATURN);
		initialize(game, config);
	}
}
