/*
 * Shared context handed to every screen, holding the game, the sound settings, and one camera and
 * viewport at the fixed logical size. It is built in DatingSim.create and reads the active
 * variation for the window title, so the variant must already be applied. Resource lookups are
 * passed through to the game.
 */
package de.norsarix.datingsim;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class GameSession {
	private boolean soundEnabled = true;
	private float soundVolume = 1f;
	private DatingSim game;
	private OrthographicCamera camera;
	private FitViewport viewport;
	public GameSession(DatingSim game) {
		this.game = game;
		Gdx.graphics.setTitle(game.getActiveVariation().getGameName());
		Gdx.graphics.setWindowedMode(DatingSim.SCREEN_WIDTH, DatingSim.SCREEN_HEIGHT);
		camera = new OrthographicCamera(DatingSim.SCREEN_WIDTH, DatingSim.SCREEN_HEIGHT);
		// Passing false keeps y pointing up, with the origin at the bottom-left and the camera
		// centred at 320,180.
		camera.setToOrtho(false, DatingSim.SCREEN_WIDTH, DatingSim.SCREEN_HEIGHT);
		// A FitViewport keeps the 640x360 aspect ratio and letterboxes whatever space is left
		// over.
		viewport = new FitViewport(DatingSim.SCREEN_WIDTH, DatingSim.SCREEN_HEIGHT, camera);
		viewport.apply();
	}
	public String getResource(String fileName) { return game.getResource(fileName); }
	public String getGenericResource(String fileName) { return game.getGenericResource(fileName); }
	public DatingSim getGame() { return game; }
	public OrthographicCamera getCamera() { return camera; }
	public FitViewport getViewport() { return viewport; }
	public boolean isSoundEnabled() { return this.soundEnabled; }
	public float getSoundVolume() { return this.soundVolume; }
	public void setSoundEnabled(boolean soundEnabled) { this.soundEnabled = soundEnabled; }
	/**
	 * The value is not clamped here; DatingSim passes it to Music.setVolume the next time a track
	 * starts.
	 */
	public void setSoundVolume(float soundVolume) { this.soundVolume = soundVolume; }
}
