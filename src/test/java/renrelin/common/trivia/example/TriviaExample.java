/*
 * Plays the example quiz under Robolectric. For each entry of choices it prints the question and
 * its numbered answers, taps the chosen one, and follows the started screen through
 * ExampleManifest. The screen reached after the last tap is the result screen, whose text is
 * printed.
 */
package renrelin.common.trivia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renrelin.common.R;

/**
 * Runs a whole quiz of the example app: `mvn -q test -Dtest=TriviaExample`. Prints each question,
 * its answers, the answer chosen, and the result screen's text.
 */
@RunWith(RobolectricTestRunner.class)
public class TriviaExample {

	@Test
	public void runQuiz() {
		// There is one index per question, so the length must equal the quiz's three questions.
		// Index 0 everywhere scores 5+0+5, which is 10 of 15.
		int[] choices = { 0, 0, 0 };
		Activity screen = Robolectric.buildActivity(ExampleQuestionActivity.class).setup().get();
		for (int choice : choices) {
			ListView answers = screen.findViewById(R.id.answersList);
			System.out.println("Question: " + ((TextView) screen.findViewById(R.id.questionText)).getText());
			for (int i = 0; i < answers.getAdapter().getCount(); i++) {
				System.out.println("  " + (i + 1) + ". " + answers.getAdapter().getItem(i));
			}
			System.out.println("  chosen: " + answers.getAdapter().getItem(choice));
			shadowOf(answers).performItemClick(choice);
			// After the third tap this is the result screen, not a question screen.
			screen = ExampleManifest.follow(screen);
		}
		System.out.println("Result: " + ((TextView) screen.findViewById(R.id.resultText)).getText());
	}
}
