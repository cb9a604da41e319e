/*
 * Converts a touch on a text wall into its one action, returning to the title menu. touchDown
 * unprojects the touch through the screen's camera and calls buttonPressedTitleMenu only when the
 * point falls inside the back rectangle; all other callbacks return false.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.TextWallScreen;

/**
 * Maps taps on a text wall to its back button. Only touchDown acts.
 */
public class TextWallInput implements InputProcessor {

	private TextWallScreen screen;
	
	public TextWallInput(TextWallScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPos = new Vector3(screenX, screenY, 0);
		this.screen.unprojectCamera(touchPos);
		// Back is a 155×44 button in the bottom-right corner.
		if (touchPos.x > 470 && touchPos.x < 625 && touchPos.y > 15 && touchPos.y < 59) {
			this.screen.buttonPressedTitleMenu();
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
