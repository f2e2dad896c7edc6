/*
 * Tests the trivia kit through the example app: a full run from the first question to the result,
 * back navigation that removes answers, and back with no quiz. Screens are reached by tapping an
 * answer and following the started intent. Because the engine's state is shared, @Before first
 * backs out of any quiz that is still running.
 */
package renrelin.common.trivia.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renrelin.common.R;
import renrelin.common.trivia.TriviaEngine;
import renrelin.common.trivia.TriviaNotStartedException;

@RunWith(RobolectricTestRunner.class)
public class TriviaKitTest {

	@Before
	public void endAnyQuizInProgress() throws TriviaNotStartedException {
		// The engine's state is static and outlives each test.
		while (TriviaEngine.isQuizInProgress()) {
			// Each back removes one answer, and on the first question it ends the quiz, so the
			// loop stops.
			TriviaEngine.back();
		}
	}

	@Test
	public void quizRunsFromFirstQuestionToResult() {
		Activity screen = Robolectric.buildActivity(ExampleQuestionActivity.class).setup().get();
		assertTrue(TriviaEngine.isQuizInProgress());
		assertEquals("Which planet is the largest?", text(screen, R.id.questionText));
		assertEquals("Mars", answers(screen).getAdapter().getItem(1).toString());

		screen = answer(screen, 0);
		assertTrue(screen instanceof ExampleQuestionActivity);
		assertEquals("How many legs has a spider?", text(screen, R.id.questionText));
		// The third question screen is kept so that it can be tapped again after the result screen
		// has started.
		Activity last = answer(screen, 0);
		screen = answer(last, 0);

		assertTrue(screen instanceof ExampleResultActivity);
		// A second tap on the last question, before the result screen covers it, is ignored.
		shadowOf(answers(last)).performItemClick(0);
		// Null means the second tap started nothing; follow already consumed the earlier start.
		assertNull(shadowOf(last).getNextStartedActivity());
		// The answers 0,0,0 earn Jupiter 5, Six 0 and Hydrogen and oxygen 5.
		assertEquals("You got 10.0 of 15.0 correct.", text(screen, R.id.resultText));
		assertNotNull(((AdView) ((ViewGroup) screen.findViewById(R.id.upperAdsLayout)).getChildAt(0)).getLastRequest());
		assertNotNull(((AdView) ((ViewGroup) screen.findViewById(R.id.lowerAdsLayout)).getChildAt(0)).getLastRequest());
		screen.onBackPressed();
		// Back on the result screen leaves it open.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void backDropsTheLastAnswerAndOnTheFirstQuestionEndsTheQuiz() {
		Activity first = Robolectric.buildActivity(ExampleQuestionActivity.class).setup().get();
		Activity second = answer(first, 0);

		second.onBackPressed();
		assertTrue(second.isFinishing());
		// Backing out of the second question removes the first answer, so the engine is on
		// question one again.
		assertEquals("Which planet is the largest?", TriviaEngine.currentQuestion().getQuestionText());
		assertTrue(TriviaEngine.isQuizInProgress());

		first.onBackPressed();
		assertTrue(first.isFinishing());
		assertFalse(TriviaEngine.isQuizInProgress());
		// Once the quiz has ended, the engine's result reports a max score of 0.
		assertEquals(0f, TriviaEngine.getResult().getMaxScore(), 0f);
	}

	@Test
	public void backWithoutAQuizThrows() {
		// @Before has ended any quiz, so back has nothing to undo.
		assertThrows(TriviaNotStartedException.class, TriviaEngine::back);
	}

	/**
	 * The tap must start a screen, or follow gets no intent to build.
	 */
	private static Activity answer(Activity screen, int index) {
		shadowOf(answers(screen)).performItemClick(index);
		return ExampleManifest.follow(screen);
	}

	private static ListView answers(Activity screen) {
		return screen.findViewById(R.id.answersList);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
