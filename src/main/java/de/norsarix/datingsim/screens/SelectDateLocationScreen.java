/*
 * Lets the player pick a date location after choosing a gift. The gift passed to the constructor
 * is held unchanged until a location button is pressed, then handed with the chosen stage to
 * goToDate. go installs SelectDateLocationInput, update draws only the background, and
 * unprojectCamera converts screen points into camera coordinates.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.input.SelectDateLocationInput;

public class SelectDateLocationScreen extends AbstractScreen {

    private GameSession session;

    /**
     * Passed on as given as the gift argument of goToDate and not read anywhere else here.
     */
    private ShopItem optionalGift;

    private SelectDateLocationInput input;

    // textures,  resources etc ...
    private SpriteBatch batch;
    private Texture bg;


    public SelectDateLocationScreen(GameSession session, ShopItem optionalGift){
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        this.optionalGift = optionalGift;
        input = new SelectDateLocationInput(this);

        // initialize resources
        batch = new SpriteBatch();
        bg = new Texture(session.getGenericResource("screen_dateloc_select.jpg"));
    }

    @Override
    public void go() {
        Gdx.input.setInputProcessor(input);
    }

    @Override
    public void render(float delta) {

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
    public void dispose() {
        batch.dispose();
        bg.dispose();
    }




    public void unprojectCamera(Vector3 vec){
        // Camera.unproject rewrites vec in place, using the viewport's screen offset and size so
        // the conversion matches the area actually drawn into.
        session.getCamera().unproject(vec, session.getViewport().getScreenX(), session.getViewport().getScreenY(), session.getViewport().getScreenWidth(), session.getViewport().getScreenHeight());        
    }


    /**
     * button handling here
     */

    public void buttonPressedSelectStage(int stage){
        session.getGame().blubb();
        // stage is forwarded without a check as the location id, together with the gift held since
        // construction.
        session.getGame().goToDate(stage, optionalGift, false);
    }


}
