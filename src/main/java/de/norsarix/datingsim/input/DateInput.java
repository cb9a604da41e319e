package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.DateScreen;

/**
 * Maps taps on a date to the two answer options or to moving on. Only touchDown acts.
 */
public class DateInput implements InputProcessor {

	private DateScreen screen;
	
	public DateInput(DateScreen screen) {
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
		if (this.screen.isStateUserResponds()) {
			// The options are drawn at y 84 and 46, each in a box 560 wide; a tap elsewhere does nothing.
			if (touchPos.x > 40 && touchPos.x < 600 && touchPos.y > 62 && touchPos.y < 98) {
				this.screen.changeStateUserSelectedOptionA();
			}
			if (touchPos.x > 40 && touchPos.x < 600 && touchPos.y > 24 && touchPos.y < 60) {
				this.screen.changeStateUserSelectedOptionB();
			}
		} else if (this.screen.isStateCharacterReplies()) {
			this.screen.changeStateAskNextQuestion();
		} else {
			this.screen.changeStateUserRespondsOrExit();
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
