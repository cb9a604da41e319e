/*
 * Draws the sound settings over the text wall background and changes them through OptionsInput.
 * The constructor loads the batch and texture, go installs the input processor, update redraws
 * both settings from the session on each call, and the three buttonPressed methods, called from
 * OptionsInput, call the game's blubb before changing session state. The settings live only in the
 * session, so this screen keeps no copy of them.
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
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.input.OptionsInput;

/**
 * Shows and changes the session's sound settings. DatingSim applies them at the next music start.
 */
public class OptionsScreen extends AbstractScreen {

    private BitmapFont font = new BitmapFont();
    /**
     * One GlyphLayout is refilled for each line of text instead of a new one per frame.
     */
    private GlyphLayout text = new GlyphLayout();

    private GameSession session;

    private OptionsInput input;

    // textures,  resources etc ...
    private SpriteBatch batch;
    private Texture bg;


    public OptionsScreen(GameSession session){
        // Catching BACK and MENU stops Android from acting on those keys itself; OptionsInput's
        // keyDown does not react to them either.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        input = new OptionsInput(this);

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

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();

        batch.draw(bg, 0, 0);

        text.setText(font, Texts.sound + ": " + (session.isSoundEnabled() ? Texts.on : Texts.off));
        font.draw(batch, text, 135, 325);

        // The volume float is shown as a rounded percentage, so 0.75 reads 75%.
        text.setText(font, Texts.volume + ": " + Math.round(session.getSoundVolume() * 100) + "%");
        font.draw(batch, text, 135, 285);

        batch.end();
    }

    @Override
    public void render(float delta) {

    }

    @Override
    public void dispose() {
        // The screen owns the batch, the background texture and the font, and frees each here.
        batch.dispose();
        bg.dispose();
        font.dispose();
    }




    public void unprojectCamera(Vector3 vec){
        // Passing the viewport's screen rectangle lets unproject account for any bars around the
        // viewport, so OptionsInput's bounds stay in game units at any window size.
        session.getCamera().unproject(vec, session.getViewport().getScreenX(), session.getViewport().getScreenY(), session.getViewport().getScreenWidth(), session.getViewport().getScreenHeight());        
    }


    /**
     * button handling here
     */

    public void buttonPressedSound(){
        session.getGame().blubb();
        session.setSoundEnabled(!session.isSoundEnabled());
    }

    public void buttonPressedVolume(){
        session.getGame().blubb();
        // Steps down by a quarter, and from the lowest step back to full volume.
        float volume = session.getSoundVolume() - 0.25f;
        session.setSoundVolume(volume < 0.25f ? 1f : volume);
    }

    public void buttonPressedTitleMenu(){
        session.getGame().blubb();
        session.getGame().goToTitleMenu();
    }

}
