/*
 * Collects the fields of one parsed block as QuestionsParser reads its lines, then turns them into
 * a Question tree. Depending on whether a third response was read, buildQuestion makes either one
 * question with two options or a question whose two answers lead to follow-up questions.
 */
package de.norsarix.datingsim.data.parser;

import de.norsarix.datingsim.data.Option;
import de.norsarix.datingsim.data.Question;

public class QuestionBlock {

	/**
	 * Package-private so QuestionsParser can assign each field directly; fields never set stay
	 * null or 0.
	 */
	int questionId;
	String questionText;
	int questionReaction;

	int optionImpact1;
	int optionReaction1;

	int optionImpact2;
	int optionReaction2;

	int optionImpact3;
	int optionReaction3;

	int optionImpact4;
	int optionReaction4;

	int optionImpact5;
	int optionReaction5;

	int optionImpact6;
	int optionReaction6;

	String optionText1;
	String optionText2;
	String optionText3;
	String optionText4;
	String optionText5;
	String optionText6;

	int optionId1;
	int optionId2;
	int optionId3;
	int optionId4;
	int optionId5;
	int optionId6;

	String responseText1;
	String responseText2;
	String responseText3;
	String responseText4;
	String responseText5;
	String responseText6;
	
	public Question buildQuestion(int chapter, int block) {

		// Ids are chapter*1000 + block*10, with options at +1 to +6; for example, chapter 2 and
		// block 3 give 2030 and options 2031 to 2036. Block numbers must stay below 100, or ids
		// run into the next chapter's range.
		this.questionId = (chapter * 1000) + (block * 10);
		optionId1 = questionId + 1;
		optionId2 = questionId + 2;
		optionId3 = questionId + 3;
		optionId4 = questionId + 4;
		optionId5 = questionId + 5;
		optionId6 = questionId + 6;

		Question q;
		// The presence of a third response picks the two-level form; answers 1 and 2 keep their
		// texts, reactions and impacts as sub-questions, but their response texts go unused.
		if (responseText3 != null) {

			// Two-level question: answers 1 and 2 lead to sub-questions with options 3/4 and 5/6
			Option opt1 = new Option(optionId3, optionText3, responseText3, optionReaction3, optionImpact3);
			Option opt2 = new Option(optionId4, optionText4, responseText4, optionReaction4, optionImpact4);
			Question q1 = new Question(optionId1, optionText1, optionReaction1, opt1, opt2, optionImpact1);

			Option opt3 = new Option(optionId5, optionText5, responseText5, optionReaction5, optionImpact5);
			Option opt4 = new Option(optionId6, optionText6, responseText6, optionReaction6, optionImpact6);
			Question q2 = new Question(optionId2, optionText2, optionReaction2, opt3, opt4, optionImpact2);

			q = new Question(questionId, questionText, questionReaction, q1, q2);

		} else {
			Option opt1 = new Option(optionId1, optionText1, responseText1, optionReaction1, optionImpact1);
			Option opt2 = new Option(optionId2, optionText2, responseText2, optionReaction2, optionImpact2);
			q = new Question(this.questionId, this.questionText, this.questionReaction, opt1, opt2);
		}

		return q;
	}

}
