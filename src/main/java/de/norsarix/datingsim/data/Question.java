/*
 * Node of a question tree. A leaf holds two Options; a parent holds two sub-questions, built by
 * QuestionBlock from the option texts and reactions. The pair a constructor does not set stays
 * null, so callers tell the two kinds apart by checking which pair is non-null.
 */
package de.norsarix.datingsim.data;

public class Question {

	/**
	 * Stays 0 unless the six-argument constructor sets it; QuestionBlock passes an option's impact
	 * here when it builds a sub-question.
	 */
	private int impactOfQuestion = 0;

	private int id;
	private String question;
	private int questionReaction;
	private Option optionA;
	private Option optionB;

	/**
	 * Set only by the constructor that takes sub-questions; null on leaf questions, whose optionA
	 * and optionB are set instead.
	 */
	private Question questionA;
	private Question questionB;

	public Question(int id, String question, int questionReaction, Option optionA, Option optionB) {
		super();
		this.id = id;
		this.question = question;
		this.questionReaction = questionReaction;
		this.optionA = optionA;
		this.optionB = optionB;
	}

	public Question(int id, String question, int questionReaction, Option optionA, Option optionB, int impactOfQuestion) {
		super();
		this.id = id;
		this.question = question;
		this.questionReaction = questionReaction;
		this.optionA = optionA;
		this.optionB = optionB;
		this.impactOfQuestion = impactOfQuestion;
	}

	public Question(int id, String question, int questionReaction, Question questionA, Question questionB) {
		super();
		this.id = id;
		this.question = question;
		this.questionReaction = questionReaction;
		this.questionA = questionA;
		this.questionB = questionB;
	}

	public int getId() {
		return id;
	}

	public String getQuestion() {
		return question;
	}

	public int getQuestionReaction() {
		return questionReaction;
	}

	public Option getOptionA() {
		return optionA;
	}

	public Option getOptionB() {
		return optionB;
	}

	public Question getQuestionA() {
		return questionA;
	}

	public Question getQuestionB() {
		return questionB;
	}

	public int getImpactOfQuestion() {
		return impactOfQuestion;
	}

}
