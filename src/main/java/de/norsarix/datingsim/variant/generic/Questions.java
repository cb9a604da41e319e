/*
 * Supplies a batch of questions through get10Questions.
 */
package de.norsarix.datingsim.variant.generic;

import de.norsarix.datingsim.data.Question;

import java.util.List;

public interface Questions {
  List<Question> get10Questions();
}
