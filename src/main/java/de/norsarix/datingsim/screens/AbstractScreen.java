/*
 * Base for game screens, adding go and update to libGDX's ScreenAdapter.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.ScreenAdapter;

public abstract class AbstractScreen extends ScreenAdapter {

    public abstract void go();

    public abstract void update();
}
