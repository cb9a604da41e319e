/*
 * Kinds of full-screen text pages: credits, instructions, and the win and lose endings.
 */
package de.norsarix.datingsim.data;

public enum TextWallType {

	CREDITS, HOW_TO, WIN_GAME, LOSE_GAME;

}
