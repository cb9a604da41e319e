/*
 * Starts AndroidLauncher under Robolectric and checks that libGDX received a DatingSim already set
 * to the Saturn variant, with its day count and game name, and that the activity's manifest entry
 * carries the expected label and theme.
 */
package de.norsarix.datingsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.norsarix.datingsim.variant.saturn.Saturn;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

	@Test
	public void launcherHandsTheSaturnGameToLibGdx() throws Exception {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class);
		// Driving create, start and resume runs the launcher's setup, which is what makes the
		// activity the Gdx.app checked next.
		AndroidLauncher activity = controller.create().start().resume().get();
		try {
			assertSame(activity, Gdx.app);
			DatingSim game = (DatingSim) activity.getApplicationListener();
			assertTrue(game.getActiveVariation() instanceof Saturn);
			assertEquals(20, game.getTotalDays());
			assertEquals("Sailor Saturn Dating Simulator", game.getActiveVariation().getGameName());

			// The label and theme come from the activity's manifest entry, so this part checks
			// packaging rather than game code.
			ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
			assertEquals("Dating Sim", info.loadLabel(activity.getPackageManager()).toString());
			assertEquals(activity.getResources().getIdentifier("GdxTheme", "style", activity.getPackageName()), info.getThemeResource());
		} finally {
			// finish() would make libGDX wait for a frame that never comes.
			controller.destroy();
		}
	}
}
