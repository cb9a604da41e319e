/*
 * Drives the title menu by touching screen coordinates through Harness and checks where each touch
 * leads. Play resets the run and opens the day-start screen, How-to and Credits show their texts,
 * and Options toggles sound and steps the volume. Each test builds a fresh game with
 * Harness.title(). The title music is a Mockito mock, so the tests verify its play and setVolume
 * calls.
 */
package de.norsarix.datingsim;

import static de.norsarix.datingsim.Harness.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.audio.Music;

import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.screens.DayStartScreen;
import de.norsarix.datingsim.screens.OptionsScreen;
import de.norsarix.datingsim.screens.TextWallScreen;
import de.norsarix.datingsim.screens.TitleMenuScreen;

public class TitleMenuTest {

	@Test
	public void playStartsANewRun() {
		DatingSim game = Harness.title();
		// Reputation, money and inventory are changed first, so the assertions below prove that
		// Play resets them rather than finding defaults.
		game.modifyReputation(40);
		game.withdrawMoney(3000);
		game.getInventory().add(new ShopItem(1, "Old", 1, 1));
		touch(90, 107);
		assertTrue(game.getScreen() instanceof DayStartScreen);
		game.render();
		assertEquals(1, game.getCurrentDay());
		assertEquals(20, game.getTotalDays());
		assertEquals(10000, game.getMoney());
		assertTrue(game.getInventory().isEmpty());
		assertEquals(0, game.getReputation());
	}

	@Test
	public void howToAndCreditsShowTheirTextsAndGoBack() throws Exception {
		DatingSim game = Harness.title();
		touch(90, 48);
		assertArrayEquals(Texts.howto.split("\n"), Harness.field(game.getScreen(), "lines"));
		game.render();
		touch(547, 37);
		assertTrue(game.getScreen() instanceof TitleMenuScreen);
		touch(260, 48);
		assertArrayEquals(Texts.credits.split("\n"), Harness.field(game.getScreen(), "lines"));
		touch(547, 37);
		assertTrue(game.getScreen() instanceof TitleMenuScreen);
	}

	@Test
	public void optionsChangeTheSoundSettingsForTheNextMusic() throws Exception {
		DatingSim game = Harness.title();
		Music title = Harness.field(game, "s_bgm_title");
		touch(260, 107);
		assertTrue(game.getScreen() instanceof OptionsScreen);
		game.render();
		GameSession session = Harness.session(game);
		// The touch at (200, 317) toggles sound. The mock's calls are then cleared, so never()
		// below sees only what the return to the title does: with sound off, the title music must
		// not start.
		touch(200, 317);
		assertFalse(session.isSoundEnabled());
		clearInvocations(title);
		touch(547, 37);
		assertTrue(game.getScreen() instanceof TitleMenuScreen);
		verify(title, never()).play();

		touch(260, 107);
		touch(200, 317);
		assertTrue(session.isSoundEnabled());
		// Each touch at (200, 277) lowers the volume by 0.25 and wraps from 0.25 back to 1, so
		// zero is never reached and five presses end at 0.75.
		for (float step : new float[] { 0.75f, 0.5f, 0.25f, 1f, 0.75f }) {
			touch(200, 277);
			assertEquals(step, session.getSoundVolume(), 0.001f);
		}
		touch(547, 37);
		assertTrue(game.getScreen() instanceof TitleMenuScreen);
		// Back on the title with sound on, the music gets the last chosen volume and starts.
		verify(title).setVolume(0.75f);
		verify(title).play();
	}
}
