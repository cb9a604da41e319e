/*
 * Shows the start-of-day screen: the background, the game's name with a studio credit, the current
 * day out of the total, and the player's money, all read from the game on every frame. The three
 * button methods are the exits: each calls blubb and then routes the game to date location
 * selection, gift selection or the shop. go installs this screen's DayStartInput.
 */
package de.norsarix.datingsim.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import de.norsarix.datingsim.GameSession;
import de.norsarix.datingsim.data.Colors;
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.input.DayStartInput;

public class DayStartScreen extends AbstractScreen {
    private BitmapFont font = new BitmapFont();
    private GlyphLayout text = new GlyphLayout();

    private GameSession session;
    private DayStartInput input;
    private SpriteBatch batch;
    private Texture bg;

    public DayStartScreen(GameSession session) {
        // Catches Android's Back and Menu keys so they reach the input processor instead of the
        // system.
        Gdx.input.setCatchKey(Keys.BACK, true);
        Gdx.input.setCatchKey(Keys.MENU, true);

        this.session = session;
        this.input = new DayStartInput(this);
        this.batch = new SpriteBatch();

        bg = new Texture(session.getGenericResource("screen_startday.png"));
    }

    @Override
    public void go() {
        Gdx.input.setInputProcessor(input);
    }

    @Override
    public void update() {
        session.getCamera().update();
        batch.setProjectionMatrix(session.getCamera().combined);

        Gdx.gl.glClearColor(0.2f, 0.2f, 0.6f, 1f);
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        batch.draw(bg, 0, 0);

        font.setColor(Color.BLACK);
        // The credit line is drawn in black near the bottom left.
        text.setText(font, session.getGame().getActiveVariation().getGameName() + " by examplestudio");
        font.draw(batch, text, 20, 30);

        font.setColor(Colors.COLOR_MENU_TEXT);

        int day = session.getGame().getCurrentDay();
        int totalDays = session.getGame().getTotalDays();

        // The day counter is centred on x 135 and the money is centred on x 505, both at y 315;
        // for example, day 3 of 7 renders as the day label, 3, the of label, 7.
        text.setText(font, Texts.day + " " + day + " " + Texts.of + " " + totalDays);
        font.draw(batch, text, 135 - text.width / 2, 315);

        text.setText(font, Texts.money + ": " + session.getGame().getMoney());
        font.draw(batch, text, 505 - text.width / 2, 315);

        batch.end();
    }

    @Override
    public void render(float deltaTime) {
    }

    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
        font.dispose();
    }

    /**
     * Converts a screen point to world coordinates in place, using the viewport's screen
     * rectangle.
     */
    public void unprojectCamera(Vector3 unprojectedVector) {
        session.getCamera().unproject(unprojectedVector, session.getViewport().getScreenX(), session.getViewport().getScreenY(), session.getViewport().getScreenWidth(), session.getViewport().getScreenHeight());
    }

    public void buttonPressedDate() {
        session.getGame().blubb();
        session.getGame().goToSelectDateLocation(null);
    }

    public void buttonPressedGift() {
        session.getGame().blubb();
        session.getGame().goToSelectGift();
    }

    public void buttonPressedShop() {
        session.getGame().blubb();
        session.getGame().goToSelectShop();
    }
}
