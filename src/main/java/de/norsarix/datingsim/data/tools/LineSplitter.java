/*
 * Breaks display text into lines whose rendered width fits a pixel limit. A '#' in the text forces
 * a break; any resulting line that is too wide is word-wrapped greedily. Widths come from laying
 * out the text with the default BitmapFont in a reused GlyphLayout. A single shared instance is
 * created lazily through getInstance.
 */
package de.norsarix.datingsim.data.tools;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.util.ArrayList;
import java.util.List;

public class LineSplitter {

	private static LineSplitter instance;

	public static LineSplitter getInstance() {
		if(instance == null) {
			instance = new LineSplitter();
		}
		return instance;
	}
	
	/**
	 * Default libGDX font, so maxLength is compared against widths in this font's pixels.
	 */
	private BitmapFont font;
	private GlyphLayout text;
	
	public LineSplitter() {
		font = new BitmapFont();
		text = new GlyphLayout();
	}
	
	public String[] splitToMaxLength(String text, int maxLength) {
		text = text.replace("  ", " ");
		// '#' marks forced line breaks in the source text.
		String[] base = text.split("#");

		List<String> result = new ArrayList<>();
		for (String line : base) {
			if (fits(line, maxLength)) {
				result.add(line);
			} else {
				String[] split = splitLine(line, maxLength);
				for (String data : split) {
					result.add(data);
				}
			}
		}
		return result.toArray(new String[result.size()]);
	}

	/**
	 * Greedy word wrap: words are added to the current line while it still fits, otherwise that
	 * line is closed with '#'. A single word wider than maxLength still ends up alone on its own
	 * line, unbroken.
	 */
	private String[] splitLine(String line, int maxLength) {
		String[] split = line.split(" ");
		String splittedLine = "";
		String tmpLine = "";
		boolean first = true;

		for (String s : split) {

			if (first) {
				tmpLine = s;
				first = false;

			} else {
				if (fits(tmpLine + " " + s, maxLength)) {
					tmpLine = tmpLine + " " + s;

				} else {
					splittedLine = splittedLine + tmpLine + "#";
					tmpLine = s;
				}
			}
		}
		splittedLine = splittedLine + tmpLine;

		// String.split drops trailing empty strings, so a closing '#' adds no empty final line.
		return splittedLine.split("#");
	}

	private boolean fits(String text, int maxLength) {
		// Re-lays out the shared GlyphLayout on every call, so each call overwrites the previous
		// measurement.
		this.text.setText(this.font, text);
		return this.text.width <= maxLength;
	}

}
