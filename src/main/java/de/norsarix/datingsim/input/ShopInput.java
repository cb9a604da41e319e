/*
 * Maps touches on the shop screen to seven item rows and an exit button, all sharing x 348–580. A
 * hit calls buttonPressedSelectItem with row index 0–6, or buttonPressedExitShop. The touch goes
 * through the screen's unprojectCamera first, and every handler returns false, so no event is
 * marked as consumed.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.ShopScreen;

public class ShopInput implements InputProcessor {

	private ShopScreen screen;
	
	public ShopInput(ShopScreen screen) {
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
		// Rows are 27–28 units tall and about 36 apart, from row 0 at y 287–315 down to row 6 at y
		// 72–99. The bounds are strict and do not overlap, so y = 200 selects only row 3
		// (180–207), and y = 283 selects nothing.
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 287 && touchPos.y < 315) {
			this.screen.buttonPressedSelectItem(0);
		}
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 252 && touchPos.y < 279) {
			this.screen.buttonPressedSelectItem(1);
		}
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 216 && touchPos.y < 243) {
			this.screen.buttonPressedSelectItem(2);
		}
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 180 && touchPos.y < 207) {
			this.screen.buttonPressedSelectItem(3);
		}
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 144 && touchPos.y < 171) {
			this.screen.buttonPressedSelectItem(4);
		}
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 107 && touchPos.y < 135) {
			this.screen.buttonPressedSelectItem(5);
		}
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 72 && touchPos.y < 99) {
			this.screen.buttonPressedSelectItem(6);
		}
		// Exit uses y 24–52, which leaves a wider gap below row 6 than the gaps between rows.
		if (touchPos.x > 348 && touchPos.x < 580 && touchPos.y > 24 && touchPos.y < 52) {
			this.screen.buttonPressedExitShop();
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
