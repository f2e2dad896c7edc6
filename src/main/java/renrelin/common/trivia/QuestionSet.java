package renrelin.common.trivia;

import android.content.Context;

import java.util.ArrayList;

/**
 * Provides an abstract class to Get Questions for a Trivia Quiz
 */
public abstract class QuestionSet extends ArrayList<Question> {

	private static final long serialVersionUID = 5919136127637714332L;

	/**
	 * TriviaEngine.startQuiz calls this once per quiz and walks the set it returns.
	 */
	public abstract QuestionSet getQuestions(Context ctx);
	
}
