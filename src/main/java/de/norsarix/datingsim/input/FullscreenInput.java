/*
 * Lets the player end a full-screen animation by touch: touchDown reports a new
 * AnimationFullscreen to the AnimationHandler given at construction, and every other callback
 * returns false.
 */
package de.norsarix.datingsim.input;

import com.badlogic.gdx.InputProcessor;

import de.norsarix.datingsim.animation.AnimationFullscreen;
import de.norsarix.datingsim.animation.AnimationHandler;

/**
 * Reports any touch on the screen as a completed AnimationFullscreen. Only touchDown acts.
 */
public class FullscreenInput implements InputProcessor {

	private AnimationHandler handler;
	
	public FullscreenInput(AnimationHandler handler) {
		this.handler = handler;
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
		// Position, pointer and button are ignored, so a tap anywhere completes the animation, and
		// each tap passes a newly built AnimationFullscreen rather than a shared one.
		this.handler.onComplete(new AnimationFullscreen());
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
