/*
 * Turns the text of one chapter's question file into Question objects. Lines are read in order
 * into a single QuestionBlock. A line starting with '[' ends the current block, which is built and
 * replaced with a fresh one, and the last block is built after the loop. Recognised lines set the
 * question (q=), the answers (a1 to a6) and the responses (r1 to r6); other non-comment lines are
 * reported on stderr and skipped.
 */
package de.norsarix.datingsim.data.parser;

import de.norsarix.datingsim.data.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionsParser {

	public static List<Question> parseQuestions(String fileContent, int chapter) {

		List<Question> questions = new ArrayList<>();
		String[] questionRaw = fileContent.split("\n");

		QuestionBlock qb = new QuestionBlock();
		int blocknumber = 0;

		for (String raw : questionRaw) {

			// Blank lines and lines starting with // are ignored wherever they appear.
			if (raw.trim().isEmpty() || startsWithIgnoreCase(raw, "//")) {
				continue;
			}

			// A header only closes a block that already has question text; otherwise the same
			// QuestionBlock is kept, so lines read before it carry over into the next block, and
			// blocknumber is not advanced.
			if (startsWithIgnoreCase(raw, "[")) {

				if (qb.questionText != null) {

					questions.add(qb.buildQuestion(chapter, blocknumber));
					qb = new QuestionBlock();
					blocknumber++;
				}
				continue;
			}

			// ############ We are in a block, so we read the content ############

			// type = ...
			if (startsWithIgnoreCase(raw, "t=")) {
				// Type lines are accepted but their value is discarded.
				continue;
			}

			// question = ...
			if (startsWithIgnoreCase(raw, "q=")) {
				// Braced form "q={2} Hi" gives reaction 2 from index 3 and text "Hi" from index 5.
				// Plain form "q=2 Hi" reads index 2 through Integer.parseInt, so 'x' is accepted
				// only in the braced form and throws in the plain one.
				if (startsWithIgnoreCase(raw, "q={")) {
					qb.questionText = raw.substring(5).trim();
					qb.questionReaction = parseInt(raw, 3);
				} else {
					qb.questionText = raw.substring(3).trim();
					qb.questionReaction = Integer.parseInt(raw.substring(2, 3));
				}
				continue;
			}

			// answer = ...
			if (startsWithIgnoreCase(raw, "a1=")) {
				qb.optionText1 = raw.substring(3).trim();
				continue;
			}
			if (startsWithIgnoreCase(raw, "a2=")) {
				qb.optionText2 = raw.substring(3).trim();
				continue;
			}
			if (startsWithIgnoreCase(raw, "a3=")) {
				qb.optionText3 = raw.substring(3).trim();
				continue;
			}
			if (startsWithIgnoreCase(raw, "a4=")) {
				qb.optionText4 = raw.substring(3).trim();
				continue;
			}
			if (startsWithIgnoreCase(raw, "a5=")) {
				qb.optionText5 = raw.substring(3).trim();
				continue;
			}
			if (startsWithIgnoreCase(raw, "a6=")) {
				qb.optionText6 = raw.substring(3).trim();
				continue;
			}

			// response = ...
			if (startsWithIgnoreCase(raw, "r1=")) {
				// Braced form "r1={3,1} Text" gives impact 3 from index 4, reaction 1 from index 6
				// and text from index 9. Plain form "r1=3,1 Text" reads indices 3 and 5 and text
				// from index 6. Each number is a single character, either a digit or 'x' for -1.
				if (startsWithIgnoreCase(raw, "r1={")) {
					qb.responseText1 = raw.substring(9).trim();
					qb.optionImpact1 = parseInt(raw, 4);
					qb.optionReaction1 = parseInt(raw, 6);
				} else {
					qb.responseText1 = raw.substring(6).trim();
					qb.optionImpact1 = parseInt(raw, 3);
					qb.optionReaction1 = parseInt(raw, 5);
				}
				continue;
			}
			if (startsWithIgnoreCase(raw, "r2=")) {
				if (startsWithIgnoreCase(raw, "r2={")) {
					qb.responseText2 = raw.substring(9).trim();
					qb.optionImpact2 = parseInt(raw, 4);
					qb.optionReaction2 = parseInt(raw, 6);
				} else {
					qb.responseText2 = raw.substring(6).trim();
					qb.optionImpact2 = parseInt(raw, 3);
					qb.optionReaction2 = parseInt(raw, 5);
				}
				continue;
			}
			if (startsWithIgnoreCase(raw, "r3=")) {
				if (startsWithIgnoreCase(raw, "r3={")) {
					qb.responseText3 = raw.substring(9).trim();
					qb.optionImpact3 = parseInt(raw, 4);
					qb.optionReaction3 = parseInt(raw, 6);
				} else {
					qb.responseText3 = raw.substring(6).trim();
					qb.optionImpact3 = parseInt(raw, 3);
					qb.optionReaction3 = parseInt(raw, 5);
				}
				continue;
			}
			if (startsWithIgnoreCase(raw, "r4=")) {
				if (startsWithIgnoreCase(raw, "r4={")) {
					qb.responseText4 = raw.substring(9).trim();
					qb.optionImpact4 = parseInt(raw, 4);
					qb.optionReaction4 = parseInt(raw, 6);
				} else {
					qb.responseText4 = raw.substring(6).trim();
					qb.optionImpact4 = parseInt(raw, 3);
					qb.optionReaction4 = parseInt(raw, 5);
				}
				continue;
			}
			if (startsWithIgnoreCase(raw, "r5=")) {
				if (startsWithIgnoreCase(raw, "r5={")) {
					qb.responseText5 = raw.substring(9).trim();
					qb.optionImpact5 = parseInt(raw, 4);
					qb.optionReaction5 = parseInt(raw, 6);
				} else {
					qb.responseText5 = raw.substring(6).trim();
					qb.optionImpact5 = parseInt(raw, 3);
					qb.optionReaction5 = parseInt(raw, 5);
				}
				continue;
			}
			if (startsWithIgnoreCase(raw, "r6=")) {
				if (startsWithIgnoreCase(raw, "r6={")) {
					qb.responseText6 = raw.substring(9).trim();
					qb.optionImpact6 = parseInt(raw, 4);
					qb.optionReaction6 = parseInt(raw, 6);
				} else {
					qb.responseText6 = raw.substring(6).trim();
					qb.optionImpact6 = parseInt(raw, 3);
					qb.optionReaction6 = parseInt(raw, 5);
				}
				continue;
			}

			// Unrecognised lines are logged with their chapter and dropped; parsing continues.
			System.err.println("Lost Line [" + chapter + "]: " + raw.trim());
		}

		// Last block
		if (qb.questionText != null) {
			questions.add(qb.buildQuestion(chapter, blocknumber));
		}

		return questions;
	}

	/**
	 * Lower-cases both strings, so "Q=" and "A1=" match like their lower-case forms.
	 */
	private static boolean startsWithIgnoreCase(String source, String find) {
		return source.toLowerCase().startsWith(find.toLowerCase());
	}

	/**
	 * Reads exactly one character at index: 'x' returns -1, a digit returns its value, and any
	 * other character throws NumberFormatException. A line shorter than index+1 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	private static int parseInt(String raw, int index) {
		if ("x".equals(raw.substring(index, index + 1))) {
			return -1;
		}
		return Integer.parseInt(raw.substring(index, index + 1));
	}

}
