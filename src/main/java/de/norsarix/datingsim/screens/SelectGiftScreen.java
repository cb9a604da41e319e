/*
 * Lists the player's inventory as gift choices, plus a back option. update reads the inventory
 * from the game on every frame and draws one row per item, stacked 45 units apart, so any change
 * to the inventory shows on the next draw. Choosing an item removes it from the inventory and
 * passes it on to location selection, while back returns to the day start and leaves the inventory
 * as it was.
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
import de.norsarix.datingsim.data.Colors;
import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.input.SelectGiftInput;

public class SelectGiftScreen extends AbstractScreen {

    private BitmapFont font = new BitmapFont();
    private GlyphLayout text = new GlyphLayout();

    private GameSession session;

    private SelectGiftInput input;

    // textures,  resources etc ...
    private SpriteBatch batch;
    private Texture bg;
    private Texture shopItemBg;


    public SelectGiftScreen(GameSession session){
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        input = new SelectGiftInput(this);

        // initialize resources
        batch = new SpriteBatch();
        bg = new Texture(session.getGenericResource("screen_select_gift.png"));
        shopItemBg = new Texture(session.getGenericResource("p1.png"));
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
        font.setColor(Colors.COLOR_YELLOW_TEXT);

        // Name baselines start at 317 and row backgrounds at 0, and both drop 45 per item: the
        // second item's name is at 272 over a background at -45, the third at 227 over -90.
        int textY = 317;
        int baseY = 0;

        for(ShopItem item : session.getGame().getInventory()){
            batch.draw(shopItemBg, 0, baseY);
            text.setText(font, item.getName());
            // Centres each name on x=320 by subtracting half its measured width, so a name 100
            // wide starts at 270.
            font.draw(batch, text, 320 - text.width / 2.0f, textY);

            textY -= 45;
            baseY -= 45;
        }

        text.setText(font, Texts.back);
        // The back label stays centred on x=320 at y=54, whatever the number of items.
        font.draw(batch, text, 320 - (text.width / 2.0f), 54);

        batch.end();

    }

    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
        shopItemBg.dispose();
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

    public void buttonPressedSelectGift(int idx){
        // Indices at or past the inventory size do nothing, so with three items idx 3 returns
        // without a sound or a screen change.
        if(session.getGame().getInventory().size() <= idx){ // ignore invalid indices
            return;
        }

        session.getGame().blubb();
        // remove(idx) both takes the item out of the inventory and returns it, so the gift leaves
        // the inventory at the moment it is chosen and goes straight to goToSelectDateLocation.
        session.getGame().goToSelectDateLocation(session.getGame().getInventory().remove(idx));
    }

    public void buttonPressedBack(){
        session.getGame().blubb();
        session.getGame().goToDayStart(false);
    }


}
