/*
 * Fits the example quiz into the kit's question screen: a new ExampleQuestionSet on each call, a
 * fixed publisher id, and a testing flag that is always true.
 */
package renrelin.common.trivia.example;

import renrelin.common.trivia.QuestionSet;
import renrelin.common.trivia.activities.QuestionActivity;

/** The example app's question screen. */
public class ExampleQuestionActivity extends QuestionActivity {

	@Override
	protected QuestionSet getQuestionSet() {
		return new ExampleQuestionSet();
	}

	@Override
	protected String getPublisherId() {
		return "example-publisher";
	}

	@Override
	protected boolean getIsTesting() {
		return true;
	}
}
