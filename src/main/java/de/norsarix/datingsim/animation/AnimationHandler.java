/*
 * Callback that an animation calls on finishing, passing itself in.
 */
package de.norsarix.datingsim.animation;

public interface AnimationHandler {
	public void onComplete(Animation a);
}
