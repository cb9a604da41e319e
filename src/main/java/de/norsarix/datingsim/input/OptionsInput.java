package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.OptionsScreen;

/**
 * Maps taps on the options screen to its two settings and its back button. Only touchDown acts.
 */
public class OptionsInput implements InputProcessor {

	private OptionsScreen screen;
	
	public OptionsInput(OptionsScreen screen) {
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
		// The sound and volume lines are drawn at x 135, y 325 and 285; Back is as on the text wall.
		if (touchPos.x > 135 && touchPos.x < 400 && touchPos.y > 305 && touchPos.y < 330) {
			this.screen.buttonPressedSound();
		}
		if (touchPos.x > 135 && touchPos.x < 400 && touchPos.y > 265 && touchPos.y < 290) {
			this.screen.buttonPressedVolume();
		}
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
