/*
 * Converts a touch on the shop selection screen into a call to buttonPressedSelectShop with the
 * matching Shop constant. touchDown unprojects the position through the screen's camera into game
 * units and tests two side-by-side rectangles; the remaining callbacks return false.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.SelectShopScreen;
import de.norsarix.datingsim.variant.generic.Shop;

/**
 * Maps taps on the shop selection screen to a shop. Only touchDown acts.
 */
public class SelectShopInput implements InputProcessor {

	private SelectShopScreen screen;
	
	public SelectShopInput(SelectShopScreen screen) {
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
		// Two 155×44 buttons side by side at y 158: Hikawa on the left, OSAP on the right.
		if (touchPos.x > 120 && touchPos.x < 275 && touchPos.y > 158 && touchPos.y < 202) {
			this.screen.buttonPressedSelectShop(Shop.HIKAWA);
		}
		// The rectangles leave a 90-unit gap from x 275 to 365, so a tap at x 320 selects neither
		// shop; their centres, about x 197 and 442, are where ShopTest taps.
		if (touchPos.x > 365 && touchPos.x < 520 && touchPos.y > 158 && touchPos.y < 202) {
			this.screen.buttonPressedSelectShop(Shop.OSAP);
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
