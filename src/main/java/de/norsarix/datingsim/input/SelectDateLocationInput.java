/*
 * Turns a touch on the date-location screen into a stage index by hit-testing it against ten fixed
 * boxes, laid out as two rows of five, and then calls the screen's buttonPressedSelectStage with
 * that index. Only touchDown acts; every other event returns false and is left unhandled.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.SelectDateLocationScreen;

public class SelectDateLocationInput implements InputProcessor {

	private SelectDateLocationScreen screen;
	
	public SelectDateLocationInput(SelectDateLocationScreen screen) {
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
		// The raw touch is passed through the screen's unprojectCamera first, so the bounds below
		// apply to the coordinates that call produces, not to the raw screenX and screenY.
		Vector3 touchPos = new Vector3(screenX, screenY, 0);
		this.screen.unprojectCamera(touchPos);
		
		// check all clickable regions
		if (touchPos.x > 22 && touchPos.x < 129 && touchPos.y > 169 && touchPos.y < 250) {
			// Arcade
			this.screen.buttonPressedSelectStage(0);
		}
		if (touchPos.x > 144 && touchPos.x < 251 && touchPos.y > 169 && touchPos.y < 250) {
			// Once Upon
			this.screen.buttonPressedSelectStage(1);
		}
		if (touchPos.x > 266 && touchPos.x < 373 && touchPos.y > 169 && touchPos.y < 250) {
			// Toy Store
			this.screen.buttonPressedSelectStage(2);
		}
		if (touchPos.x > 387 && touchPos.x < 495 && touchPos.y > 169 && touchPos.y < 250) {
			// Library
			this.screen.buttonPressedSelectStage(3);
		}
		if (touchPos.x > 509 && touchPos.x < 617 && touchPos.y > 169 && touchPos.y < 250) {
			// Oceanarium
			this.screen.buttonPressedSelectStage(4);
		}
		
		/////////////////////////
		
		if (touchPos.x > 22 && touchPos.x < 129 && touchPos.y > 71 && touchPos.y < 152) {
			// School
			this.screen.buttonPressedSelectStage(5);
		}
		if (touchPos.x > 144 && touchPos.x < 251 && touchPos.y > 71 && touchPos.y < 152) {
			// Old house
			this.screen.buttonPressedSelectStage(6);
		}
		if (touchPos.x > 266 && touchPos.x < 373 && touchPos.y > 71 && touchPos.y < 152) {
			// Road
			this.screen.buttonPressedSelectStage(7);
		}
		if (touchPos.x > 387 && touchPos.x < 495 && touchPos.y > 71 && touchPos.y < 152) {
			// Mog Mog
			this.screen.buttonPressedSelectStage(8);
		}
		if (touchPos.x > 509 && touchPos.x < 617 && touchPos.y > 71 && touchPos.y < 152) {
			// Hikawa
			this.screen.buttonPressedSelectStage(9);
		}
		
		// Returning false even after a hit reports the touch as not consumed, so later processors
		// in an InputMultiplexer still receive it.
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
