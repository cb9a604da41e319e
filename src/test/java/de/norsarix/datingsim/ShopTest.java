/*
 * Walks a game to each shop through the title menu, day start and shop selection, then buys by
 * tapping ShopInput's item rows and reads the owner's reply by reflection. The tests cover a
 * purchase, an item already owned, one too expensive, one exactly affordable, empty rows, the
 * five-item inventory limit and leaving the shop with the day unchanged.
 */
package de.norsarix.datingsim;

import static de.norsarix.datingsim.Harness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.screens.DayStartScreen;
import de.norsarix.datingsim.screens.SelectShopScreen;
import de.norsarix.datingsim.screens.ShopScreen;
import de.norsarix.datingsim.variant.generic.Shop;

public class ShopTest {
	// Row centres of ShopInput, from item 0 down, and its exit.
	private static final int ROW_X = 460, EXIT_Y = 38;
	/**
	 * Rows are 36 units apart, from 301 for item 0 down to 85 for item 6.
	 */
	private static final int[] ROW_Y = { 301, 265, 229, 193, 157, 121, 85 };

	private static DatingSim toShop(int shopX) {
		DatingSim game = Harness.title();
		touch(90, 107);
		// 320, 112 is the centre of DayStartInput's shop rectangle; the shop x passed in is the
		// centre of a SelectShopInput button.
		touch(320, 112);
		assertTrue(game.getScreen() instanceof SelectShopScreen);
		game.render();
		touch(shopX, 180);
		assertTrue(game.getScreen() instanceof ShopScreen);
		game.render();
		return game;
	}

	private static String reply(DatingSim game) throws Exception {
		return Harness.field(game.getScreen(), "ownerText");
	}

	@Test
	public void buyingAtHikawa() throws Exception {
		DatingSim game = toShop(197);
		assertEquals(Shop.HIKAWA.getTextWelcome(), reply(game));
		touch(ROW_X, ROW_Y[0]);
		assertEquals(Shop.HIKAWA.getTextThanks(), reply(game));
		// Money starts at 10000, so Hikawa's item 0 costs 6000.
		assertEquals(4000, game.getMoney());
		assertEquals(100, game.getInventory().get(0).getId());

		game.withdrawMoney(-2000);
		touch(ROW_X, ROW_Y[0]);
		assertEquals(Shop.HIKAWA.getTextAlreadyInInventory(), reply(game));
		touch(ROW_X, ROW_Y[2]);
		assertEquals(Shop.HIKAWA.getTextTooExpensive(), reply(game));
		assertEquals(6000, game.getMoney());
		assertEquals(1, game.getInventory().size());

		// A price equal to the money is allowed.
		game.withdrawMoney(-2000);
		// Money went from 6000 to 8000, and buying row 2 leaves 0, so that item costs exactly
		// 8000.
		touch(ROW_X, ROW_Y[2]);
		assertEquals(Shop.HIKAWA.getTextThanks(), reply(game));
		assertEquals(0, game.getMoney());

		// Hikawa stocks four items: the rows below them do nothing.
		for (int row = 4; row < 7; row++) touch(ROW_X, ROW_Y[row]);
		assertEquals(Shop.HIKAWA.getTextThanks(), reply(game));
		assertEquals(2, game.getInventory().size());

		touch(ROW_X, EXIT_Y);
		assertTrue(game.getScreen() instanceof DayStartScreen);
		assertEquals(1, game.getCurrentDay());
	}

	@Test
	public void theInventoryIsFullAtFive() throws Exception {
		DatingSim game = toShop(442);
		assertEquals(Shop.OSAP.getTextWelcome(), reply(game));
		for (int i = 0; i < 4; i++) game.getInventory().add(new ShopItem(i, "Gift " + i, 1, 1));
		// A negative withdrawal adds money: 10000 plus 100000, of which the row 6 item takes
		// 45000.
		game.withdrawMoney(-100000);
		touch(ROW_X, ROW_Y[6]);
		assertEquals(Shop.OSAP.getTextThanks(), reply(game));
		assertEquals(206, game.getInventory().get(4).getId());
		// Row 3 is refused at five items, and the money stays where the last purchase left it.
		touch(ROW_X, ROW_Y[3]);
		assertEquals(Shop.OSAP.getTextInventoryFull(), reply(game));
		assertEquals(5, game.getInventory().size());
		assertEquals(110000 - 45000, game.getMoney());
	}
}
