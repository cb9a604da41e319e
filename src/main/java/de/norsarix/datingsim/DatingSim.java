/*
 * Central game object that owns the in-game state (day, money, reputation, inventory), the shared
 * sounds and music, and every screen switch. The launcher must call applyVariant before libGDX
 * calls create, because create builds the GameSession and resolves audio paths through the active
 * variation. Screens get the GameSession and call back into the goTo methods here to move on. Each
 * transition creates the new screen, makes it current, starts it with go, then disposes the old
 * one, and some of them also stop all music and start a new track.
 */
package de.norsarix.datingsim;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import de.norsarix.datingsim.data.Location;
import de.norsarix.datingsim.data.ShopItem;
import de.norsarix.datingsim.data.TextWallType;
import de.norsarix.datingsim.screens.AbstractScreen;
import de.norsarix.datingsim.screens.DateScreen;
import de.norsarix.datingsim.screens.DayStartScreen;
import de.norsarix.datingsim.screens.DeveloperScreen;
import de.norsarix.datingsim.screens.LetterScreen;
import de.norsarix.datingsim.screens.OptionsScreen;
import de.norsarix.datingsim.screens.SelectDateLocationScreen;
import de.norsarix.datingsim.screens.SelectGiftScreen;
import de.norsarix.datingsim.screens.SelectShopScreen;
import de.norsarix.datingsim.screens.ShopScreen;
import de.norsarix.datingsim.screens.SplashScreen;
import de.norsarix.datingsim.screens.TextWallScreen;
import de.norsarix.datingsim.screens.TitleMenuScreen;
import de.norsarix.datingsim.variant.generic.DSVariation;
import de.norsarix.datingsim.variant.generic.DatingSimVariant;
import de.norsarix.datingsim.variant.generic.Shop;

import java.util.ArrayList;
import java.util.List;

public class DatingSim extends Game {
	/**
	 * Logical resolution used for the windowed size, the camera and the FitViewport in
	 * GameSession.
	 */
	public static final int SCREEN_WIDTH = 640, SCREEN_HEIGHT = 360;
	private DatingSimVariant variant;
	private DSVariation activeVariation;
	private GameSession session;
	private boolean fullscreen = false;
	
	// Game Data
	
	// in-game
	private int currentDay = 1, money = 10000, reputation = 0;
	private List<ShopItem> inventory = new ArrayList<ShopItem>();
	/**
	 * Restores the starting values; the inventory gets a new list, so any reference taken earlier
	 * from getInventory still points at the old one.
	 */
	public void resetGameData() {
		currentDay = 1;
		money = 10000;
		reputation = 0;
		inventory = new ArrayList<ShopItem>();
	}
	/**
	 * Lower reputation wins: with a threshold of 0, a reputation of -5 or 0 is a win and 1 is a
	 * loss.
	 */
	public boolean isWin() {
		return getReputation() <= getActiveVariation().getWinLoseThreshold();
	}
	
	// Audio
	private Sound s_btn;
	/**
	 * All six tracks are set to loop in create and are stopped together by stopAllAudio.
	 */
	private Music s_bgm_title, s_bgm_menu, s_bgm_shop, s_bgm_date1, s_bgm_date2, s_bgm_end;
	
	@Override
	public void create () {
		// The session must exist first, because every path below is resolved through it and, via
		// the game, through the active variation.
		this.session = new GameSession(this);
		this.s_btn = Gdx.audio.newSound(Gdx.files.internal(session.getGenericResource("blubb.ogg")));
		this.s_bgm_title = Gdx.audio.newMusic(Gdx.files.internal(session.getGenericResource("bgm_title.ogg")));
		this.s_bgm_title.setLooping(true);
		this.s_bgm_menu = Gdx.audio.newMusic(Gdx.files.internal(session.getGenericResource("bgm_menu.ogg")));
		this.s_bgm_menu.setLooping(true);
		this.s_bgm_shop = Gdx.audio.newMusic(Gdx.files.internal(session.getGenericResource("bgm_shop.ogg")));
		this.s_bgm_shop.setLooping(true);
		this.s_bgm_date1 = Gdx.audio.newMusic(Gdx.files.internal(session.getGenericResource("bgm_date1.ogg")));
		this.s_bgm_date1.setLooping(true);
		this.s_bgm_date2 = Gdx.audio.newMusic(Gdx.files.internal(session.getGenericResource("bgm_date2.ogg")));
		this.s_bgm_date2.setLooping(true);
		this.s_bgm_end = Gdx.audio.newMusic(Gdx.files.internal(session.getGenericResource("bgm_end.ogg")));
		this.s_bgm_end.setLooping(true);
		// The splash screen is the first screen shown.
		goToSplash();
	}
	/**
	 * Stops only the music tracks; the button sound is not touched.
	 */
	public void stopAllAudio() {
		s_bgm_title.stop();
		s_bgm_menu.stop();
		s_bgm_shop.stop();
		s_bgm_date1.stop();
		s_bgm_date2.stop();
		s_bgm_end.stop();
	}
	/**
	 * Global keys are handled first, then the current screen's update, then super.render draws it,
	 * so drawing sees this frame's state.
	 */
	@Override
	public void render () {
		// Base Keystrokes
		if (Gdx.input.isKeyJustPressed(Input.Keys.F11)) {
			fullscreen = !fullscreen;
			if (fullscreen) {
				Graphics.DisplayMode mode = Gdx.graphics.getDisplayMode();
				Gdx.graphics.setFullscreenMode(mode);
			} else {
				// Leaving fullscreen restores the base window size, not whatever size the window
				// had before.
				Gdx.graphics.setWindowedMode(SCREEN_WIDTH, SCREEN_HEIGHT);
			}
		}
		// This checks a held key rather than a fresh press, so exit is requested on any frame
		// where Escape is down.
		if (Gdx.input.isKeyPressed(Input.Keys.ESCAPE)) {
			// exit game
			Gdx.app.exit();
		}
		// Only AbstractScreen screens have an update hook; other Screen types are just rendered.
		if (getScreen() instanceof AbstractScreen) {
			// per-screen update
			AbstractScreen scr = (AbstractScreen)getScreen();
			scr.update();
		}
		super.render();
	}
	
	@Override
	public void dispose () {
		// Earlier screens were disposed during their transitions, so only the current one is left
		// to release here.
		getScreen().dispose();
		s_btn.dispose();
		s_bgm_title.dispose();
		s_bgm_menu.dispose();
		s_bgm_shop.dispose();
		s_bgm_date1.dispose();
		s_bgm_date2.dispose();
		s_bgm_end.dispose();
	}
	
	/**
	 * Must run before create, since GameSession and all resource lookups read activeVariation.
	 */
	public void applyVariant(DatingSimVariant v) {
		this.variant = v;
		if (v == null) Gdx.app.exit();
		this.activeVariation = v.createGameInstance();
		if (activeVariation == null) Gdx.app.exit();
	}
	@Override
	public void resize(int width, int height) {
		// Passing true re-centres the camera on the 640x360 world after each resize.
		session.getViewport().update(width, height, true);
		super.resize(width, height);
	}
	
	public DatingSimVariant getVariant() { return variant; }
	public DSVariation getActiveVariation() { return activeVariation; }
	public String getResource(String fileName) { return activeVariation.getResource(fileName); }
	public String getGenericResource(String fileName) { return activeVariation.getGenericResource(fileName); }
	
	// Menu Audio
	public void blubb() {
		// Button feedback sound; it is played at full volume and does not check the session's
		// sound setting.
		this.s_btn.play();
	}
	// Menu Transition
	public void goToDeveloper() {
		// Shared transition order: keep the old screen, switch, start the new one, then dispose
		// the old one after setScreen has already hidden it.
		Screen prev = getScreen();
		DeveloperScreen scr = new DeveloperScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	public void goToSplash() {
		Screen prev = getScreen();
		SplashScreen scr = new SplashScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	public void goToTitleMenu() {
		// Stopping every track first means entering the title menu always restarts the title track
		// from a silent state.
		stopAllAudio();
		Screen prev = getScreen();
		TitleMenuScreen scr = new TitleMenuScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
		if (session.isSoundEnabled()) {
			// Volume is applied only when a track starts, so a change made in options takes effect
			// at the next music transition.
			s_bgm_title.setVolume(session.getSoundVolume());
			s_bgm_title.play();
		}
	}
	
	// Game Transition (Time Keeper)
	public int getCurrentDay() { return currentDay; }
	public int getTotalDays() { return activeVariation.getTotalDays(); }
	/**
	 * fromNextDay is false for the first entry and true when advancing, e.g. day 1 with 10000
	 * becomes day 2 with 15000.
	 */
	public void goToDayStart(boolean fromNextDay) {
		stopAllAudio();
		Screen prev = getScreen();
		if (fromNextDay) {
			currentDay++;
			money += 5000;
		}
		DayStartScreen scr = new DayStartScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
		if (session.isSoundEnabled()) {
			s_bgm_menu.setVolume(session.getSoundVolume());
			s_bgm_menu.play();
		}
	}
	/**
	 * No music change here, so the current track keeps playing under the options screen.
	 */
	public void goToOptions() {
		Screen prev = getScreen();
		OptionsScreen scr = new OptionsScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	
	// Game Transition (Shopping)
	public void goToSelectShop() {
		Screen prev = getScreen();
		SelectShopScreen scr = new SelectShopScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	/**
	 * The shop screen gets the chosen Shop, and the shop track replaces whatever was playing.
	 */
	public void goToShop(Shop shop) {
		stopAllAudio();
		Screen prev = getScreen();
		ShopScreen scr = new ShopScreen(session, shop);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
		if (session.isSoundEnabled()) {
			s_bgm_shop.setVolume(session.getSoundVolume());
			s_bgm_shop.play();
		}
	}
	public int getMoney() { return money; }
	/**
	 * No bound is applied: a negative amount adds money, and the balance may go below zero.
	 */
	public void withdrawMoney(int amount) { money -= amount; }
	/**
	 * Returns the live list, so screens add and remove items directly.
	 */
	public List<ShopItem> getInventory() { return inventory; }
	
	// Game Transition (Date)
	public void goToSelectGift() {
		Screen prev = getScreen();
		SelectGiftScreen scr = new SelectGiftScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	public void goToSelectDateLocation(ShopItem gift) {
		Screen prev = getScreen();
		SelectDateLocationScreen scr = new SelectDateLocationScreen(session, gift);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	/**
	 * loc is a Location id resolved through Location.getById; end switches to the closing scene
	 * and the ending track.
	 */
	public void goToDate(int loc, ShopItem gift, boolean end) {
		stopAllAudio();
		Screen prev = getScreen();
		DateScreen scr = new DateScreen(session, Location.getById(loc), gift, end);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
		if (session.isSoundEnabled()) {
			if (end) {
				s_bgm_end.setVolume(session.getSoundVolume());
				s_bgm_end.play();
			} else {
				// The clock's parity picks one of two date tracks, e.g. 1001 ms is odd and plays
				// date2.
				if ((System.currentTimeMillis() % 2) == 0) {
					s_bgm_date1.setVolume(session.getSoundVolume());
					s_bgm_date1.play();
				} else {
					s_bgm_date2.setVolume(session.getSoundVolume());
					s_bgm_date2.play();
				}
			}
		}
	}
	
	// Game Transition (Ending)
	public void goToLetter() {
		// All music is stopped and no new track is started for the letter screen.
		stopAllAudio();
		Screen prev = getScreen();
		LetterScreen scr = new LetterScreen(session);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	public int getReputation() { return reputation; }
	/**
	 * A negative mod lowers reputation, which moves the player toward a win in isWin.
	 */
	public void modifyReputation(int mod) {
		reputation += mod;
	}
	
	// Miscellaneous Game Transitions
	public void goToTextWallScreen(TextWallType type) {
		// This is the general form; goToCredits and goToHowTo below are the same switch with a
		// fixed TextWallType.
		Screen prev = getScreen();
		TextWallScreen scr = new TextWallScreen(session, type);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	public void goToCredits() {
		Screen prev = getScreen();
		TextWallScreen scr = new TextWallScreen(session, TextWallType.CREDITS);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
	public void goToHowTo() {
		Screen prev = getScreen();
		TextWallScreen scr = new TextWallScreen(session, TextWallType.HOW_TO);
		setScreen(scr);
		scr.go();
		if (prev != null) prev.dispose();
	}
}
