package de.norsarix.datingsim;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import de.norsarix.datingsim.variant.generic.DatingSimVariant;

/**
 * Runs the game headless: a HeadlessApplication sets Gdx's files, a mocked GL lets textures, fonts
 * and batches load, a mocked Input keeps the processor each screen installs, and the audio is mocked.
 */
public class Harness {
	private static HeadlessApplication app;
	private static InputProcessor processor;

	/** Sets up libGDX headless, with a fresh GL, input and a 640x360 graphics. */
	public static void init() {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			app = new HeadlessApplication(new ApplicationAdapter() { }, config);
		}
		Gdx.app = app;
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glGenTexture()).thenReturn(1);
		doAnswer(inv -> status(inv.getArgument(1), inv.getArgument(2), GL20.GL_COMPILE_STATUS))
			.when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(inv -> status(inv.getArgument(1), inv.getArgument(2), GL20.GL_LINK_STATUS))
			.when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(DatingSim.SCREEN_WIDTH);
		when(graphics.getHeight()).thenReturn(DatingSim.SCREEN_HEIGHT);
		Gdx.graphics = graphics;
		Input input = mock(Input.class);
		processor = null;
		doAnswer(inv -> processor = inv.getArgument(0)).when(input).setInputProcessor(any());
		Gdx.input = input;
		Audio audio = mock(Audio.class);
		when(audio.newMusic(any())).thenAnswer(inv -> mock(Music.class));
		when(audio.newSound(any())).thenAnswer(inv -> mock(Sound.class));
		Gdx.audio = audio;
	}

	private static Object status(int pname, IntBuffer params, int okName) {
		params.put(0, pname == okName ? 1 : 0);
		return null;
	}

	/** A game started as the launchers start it, on its splash screen. */
	public static DatingSim start() {
		init();
		DatingSim game = new DatingSim();
		game.applyVariant(DatingSimVariant.SATURN);
		game.create();
		game.resize(DatingSim.SCREEN_WIDTH, DatingSim.SCREEN_HEIGHT);
		return game;
	}

	/** A game on its title menu, past the splash and developer screens. */
	public static DatingSim title() {
		DatingSim game = start();
		touch(320, 180);
		touch(320, 180);
		return game;
	}

	/** Touches the current screen at x, y in game units, with y counting from the bottom. */
	public static void touch(int x, int y) {
		processor.touchDown(x, DatingSim.SCREEN_HEIGHT - 1 - y, 0, 0);
	}

	public static GameSession session(DatingSim game) {
		try {
			return field(game, "session");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(owner);
	}

	/** Fails unless each texture and font that the object holds has been disposed. */
	public static void assertReleased(Object owner) throws Exception {
		for (Field f : owner.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object value = f.get(owner);
			if (value instanceof BitmapFont) value = ((BitmapFont) value).getRegion().getTexture();
			if (value instanceof Texture) assertEquals(f.getName(), 0, ((Texture) value).getTextureObjectHandle());
		}
	}

	public static void setField(Object owner, String name, Object value) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(owner, value);
	}
}
