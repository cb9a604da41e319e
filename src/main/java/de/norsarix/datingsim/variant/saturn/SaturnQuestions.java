/*
 * Loads the Saturn questions from ten internal files on first use and returns one randomly chosen
 * question from each file per call. The parsed lists are cached per instance, while all instances
 * share one Random.
 */
package de.norsarix.datingsim.variant.saturn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import de.norsarix.datingsim.data.Question;
import de.norsarix.datingsim.data.parser.QuestionsParser;
import de.norsarix.datingsim.variant.generic.Questions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SaturnQuestions implements Questions {

  private static Random random = new Random();

  private boolean init = false;
  private List<List<Question>> questions = new ArrayList<>();

  private void init() {

    // Files 0.ini through 9.ini are read in order, so list index i holds the questions of file i.
    for (int i = 0; i <= 9; i++) {
      FileHandle fileHandle = Gdx.files.internal("questions/saturn/" + i + ".ini");
      questions.add(QuestionsParser.parseQuestions(fileHandle.readString(), i));
    }

    init = true;
  }

  @Override
  public List<Question> get10Questions() {
    if (!init) {
      this.init();
    }

    List<Question> list = new ArrayList<>();
    for (List<Question> questionsOfOneLocation : questions) {
      list.add(randomQuestionFrom(questionsOfOneLocation));
    }

    return list;
  }

  private Question randomQuestionFrom(List<Question> questionsOfOnePlace) {
    // nextInt needs a positive bound, so a file that parses to no questions makes this throw
    // IllegalArgumentException.
    return questionsOfOnePlace.get(random.nextInt(questionsOfOnePlace.size()));
  }

}
