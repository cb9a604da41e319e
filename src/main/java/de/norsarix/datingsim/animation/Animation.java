/*
 * Contract for anything stepped once per frame through update.
 */
package de.norsarix.datingsim.animation;

public interface Animation {
	public void update(float tpf);
}
