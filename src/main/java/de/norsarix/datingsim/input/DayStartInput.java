/*
 * Turns a raw touch on the day start screen into one of DayStartScreen's three button calls.
 * touchDown converts the pixel position into game units through the screen's camera, then tests
 * the point against three stacked rectangles; every other InputProcessor callback returns false
 * and ignores its event.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.DayStartScreen;

/**
 * Maps taps on the day start screen to its three buttons. Only touchDown acts.
 */
public class DayStartInput implements InputProcessor {

	private DayStartScreen screen;
	
	public DayStartInput(DayStartScreen screen) {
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
		// Unprojecting turns the y-down pixel position into y-up game units, which is why the date
		// button, at the top, has the largest y bounds.
		this.screen.unprojectCamera(touchPos);
		// The buttons form one column of 155×44 at x 242, from the top: date, gift and shop.
		if (touchPos.x > 242 && touchPos.x < 397 && touchPos.y > 200 && touchPos.y < 244) {
			this.screen.buttonPressedDate();
		}
		// The bounds are strict and 11 units apart, so a tap between buttons, say at y 195, or
		// exactly on an edge calls nothing.
		if (touchPos.x > 242 && touchPos.x < 397 && touchPos.y > 145 && touchPos.y < 189) {
			this.screen.buttonPressedGift();
		}
		if (touchPos.x > 242 && touchPos.x < 397 && touchPos.y > 90 && touchPos.y < 134) {
			this.screen.buttonPressedShop();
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
