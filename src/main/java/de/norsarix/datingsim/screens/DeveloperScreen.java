/*
 * Shows a developer splash image and then moves to the title menu. go installs a FullscreenInput
 * and starts a timeout animation with the value 5. render advances each animation by the frame
 * time, and when a timeout or fullscreen animation reports completion, onComplete switches to the
 * title menu.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.animation.Animation;
import de.norsarix.datingsim.animation.AnimationFullscreen;
import de.norsarix.datingsim.animation.AnimationHandler;
import de.norsarix.datingsim.animation.AnimationTimeout;
import de.norsarix.datingsim.input.FullscreenInput;

import java.util.ArrayList;
import java.util.List;

public class DeveloperScreen extends AbstractScreen implements AnimationHandler {
    private List<Animation> animations = new ArrayList<Animation>();

    private GameSession session;
    private FullscreenInput input;
    private SpriteBatch batch;
    private Texture splash;

    public DeveloperScreen(GameSession session) {
        Gdx.input.setCatchKey(Keys.BACK, true);
        Gdx.input.setCatchKey(Keys.MENU, true);
        this.session = session;
        this.input = new FullscreenInput(this);
        this.batch = new SpriteBatch();
        splash = new Texture(session.getGenericResource("developer.png"));
    }

    @Override
    public void go() {
        Gdx.input.setInputProcessor(input);
        // The timeout is added here rather than in the constructor, so it starts only once the
        // screen is activated.
        animations.add(new AnimationTimeout(this, 5));
    }

    @Override
    public void update() {
        session.getCamera().update();
        batch.setProjectionMatrix(session.getCamera().combined);

        Gdx.gl.glClearColor(0.2f, 0.2f, 0.6f, 1f);
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        batch.draw(splash, 0, 0);
        batch.end();
    }

    @Override
    public void render(float deltaTime) {
        // An indexed loop reaches animations added during this pass, where an iterator would throw
        // ConcurrentModificationException.
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).update(deltaTime);
        }
    }

    @Override
    public void dispose() {
        batch.dispose();
        splash.dispose();
    }

    @Override
    public void onComplete(Animation source) {
        // Animations of any other type complete without leaving the screen.
        if (source instanceof AnimationTimeout || source instanceof AnimationFullscreen) {
            session.getGame().goToTitleMenu();
        }
    }
}
