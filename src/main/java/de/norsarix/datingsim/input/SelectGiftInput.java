/*
 * Hit-tests touches on the gift selection screen against five stacked slots and a back button, all
 * spanning x 201–434. A hit calls the screen's buttonPressedSelectGift with the slot index, or
 * buttonPressedBack. Only touchDown reacts, after passing the touch through unprojectCamera, and
 * every handler returns false.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.SelectGiftScreen;

public class SelectGiftInput implements InputProcessor {

	private SelectGiftScreen screen;
	
	public SelectGiftInput(SelectGiftScreen screen) {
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
		// Each slot is 27 units tall and the next one starts 45 units lower, from slot 0 at y
		// 297–324 to slot 4 at y 117–144. For example, y = 260 lands in 252–279 and selects slot
		// 1, while y = 290 falls in a gap and selects nothing.
		if (touchPos.x > 201 && touchPos.x < 434 && touchPos.y > 297 && touchPos.y < 324) {
			this.screen.buttonPressedSelectGift(0);
		}
		if (touchPos.x > 201 && touchPos.x < 434 && touchPos.y > 252 && touchPos.y < 279) {
			this.screen.buttonPressedSelectGift(1);
		}
		if (touchPos.x > 201 && touchPos.x < 434 && touchPos.y > 207 && touchPos.y < 234) {
			this.screen.buttonPressedSelectGift(2);
		}
		if (touchPos.x > 201 && touchPos.x < 434 && touchPos.y > 162 && touchPos.y < 189) {
			this.screen.buttonPressedSelectGift(3);
		}
		if (touchPos.x > 201 && touchPos.x < 434 && touchPos.y > 117 && touchPos.y < 144) {
			this.screen.buttonPressedSelectGift(4);
		}
		// The back button's y range of 34–61 does not follow the 45-unit slot step, so it keeps
		// its own bounds.
		if (touchPos.x > 201 && touchPos.x < 434 && touchPos.y > 34 && touchPos.y < 61) {
			this.screen.buttonPressedBack();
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
