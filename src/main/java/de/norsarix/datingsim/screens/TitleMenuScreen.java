/*
 * Draws the title background and routes four buttons to the game's navigation: play, options,
 * how-to and credits. go installs TitleMenuInput, which calls the button methods. Only play
 * changes game state: it resets the game data before moving to the day start.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.input.TitleMenuInput;

public class TitleMenuScreen extends AbstractScreen {

    private GameSession session;

    private TitleMenuInput input;

    // textures,  resources etc ...
    private SpriteBatch batch;
    private Texture bg;


    public TitleMenuScreen(GameSession session){
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        input = new TitleMenuInput(this);

        // initialize resources
        batch = new SpriteBatch();
        // Loaded through getResource, while the other screens load their backgrounds through
        // getGenericResource.
        bg = new Texture(session.getResource("screen_title.png"));
    }

    @Override
    public void go() {
        Gdx.input.setInputProcessor(input);
    }


    @Override
    public void update() {
        session.getCamera().update();
        batch.setProjectionMatrix(session.getCamera().combined);

        Gdx.gl.glClearColor(0.2f, 0.2f, 0.6f, 1.0f);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);



        batch.begin();

        batch.draw(bg, 0, 0);

        batch.end();


    }

    @Override
    public void render(float delta) {

    }

    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
    }




    public void unprojectCamera(Vector3 vec){
        // Camera.unproject converts vec in place from screen to camera coordinates, using the
        // viewport's screen offset and size.
        session.getCamera().unproject(vec, session.getViewport().getScreenX(), session.getViewport().getScreenY(), session.getViewport().getScreenWidth(), session.getViewport().getScreenHeight());        
    }


    /**
     * button handling here
     */

    public void buttonPressedPlay(){
        // The reset comes before goToDayStart, so the new day begins from reset data and not from
        // the previous run's.
        session.getGame().resetGameData();
        session.getGame().blubb();
        session.getGame().goToDayStart(false);
    }


    public void buttonPressedOptions(){
        session.getGame().blubb();
        session.getGame().goToOptions();
    }

    public void buttonPressedHowTo(){
        session.getGame().blubb();
        session.getGame().goToHowTo();
    }

    public void buttonPressedCredits(){
        session.getGame().blubb();
        session.getGame().goToCredits();
    }
}
