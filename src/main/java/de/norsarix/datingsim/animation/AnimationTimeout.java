/*
 * A wall-clock timer that records its creation time and notifies the handler once the given number
 * of seconds has passed.
 */
package de.norsarix.datingsim.animation;

public class AnimationTimeout implements Animation {
	private AnimationHandler handler;
	private long timestampStart;
	private int totalDuration; // in seconds
	
	public AnimationTimeout(AnimationHandler handle, int duration) {
		this.handler = handle;
		this.timestampStart = System.currentTimeMillis();
		this.totalDuration = duration;
	}
	
	/**
	 * tpf is ignored, and onComplete fires on every update after the deadline, e.g. after 3000 ms
	 * for a duration of 3, until the caller stops updating it.
	 */
	@Override
	public void update(float tpf) {
		// calculate time
		if (System.currentTimeMillis() > (timestampStart + (totalDuration * 1000))) {
			// done
			handler.onComplete(this);
		}
	}
}
