package renrelin.common.trivia;

import android.content.Context;

/**
 * Provides a mechanism for running Trivia Quizes
 *
 */
public final class TriviaEngine {
	
	/**
	 * Indicates whether a quiz is currently in progress.
	 */
	private static Boolean inProgress = false;
	public static Boolean isQuizInProgress() {
		return inProgress;
	}
	
	/**
	 * Indicates whether the current quiz has more questions for the user
	 */
	private static Boolean hasMoreQuestions = false;
	public static Boolean hasMoreQuestions() {
		return hasMoreQuestions;
	}
	
	/**
	 * All engine state is static, so only one quiz exists per process, and startQuiz replaces any
	 * earlier one.
	 */
	private static QuestionSet questions;
	
	private static int current;
	
	private static TriviaResult result;
	
	public static void startQuiz(Context ctx, QuestionSet questionSet) {
		// An empty set still marks the quiz as in progress, and currentQuestion then throws
		// IndexOutOfBoundsException.
		TriviaEngine.questions = questionSet.getQuestions(ctx);
		TriviaEngine.result = new TriviaResult();
		TriviaEngine.current = 0;
		inProgress = true;
		hasMoreQuestions = true;
	}
	
	/**
	 * Moves back to a previous question if possible.  
	 * If there are no previous quesions, the quiz will end.
	 * @throws TriviaNotStartedException 
	 */
	public static void back() throws TriviaNotStartedException {
		ensureInProgress();
		// Stepping back also pops the latest recorded answer, keeping exactly one answer per
		// question before current. Going below zero ends and scores the quiz instead.
		TriviaEngine.current--;
		if (TriviaEngine.current < 0) {
			endQuiz();
		}
		else {
			TriviaEngine.result.popAnswer();
		}
	}
	
	public static void answerQuestion(Answer ans) throws TriviaNotStartedException {
		ensureInProgress();
		TriviaEngine.result.pushAnswer(
				new TriviaAnswer(TriviaEngine.currentQuestion(), ans));
		TriviaEngine.current++;
		// With 3 questions, the third answer moves current to 3, which ends the quiz and scores it
		// right away.
		if (TriviaEngine.current==questions.size()) {
			hasMoreQuestions = false;
		}
		if (!hasMoreQuestions) {
			endQuiz();
		}
		
	}
	
	/**
	 * Gets the Current Question 
	 * @return Question
	 */
	public static Question currentQuestion() {
		return TriviaEngine.questions.get(TriviaEngine.current);
	}
	
	/**
	 * Gets the TriviaResult
	 * @return
	 */
	public static TriviaResult getResult() {
		return TriviaEngine.result;
	}
	
	/**
	 * Forcefully Ends the Quiz and scores the results
	 * @throws TriviaNotStartedException 
	 */
	private static void endQuiz() throws TriviaNotStartedException {
		// After the quiz has ended, a further back() reaches this point and throws.
		ensureInProgress();

		hasMoreQuestions = false;
		inProgress = false;
		result.scoreQuiz();
	}
	
	private static void ensureInProgress() throws TriviaNotStartedException {
		if (!inProgress) { 
			throw new TriviaNotStartedException(); 
		}
	}
	
}
