/*
 * Runs one shop: it draws the player's money, the item list with prices, the owner's name and one
 * line of owner dialogue, and handles purchases. Items, owner name and welcome text are read once
 * in the constructor. Each purchase attempt replaces ownerText, so the owner's reply appears on
 * the next frame. buttonPressedSelectItem checks, in order, the HIKAWA index limit, the five-item
 * inventory cap, the price against money and duplicates by id, and only when all of these pass
 * does it take the money and add the item.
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
import de.norsarix.datingsim.input.ShopInput;
import de.norsarix.datingsim.variant.generic.Shop;

import java.util.List;

public class ShopScreen extends AbstractScreen {

    private BitmapFont font = new BitmapFont();
    private GlyphLayout text = new GlyphLayout();

    private GameSession session;

    private Shop shop;

    private ShopInput input;

    // textures,  resources etc ...
    private SpriteBatch batch;
    /**
     * Fetched once from the active variation for this shop; the indices ShopInput passes in map
     * straight into this list.
     */
    private List<ShopItem> shopItems;

    private String ownerName;
    /**
     * Starts as the welcome text and is overwritten with the reply to the latest purchase attempt.
     */
    private String ownerText;

    private Texture bg;
    private Texture dialogBase;


    public ShopScreen(GameSession session, Shop shop){
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);

        this.session = session;
        this.shop = shop;
        input = new ShopInput(this);

        // initialize resources
        batch = new SpriteBatch();

        shopItems = session.getGame().getActiveVariation().getShopItems(shop);
        ownerName = shop.getOwnerName();
        ownerText = shop.getTextWelcome();


        bg = new Texture(session.getGenericResource(shop.getBackgroundImage()));
        dialogBase = new Texture(session.getGenericResource("dialog_base_half.png"));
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
        batch.draw(dialogBase, 0, 0);

        font.setColor(Colors.COLOR_MENU_TEXT);

        //money
        int y = 315;
        // The money label is centred on x=135 and reads the current amount on every frame, so it
        // drops right after a purchase.
        text.setText(font, Texts.money + ": " + session.getGame().getMoney());
        font.draw(batch, text, 135 - text.width / 2.0f, y);


        // Item rows start at 308 and drop 36 each, with names at x=370 and prices at x=520, so the
        // third item sits at y=236.
        y = 308;
        for(ShopItem item : shopItems){
            text.setText(font, item.getName());
            font.draw(batch, text, 370, y);

            text.setText(font, "" + item.getPrice());
            font.draw(batch, text, 520, y);
            y -= 36;
        }

        font.setColor(Colors.COLOR_YELLOW_TEXT);
        text.setText(font, Texts.back);
        font.draw(batch, text, 470 - (text.width / 2.0f), 45);

        font.setColor(Colors.COLOR_MENU_TEXT);
        text.setText(font, ownerName);
        font.draw(batch, text, 102 - (text.width / 2.0f), 130);

        // The owner line is left-aligned at x=55, y=90, below the owner's name, which is centred
        // on x=102.
        text.setText(font, ownerText);
        font.draw(batch, text, 55, 90);



        batch.end();


    }

    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
        dialogBase.dispose();
        font.dispose();
    }




    public void unprojectCamera(Vector3 vec){
        session.getCamera().unproject(vec, session.getViewport().getScreenX(), session.getViewport().getScreenY(), session.getViewport().getScreenWidth(), session.getViewport().getScreenHeight());        
    }


    /**
     * button handling here
     */

    public void buttonPressedExitShop(){
        session.getGame().blubb();
        session.getGame().goToDayStart(false);
    }


    public void buttonPressedSelectItem(int idx){
        // For HIKAWA only indices 0 to 3 are accepted; idx 4 or higher returns with no sound and
        // no reply.
        if(shop == Shop.HIKAWA){ // only the first four items can be picked in this shop
            if(idx >= 4){
                return;
            }
        }

        session.getGame().blubb();
        // get(idx) runs before the checks below, so idx must already be a valid index into
        // shopItems.
        ShopItem boughtItem = shopItems.get(idx);
        // The inventory holds at most five items: with five held, the owner says it is full and
        // nothing is spent, even when the item is affordable.
        if(session.getGame().getInventory().size() >= 5){
            ownerText = shop.getTextInventoryFull();
            return;
        }
        // A price equal to the money passes, so a price of 30 with 30 money buys the item and
        // leaves 0.
        if(boughtItem.getPrice() > session.getGame().getMoney()){
            ownerText = shop.getTextTooExpensive();
            return;
        }

        // Duplicates are matched by id, so owning any item with the same id blocks the purchase.
        for(ShopItem item : session.getGame().getInventory()){
            if(item.getId() == boughtItem.getId()){
                ownerText = shop.getTextAlreadyInInventory();
                return;
            }
        }

        ownerText = shop.getTextThanks();
        // Money is withdrawn only after every check has passed, and the same ShopItem object from
        // shopItems is added to the inventory.
        session.getGame().withdrawMoney(boughtItem.getPrice());
        session.getGame().getInventory().add(boughtItem);

    }


}
