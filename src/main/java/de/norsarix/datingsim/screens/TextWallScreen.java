/*
 * Shows one of four text walls, chosen by TextWallType, over a fixed background, and returns to
 * the title menu when its button is pressed. The constructor builds the lines once: the credits
 * and how-to texts split on newlines, while the win and lose texts first get the reputation in
 * place of %d and then split on '#'. update draws the lines at x=135, from y=325 downward, 20
 * units apart.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.data.TextWallType;
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.input.TextWallInput;

public class TextWallScreen extends AbstractScreen {

    private BitmapFont font = new BitmapFont();
    private GlyphLayout text = new GlyphLayout();

    private GameSession session;

    private TextWallInput input;

    /**
     * Set once by the constructor's switch and read by update on every frame.
     */
    String[] lines;

    // textures,  resources etc ...
    private SpriteBatch batch;
    private Texture bg;


    public TextWallScreen(GameSession session, TextWallType type){
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        input = new TextWallInput(this);

        switch(type){
        case CREDITS:
            lines = Texts.credits.split("\n");
            break;

        case HOW_TO:
            lines = Texts.howto.split("\n");
            break;

        case WIN_GAME:
            // Every %d becomes the reputation as decimal text, so reputation 42 turns "Reputation:
            // %d#Well done" into the lines "Reputation: 42" and "Well done".
            String rep = String.valueOf(session.getGame().getReputation());
            lines = Texts.win.replace("%d", rep).split("#");
            break;

        case LOSE_GAME:
            // rep was declared in the WIN_GAME case; all switch cases share one scope, so this
            // assigns that same variable without declaring it again.
            rep = String.valueOf(session.getGame().getReputation());
            lines = Texts.lose.replace("%d", rep).split("#");
            break;
        }

        // initialize resources
        batch = new SpriteBatch();
        bg = new Texture(session.getGenericResource("screen_textwall.png"));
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

        // With four lines the baselines are 325, 305, 285 and 265.
        int y = 325;
        for(String line : lines){
            text.setText(font, line);
            font.draw(batch, text, 135, y);
            y -= 20;
        }

        batch.end();


    }



    @Override
    public void render(float delta) {

    }

    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
        font.dispose();
    }




    public void unprojectCamera(Vector3 vec){
        // Camera.unproject converts vec in place from screen to camera coordinates, using the
        // viewport's screen offset and size.
        session.getCamera().unproject(vec, session.getViewport().getScreenX(), session.getViewport().getScreenY(), session.getViewport().getScreenWidth(), session.getViewport().getScreenHeight());        
    }


    /**
     * button handling here
     */

    public void buttonPressedTitleMenu(){
        session.getGame().blubb();
        session.getGame().goToTitleMenu();
    }

}
