/*
 * Supplies the example quiz. getQuestions ignores the context and the set it is called on, and
 * returns a new set of three questions worth 5 points each.
 */
package renrelin.common.trivia.example;

import android.content.Context;

import java.util.Arrays;

import renrelin.common.trivia.Answer;
import renrelin.common.trivia.Question;
import renrelin.common.trivia.QuestionSet;

/** The example app's quiz: three questions of five points each. */
public class ExampleQuestionSet extends QuestionSet {

	private static final long serialVersionUID = 1L;

	@Override
	public QuestionSet getQuestions(Context ctx) {
		ExampleQuestionSet set = new ExampleQuestionSet();
		// The right answer carries the full 5 and wrong ones 0. Picking index 0 everywhere gives
		// Jupiter 5, Six 0 and Hydrogen and oxygen 5, which is 10 of 15.
		set.add(new Question("Which planet is the largest?", 5,
				Arrays.asList(new Answer("Jupiter", 5), new Answer("Mars", 0), new Answer("Venus", 0))));
		set.add(new Question("How many legs has a spider?", 5,
				Arrays.asList(new Answer("Six", 0), new Answer("Eight", 5))));
		set.add(new Question("What is water made of?", 5,
				Arrays.asList(new Answer("Hydrogen and oxygen", 5), new Answer("Helium", 0))));
		return set;
	}
}
