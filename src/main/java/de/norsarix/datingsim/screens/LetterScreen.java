/*
 * Shows the end-of-game letter: a background and a letter image, both chosen by isWin, and after
 * the first fullscreen completion a frame with the letter text drawn over it. The constructor
 * picks the text and images and splits the text into lines once, update draws them each frame, and
 * onComplete advances idx. idx is the only state that links input and drawing: at 0 only the
 * images show, at 1 the frame and text show, and the next fullscreen completion hands control to
 * goToDate.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.animation.Animation;
import de.norsarix.datingsim.animation.AnimationFullscreen;
import de.norsarix.datingsim.animation.AnimationHandler;
import de.norsarix.datingsim.data.Location;
import de.norsarix.datingsim.data.tools.LineSplitter;
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.input.FullscreenInput;

public class LetterScreen extends AbstractScreen implements AnimationHandler {

    private BitmapFont font = new BitmapFont();
    private GlyphLayout text = new GlyphLayout();

    private GameSession session;

    /**
     * Step counter that only onComplete changes: 0 hides the frame and text, 1 shows them, and a
     * completion while it is at 1 leaves the screen.
     */
    int idx;

    private FullscreenInput input;

    /**
     * Built once in the constructor by LineSplitter with a limit of 225 and read by update on
     * every frame.
     */
    String[] letterText;

    // textures,  resources etc ...
    private SpriteBatch batch;
    private Texture bg;
    private Texture letter;
    private Texture letterFrame;


    public LetterScreen(GameSession session){
        // Catching back and menu keeps the platform from acting on them while the game owns input.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        idx = 0;
        // The input reports completions to this screen's onComplete, which is what moves idx
        // forward.
        input = new FullscreenInput(this);

        String letterTemplate = session.getGame().isWin() ? Texts.letter_win : Texts.letter_lose;
        letterText = LineSplitter.getInstance().splitToMaxLength(letterTemplate, 225);

        // initialize resources
        batch = new SpriteBatch();
        bg = new Texture(session.getGenericResource("loc0.jpg"));
        letter = new Texture(session.getGenericResource(session.getGame().isWin() ? "letter_love.png" : "letter_friend.png"));
        letterFrame = new Texture(session.getGenericResource("letter_frame.png"));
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
        batch.draw(letter, 0, 0);

        if(idx > 0){
            batch.draw(letterFrame, 0, 0);
            // The first baseline is at y=325 and each later line is 20 lower, so three lines sit
            // at 325, 305 and 285.
            int y = 325;
            for(String line : letterText){
                text.setText(font, line);
                font.draw(batch, text, 200, y);
                y -= 20;
            }

        }

        batch.end();


    }

    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
        letter.dispose();
        letterFrame.dispose();
        font.dispose();
    }


    @Override
    public void onComplete(Animation animation) {
        // Only fullscreen completions count; any other animation reaching this handler leaves idx
        // unchanged.
        if(animation instanceof AnimationFullscreen){
            // The second completion leaves this screen for the character's house, with no gift and
            // the love letter.
            if(idx == 1){
                session.getGame().goToDate(Location.CHARACTER_HOUSE.getId(), null, true);
            } else {
                idx++;
            }
        }
    }
}
