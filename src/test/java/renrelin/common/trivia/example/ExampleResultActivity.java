/*
 * Gives the kit's result screen the example's publisher id and a testing flag that is always true.
 */
package renrelin.common.trivia.example;

import renrelin.common.trivia.activities.ResultActivity;

/** The example app's result screen. */
public class ExampleResultActivity extends ResultActivity {

	@Override
	protected String getPublisherId() {
		return "example-publisher";
	}

	@Override
	protected boolean getIsTesting() {
		return true;
	}
}
