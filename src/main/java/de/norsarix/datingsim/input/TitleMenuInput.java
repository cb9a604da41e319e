/*
 * Routes touches on the title menu to four buttons in a two-by-two grid, calling the screen's
 * buttonPressedPlay, buttonPressedOptions, buttonPressedHowTo or buttonPressedCredits. Each touch
 * first goes through the screen's unprojectCamera, and every handler returns false.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.screens.TitleMenuScreen;

public class TitleMenuInput implements InputProcessor {

	private TitleMenuScreen screen;
	
	public TitleMenuInput(TitleMenuScreen screen) {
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
		// The columns are x 17–172 and 184–339, and the rows are y 85–129 (Play, Options) and y
		// 26–70 (How to, Credits). For example, (250, 50) falls in the right column and the
		// lower-y row, so it selects Credits. Because the bounds are strict, touches in the gaps
		// between buttons do nothing.
		if (touchPos.x > 17 && touchPos.x < 172 && touchPos.y > 85 && touchPos.y < 129) {
			this.screen.buttonPressedPlay();
		}
		if (touchPos.x > 184 && touchPos.x < 339 && touchPos.y > 85 && touchPos.y < 129) {
			this.screen.buttonPressedOptions();
		}
		if (touchPos.x > 17 && touchPos.x < 172 && touchPos.y > 26 && touchPos.y < 70) {
			this.screen.buttonPressedHowTo();
		}
		if (touchPos.x > 184 && touchPos.x < 339 && touchPos.y > 26 && touchPos.y < 70) {
			this.screen.buttonPressedCredits();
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
