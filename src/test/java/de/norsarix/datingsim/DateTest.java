/*
 * Plays dates through the Harness, tapping in game units as a player would and reading
 * DateScreen's private fields by reflection. The helpers chain the screens: dayStart reaches day
 * 1's start screen, date taps its date button, location picks one of ten locations and answer
 * moves from a question to the character's reply. The tests cover question dates, closing-line
 * thresholds, gift dates and the ending after day 20.
 */
package de.norsarix.datingsim;

import static de.norsarix.datingsim.Harness.field;
import static de.norsarix.datingsim.Harness.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import de.norsarix.datingsim.data.Location;
import de.norsarix.datingsim.data.Option;
import de.norsarix.datingsim.data.Question;
import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.data.tools.LineSplitter;
import de.norsarix.datingsim.i18n.Texts;
import de.norsarix.datingsim.screens.DateScreen;
import de.norsarix.datingsim.screens.DayStartScreen;
import de.norsarix.datingsim.screens.LetterScreen;
import de.norsarix.datingsim.screens.SelectDateLocationScreen;
import de.norsarix.datingsim.screens.SelectGiftScreen;
import de.norsarix.datingsim.screens.TextWallScreen;
import de.norsarix.datingsim.screens.TitleMenuScreen;

public class DateTest {
	/**
	 * Five button columns; locations 0 to 4 use the top row at y 209 and 5 to 9 the bottom row at
	 * y 111, so location 9 is tapped at x 563, y 111.
	 */
	private static final int[] LOC_X = { 75, 197, 319, 441, 563 };

	private static DatingSim dayStart() {
		DatingSim game = Harness.title();
		touch(90, 107);
		return game;
	}

	/** From the day start: Date, then the location's button. */
	private static DateScreen date(DatingSim game, int loc) {
		// 320, 222 is the centre of DayStartInput's date rectangle.
		touch(320, 222);
		return location(game, loc);
	}

	private static DateScreen location(DatingSim game, int loc) {
		assertTrue(game.getScreen() instanceof SelectDateLocationScreen);
		touch(LOC_X[loc % 5], loc < 5 ? 209 : 111);
		game.render();
		return (DateScreen) game.getScreen();
	}

	/** Answers the current question with A or B and returns the chosen option. */
	private static Option answer(DateScreen date, boolean a) throws Exception {
		// The first tap leaves the asking state; the second lands inside DateInput's option A box
		// (y 62 to 98) at y 80 or option B's (y 24 to 60) at y 42.
		touch(320, 200);
		assertTrue(date.isStateUserResponds());
		Question q = field(date, "currentQuestion");
		touch(320, a ? 80 : 42);
		assertTrue(date.isStateCharacterReplies());
		return a ? q.getOptionA() : q.getOptionB();
	}

	private static String line(DateScreen date) throws Exception {
		return String.join(" ", Harness.<String[]>field(date, "characterTextLines"));
	}

	@Test
	public void aQuestionDateScoresTheDayOnce() throws Exception {
		DatingSim game = dayStart();
		DateScreen date = date(game, 0);
		int score = 0;
		// Each of the ten questions comes from its own chapter, since ids are chapter * 1000 plus
		// ten per block, e.g. 2030 / 1000 gives 2.
		for (int chapter = 0; chapter < 10; chapter++) {
			assertTrue(date.isStateCharacterAsksQuestion());
			Question q = field(date, "currentQuestion");
			assertEquals(chapter, q.getId() / 1000);
			touch(320, 200);
			touch(320, 150); // beside both options: nothing
			assertTrue(date.isStateUserResponds());
			Option chosen = answer(date, chapter % 2 == 0);
			score += chosen.getImpact();
			assertEquals(chosen.getResponseText(), line(date));
			game.render();
			touch(320, 200);
		}
		// The day's score builds up on the screen while the game's reputation stays 0 until the
		// closing tap returns to the day start.
		assertEquals(score, (int) field(date, "dailyReputation"));
		assertEquals(0, game.getReputation());
		touch(320, 200);
		assertTrue(game.getScreen() instanceof DayStartScreen);
		assertEquals(score, game.getReputation());
		assertEquals(2, game.getCurrentDay());
		assertEquals(15000, game.getMoney());
	}

	@Test
	public void theClosingLineFollowsTheDaysScore() throws Exception {
		DatingSim game = dayStart();
		// 15 gives the good line, 16 and 19 the medium one and 20 the bad one, testing both sides
		// of each boundary.
		int[] scores = { 15, 16, 19, 20 };
		String[] lines = { Texts.endday_good, Texts.endday_medium, Texts.endday_medium, Texts.endday_bad };
		for (int i = 0; i < scores.length; i++) {
			DateScreen date = date(game, 3);
			answer(date, true);
			// Emptying the question list and forcing the score makes the next tap go straight to
			// the closing line.
			Harness.setField(date, "questions", new ArrayList<Question>());
			Harness.setField(date, "dailyReputation", scores[i]);
			touch(320, 200);
			assertEquals(lines[i], line(date));
			touch(320, 200);
			assertEquals(i + 2, game.getCurrentDay());
		}
	}

	@Test
	public void aGiftDateTakesTheGiftAndScoresItsImpact() throws Exception {
		DatingSim game = dayStart();
		ShopItem kept = new ShopItem(1, "Ribbon", 0, 0);
		game.getInventory().add(kept);
		touch(320, 167);
		assertTrue(game.getScreen() instanceof SelectGiftScreen);
		game.render();
		touch(317, 265); // slot 1 is empty
		touch(317, 47);
		assertTrue(game.getScreen() instanceof DayStartScreen);
		assertEquals(Arrays.asList(kept), game.getInventory());

		int[] impacts = { 3, 4, 5, 6, 7, 8, 9, 10, 13, 14 };
		for (int i = 0; i < impacts.length; i++) {
			int impact = impacts[i], reputation = game.getReputation();
			// Inserting at index 0 puts the gift in slot 0, tapped at y 310, ahead of the kept
			// item.
			game.getInventory().add(0, new ShopItem(2, "Flower", 0, impact));
			touch(320, 167);
			touch(317, 310);
			assertEquals(Arrays.asList(kept), game.getInventory());
			DateScreen date = location(game, 9);
			assertTrue(date.isDialogMode());
			touch(320, 200);
			touch(320, 200);
			assertEquals(Texts.giftdialog2.replace("%s", "Flower"), line(date));
			touch(320, 200);
			assertEquals(reputation, game.getReputation());
			// Reaction bands by impact: up to 3 great, up to 7 good, below 14 medium and 14 bad;
			// the impacts list hits both sides of each edge.
			String[] reaction = impact <= 3 ? Texts.giftdialog3_great : impact <= 7 ? Texts.giftdialog3_good
				: impact < 14 ? Texts.giftdialog3_medium : Texts.giftdialog3_bad;
			assertTrue(Arrays.asList(reaction).contains(line(date)));
			touch(320, 200);
			assertEquals(impact <= 5 ? Texts.endday_good : impact < 10 ? Texts.endday_medium : Texts.endday_bad, line(date));
			touch(320, 200);
			assertTrue(game.getScreen() instanceof DayStartScreen);
			Harness.assertReleased(date);
			// The closing confirm adds the gift's impact, once.
			assertEquals(reputation + impact, game.getReputation());
			assertEquals(i + 2, game.getCurrentDay());
		}
	}

	@Test
	public void theLastDateLeadsToTheEnding() throws Exception {
		DatingSim game = dayStart();
		for (int day = 1; day <= 20; day++) {
			assertEquals(day, game.getCurrentDay());
			// day % 10 cycles the ten locations, so days 10 and 20 use location 0.
			DateScreen date = date(game, day % 10);
			for (int q = 0; q < 10; q++) {
				answer(date, true);
				touch(320, 200);
			}
			touch(320, 200);
		}
		assertTrue(game.getScreen() instanceof LetterScreen);
		// A reputation of exactly 300 takes the win branch with 12 dialog taps, and one point more
		// the lose branch with 5.
		game.modifyReputation(300 - game.getReputation());
		ending(game, true, 12, "300");

		game.modifyReputation(1);
		game.goToLetter();
		assertArrayEquals(LineSplitter.getInstance().splitToMaxLength(Texts.letter_lose, 225), field(game.getScreen(), "letterText"));
		ending(game, false, 5, "301");
	}

	private static void ending(DatingSim game, boolean win, int steps, String score) throws Exception {
		// Two render and tap pairs get through the letter to the talk at the character's house,
		// whose first line is the letter's dialog split by LineSplitter at 500.
		game.render();
		touch(320, 200);
		game.render();
		touch(320, 200);
		DateScreen talk = (DateScreen) game.getScreen();
		assertEquals(Location.CHARACTER_HOUSE, field(talk, "location"));
		assertEquals(String.join(" ", LineSplitter.getInstance().splitToMaxLength(win ? Texts.letter_win_dialog0 : Texts.letter_lose_dialog0, 500)), line(talk));
		for (int i = 0; i < steps; i++) touch(320, 200);
		assertTrue(game.getScreen() == talk);
		touch(320, 200);
		// The final text wall keeps its lines split on "#", with the score put in place of %d, and
		// 547, 37 is the centre of its back button.
		String[] text = field(game.getScreen(), "lines");
		assertEquals((win ? Texts.win : Texts.lose).replace("%d", score), String.join("#", text));
		touch(547, 37);
		assertTrue(game.getScreen() instanceof TitleMenuScreen);
	}
}
