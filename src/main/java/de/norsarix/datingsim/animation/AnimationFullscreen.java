/*
 * An Animation whose update does nothing and never signals completion.
 */
package de.norsarix.datingsim.animation;

public class AnimationFullscreen implements Animation {
	@Override
	public void update(float tpf) {
		// do nothing
	}
}
