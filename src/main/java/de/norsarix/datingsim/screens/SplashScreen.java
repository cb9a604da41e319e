/*
 * go installs the fullscreen input and adds a timeout animation with the value 5. render then
 * advances every queued animation by the frame delta, and update draws the logo centred on (320,
 * 180). onComplete hands control to goToDeveloper as soon as either the timeout or the fullscreen
 * input reports back.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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

/**
 * Shows the logo, then moves to the developer screen after a timeout or a fullscreen completion.
 */
public class SplashScreen extends AbstractScreen implements AnimationHandler {

    /**
     * Holds the animations that render advances; go adds the timeout to it.
     */
    private List<Animation> animations = new ArrayList<Animation>();

    private GameSession session;

    private FullscreenInput input;

    private SpriteBatch batch;
    private Texture splash;


    public SplashScreen(GameSession session){
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        input = new FullscreenInput(this);

        // initialize resources
        batch = new SpriteBatch();
        splash = new Texture(session.getGenericResource("logo.png"));
    }

    @Override
    public void go() {
        Gdx.input.setInputProcessor(input);
        // The timeout is created in go, not in the constructor, so it exists only once the screen
        // has been activated.
        animations.add(new AnimationTimeout(this, 5));
    }


    @Override
    public void update() {
        session.getCamera().update();
        batch.setProjectionMatrix(session.getCamera().combined);

        Gdx.gl.glClearColor(0.2f, 0.2f, 0.6f, 1.0f);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);



        batch.begin();

        // draw splash here
        batch.draw(splash, 320 - splash.getWidth()/2, 180 - splash.getHeight()/2);

        batch.end();


    }



    @Override
    public void render(float delta) {

        // The loop reads the list size on every pass, so an animation added during an update is
        // still reached in the same pass.
        for(int i = 0 ; i < animations.size() ; i++){
            animations.get(i).update(delta);
        }

    }

    @Override
    public void dispose() {
        batch.dispose();
        splash.dispose();

    }


    @Override
    public void onComplete(Animation animation) {
        if(animation instanceof AnimationTimeout || animation instanceof AnimationFullscreen){
            session.getGame().goToDeveloper();
        }
    }
}
