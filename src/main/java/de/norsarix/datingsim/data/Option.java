/*
 * Immutable answer choice, holding the text shown for the option, the reply text and two numbers
 * that QuestionBlock copies from a parsed response line.
 */
package de.norsarix.datingsim.data;

public class Option {

	private int id;
	private String optionText;
	private String responseText;
	/**
	 * Set to -1 when the source line has 'x' in this position.
	 */
	private int reaction;

	private int impact;
	
	public Option(int id, String optionText, String responseText, int reaction, int impact) {
		this.id = id;
		this.optionText = optionText;
		this.responseText = responseText;
		this.reaction = reaction;
		this.impact = impact;
	}

	public int getId() {
		return id;
	}

	public String getOptionText() {
		return optionText;
	}

	public String getResponseText() {
		return responseText;
	}

	public int getReaction() {
		return reaction;
	}

	public int getImpact() {
		return impact;
	}
	
}
