/*
 * Checks QuestionsParser.parseQuestions on small inline files and LineSplitter on short strings.
 * The parser tests pin the ID scheme, the braced {a,b} and plain a,b forms, x read as -1, skipped
 * comment lines, the r3 switch to two-level questions, and the report of unmatched lines on
 * System.err. The splitter test pins hard breaks at '#' and wrapping by measured font width.
 */
package de.norsarix.datingsim.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

import de.norsarix.datingsim.Harness;
import de.norsarix.datingsim.data.parser.QuestionsParser;
import de.norsarix.datingsim.data.tools.LineSplitter;

public class ParserAndSplitterTest {

	@Test
	public void parsesBothFormsCommentsAndTheLastBlock() {
		// Block [1] ends the string with no header after it, so this proves the last block is
		// still emitted. 'a1= Yes' also checks that the space after = is dropped.
		String file = "// a comment\n\n[0]\nt=plain\nq={3} Braced?\na1= Yes\na2=No\nr1={2,5} Good\nr2={x,x} Hm\n"
			+ "\n[1]\n// inside a block\nq=4 Plain?\na1=A\na2=B\nr1=1,x One\nr2=x,7 Two\n";
		// The second argument is an ID base. With base 2, block [0] gets 2000 and its options 2001
		// and 2002, and block [1] gets 2010, so an ID is base*1000 + block*10 + slot.
		List<Question> qs = QuestionsParser.parseQuestions(file, 2);
		assertEquals(2, qs.size());

		Question braced = qs.get(0);
		assertEquals(2000, braced.getId());
		assertEquals("Braced?", braced.getQuestion());
		assertEquals(3, braced.getQuestionReaction());
		assertEquals("Yes", braced.getOptionA().getOptionText());
		assertEquals(2001, braced.getOptionA().getId());
		assertEquals("Good", braced.getOptionA().getResponseText());
		assertEquals(2, braced.getOptionA().getImpact());
		assertEquals(5, braced.getOptionA().getReaction());
		assertEquals(2002, braced.getOptionB().getId());
		assertEquals(-1, braced.getOptionB().getImpact());
		assertEquals(-1, braced.getOptionB().getReaction());

		Question plain = qs.get(1);
		assertEquals(2010, plain.getId());
		assertEquals("Plain?", plain.getQuestion());
		assertEquals(4, plain.getQuestionReaction());
		assertEquals("One", plain.getOptionA().getResponseText());
		assertEquals(1, plain.getOptionA().getImpact());
		assertEquals(-1, plain.getOptionA().getReaction());
		assertEquals("Two", plain.getOptionB().getResponseText());
		assertEquals(-1, plain.getOptionB().getImpact());
		assertEquals(7, plain.getOptionB().getReaction());
	}

	@Test
	public void r3GivesTheTwoLevelForm() {
		String file = "[0]\nq={1} Which?\na1=Left\na2=Right\nr1={1,1} ignored\n"
			+ "a3=L1\na4=L2\na5=R1\na6=R2\nr3={3,4} l1\nr4={5,6} l2\nr5={7,8} r1\nr6={0,2} r2\n";
		// With r3 present the block becomes two sub-questions and optionA stays null. a1 and a2
		// give the texts of questions A and B (A gets 1001), and a3 to a6 become their options,
		// with IDs 1003 to 1006, answered by r3 to r6.
		Question q = QuestionsParser.parseQuestions(file, 1).get(0);
		assertNull(q.getOptionA());
		Question left = q.getQuestionA(), right = q.getQuestionB();
		assertEquals(1001, left.getId());
		assertEquals("Left", left.getQuestion());
		assertEquals(1, left.getImpactOfQuestion());
		assertEquals("L1", left.getOptionA().getOptionText());
		assertEquals("l1", left.getOptionA().getResponseText());
		assertEquals(1003, left.getOptionA().getId());
		assertEquals(5, left.getOptionB().getImpact());
		assertEquals("Right", right.getQuestion());
		assertEquals(1005, right.getOptionA().getId());
		assertEquals(8, right.getOptionA().getReaction());
		assertEquals("r2", right.getOptionB().getResponseText());
	}

	@Test
	public void aLostLineIsReportedAndSkipped() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// stderr is captured with autoflush and restored in finally, so a failing assertion cannot
		// leave other tests writing into this buffer.
		System.setErr(new PrintStream(out, true));
		try {
			List<Question> qs = QuestionsParser.parseQuestions("[0]\nq={0} Q\nnonsense here\na1=A\na2=B\nr1={0,0} a\nr2={1,1} b\n", 7);
			assertEquals(1, qs.size());
			assertEquals("B", qs.get(0).getOptionB().getOptionText());
		} finally {
			System.setErr(err);
		}
		// The number in brackets is the ID base passed to the parser (7), not a line number. The
		// lost line did not stop the question from being built.
		assertTrue(out.toString().contains("Lost Line [7]: nonsense here"));
	}

	@Test
	public void splitsAtHashesAndWrapsByMeasuredWidth() {
		Harness.init();
		LineSplitter splitter = LineSplitter.getInstance();
		assertArrayEquals(new String[] { "one", "two", "three" }, splitter.splitToMaxLength("one#two#three", 500));

		BitmapFont font = new BitmapFont();
		GlyphLayout layout = new GlyphLayout(font, "aaa bbb");
		int width = (int) Math.ceil(layout.width);
		// The limit is the measured width of 'aaa bbb' rounded up, so those two words just fit and
		// 'ccc' wraps. This holds only if the splitter measures with the same metrics as a default
		// BitmapFont.
		assertArrayEquals(new String[] { "aaa bbb", "ccc" }, splitter.splitToMaxLength("aaa bbb ccc", width));
		// A word wider than the limit is not broken; it goes on a line of its own.
		assertArrayEquals(new String[] { "x", "longerthanthelimit", "y" }, splitter.splitToMaxLength("x longerthanthelimit y", width));
	}
}
