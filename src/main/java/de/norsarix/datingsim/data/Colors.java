/*
 * Shared text color constants; libGDX reads the hex literal as an RGBA8888 value.
 */
package de.norsarix.datingsim.data;

import com.badlogic.gdx.graphics.Color;

public class Colors {

	public static final Color COLOR_YELLOW_TEXT = new Color(0xFECA67FF);
	
	public static final Color COLOR_MENU_TEXT = Color.WHITE;
	
}
