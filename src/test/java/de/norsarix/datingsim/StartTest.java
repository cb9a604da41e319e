/*
 * Checks the start-up sequence on a Harness game: splash, developer screen and title menu, each
 * passed by a tap or by its own timeout, along with AnimationTimeout's timing and the global keys
 * handled in render.
 */
package de.norsarix.datingsim;

import static de.norsarix.datingsim.Harness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import de.norsarix.datingsim.animation.Animation;
import de.norsarix.datingsim.animation.AnimationTimeout;
import de.norsarix.datingsim.screens.DeveloperScreen;
import de.norsarix.datingsim.screens.SplashScreen;
import de.norsarix.datingsim.screens.TitleMenuScreen;

public class StartTest {

	@Test
	public void splashThenDeveloperThenTitleMenu() {
		DatingSim game = Harness.start();
		assertTrue(game.getScreen() instanceof SplashScreen);
		game.render();
		touch(320, 180);
		assertTrue(game.getScreen() instanceof DeveloperScreen);
		game.render();
		touch(10, 10);
		assertTrue(game.getScreen() instanceof TitleMenuScreen);
		game.render();
	}

	@Test
	public void timeoutFiresOnlyAfterItsDuration() throws Exception {
		Animation[] done = new Animation[1];
		// A 1-second timeout whose callback records what finished; update(0) fires it only once
		// that much wall time has passed, not from the delta given.
		AnimationTimeout timeout = new AnimationTimeout(a -> done[0] = a, 1);
		timeout.update(0);
		assertEquals(null, done[0]);
		Thread.sleep(1100);
		timeout.update(0);
		assertEquals(timeout, done[0]);
	}

	@Test
	public void splashAndDeveloperMoveOnByThemselves() throws Exception {
		DatingSim game = Harness.start();
		// Their five-second timeouts, started in go(), are replaced by ones that have run out.
		Harness.<java.util.List<Animation>>field(game.getScreen(), "animations").set(0, new AnimationTimeout((SplashScreen) game.getScreen(), 0));
		// The 5 ms sleep makes sure the zero-length timeout has elapsed before render updates it.
		Thread.sleep(5);
		game.render();
		assertTrue(game.getScreen() instanceof DeveloperScreen);
		Harness.<java.util.List<Animation>>field(game.getScreen(), "animations").set(0, new AnimationTimeout((DeveloperScreen) game.getScreen(), 0));
		Thread.sleep(5);
		game.render();
		assertTrue(game.getScreen() instanceof TitleMenuScreen);
	}

	@Test
	public void f11TogglesFullscreenAndEscQuits() {
		DatingSim game = Harness.title();
		// A mocked Application lets exit be verified without stopping the headless app, and
		// clearing the graphics mock drops calls made during start-up.
		Application app = mock(Application.class);
		Gdx.app = app;
		clearInvocations(Gdx.graphics);
		when(Gdx.input.isKeyJustPressed(Input.Keys.F11)).thenReturn(true);
		game.render();
		verify(Gdx.graphics).setFullscreenMode(any());
		verify(Gdx.graphics, never()).setWindowedMode(anyInt(), anyInt());
		// isKeyJustPressed stays stubbed true, so the second render toggles again, back to a
		// 640x360 window.
		game.render();
		verify(Gdx.graphics).setWindowedMode(640, 360);
		verify(app, never()).exit();
		// Escape is checked with isKeyPressed rather than isKeyJustPressed.
		when(Gdx.input.isKeyPressed(Input.Keys.ESCAPE)).thenReturn(true);
		game.render();
		verify(app).exit();
	}
}
