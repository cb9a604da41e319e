/*
 * Shows the shop selection background and turns a pressed shop into a move to that shop's screen.
 * go installs SelectShopInput, which reports the chosen Shop to buttonPressedSelectShop. update
 * redraws only the background, and the screen keeps no state besides the session.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.input.SelectShopInput;
import de.norsarix.datingsim.variant.generic.Shop;

public class SelectShopScreen extends AbstractScreen {

    private GameSession session;

    private SelectShopInput input;

    // textures,  resources etc ...
    private SpriteBatch batch;
    private Texture bg;


    public SelectShopScreen(GameSession session){
        // Catching back and menu keeps the platform from acting on them while this screen is
        // active.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        input = new SelectShopInput(this);

        // initialize resources
        batch = new SpriteBatch();
        bg = new Texture(session.getGenericResource("screen_shop_select.jpg"));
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

    public void buttonPressedSelectShop(Shop shop){
        session.getGame().blubb();
        // The Shop is passed on as given; this screen does no check on it.
        session.getGame().goToShop(shop);
    }


}
