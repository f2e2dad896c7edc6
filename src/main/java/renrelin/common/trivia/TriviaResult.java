package renrelin.common.trivia;

import java.util.Stack;

/**
 * Provides a data type for scored quizes
 */
public final class TriviaResult {
	
	/**
	 * TriviaResult
	 */
	public TriviaResult() {
		// A stack lets back() drop only the most recent answer.
		answers = new Stack<TriviaAnswer>();
		maxScore = minScore;
		scoredPoints = minScore;
	}

	/**
	 * The Taken Answers that represent the score
	 */
	private Stack<TriviaAnswer> answers;
	
	/**
	 * Push AnswerResult on the Scored answers.
	 * @param answer
	 */
	public void pushAnswer(TriviaAnswer answer) {
		answers.push(answer);
	}
	
	public void popAnswer() {
		// This throws EmptyStackException when no answers are recorded. The engine calls it only
		// when current is still zero or more after stepping back.
		answers.pop();
	}
	
	/**
	 * Private Constant for MinScore
	 */
	private static final float minScore = 0f;
	
	/**
	 * The Minimum Possible Score
	 * @return MinScore
	 */
	public float getMinScore() {
		return minScore;
	}
	
	/**
	 * The Maximum Possible Score
	 */
	private float maxScore;
	/**
	 * Gets the Maxim Possible Score for this Scored Quiz
	 * @return float
	 */
	public float getMaxScore() {
		return maxScore;
	}
	
	/**
	 * The Number of Points Achieved
	 */
	private float scoredPoints;
	/**
	 * Get the Number of Scored Points in this Scored Quiz
	 * @return
	 */
	public float getScoredPoints() {
		return scoredPoints;
	}
	
	/**
	 * Scores the Quiz Using the Peristed Answers
	 */
	public void scoreQuiz() {
		// Totals reset before summing, so rescoring never double counts. For example, questions
		// worth 10 and 5 answered for 10 and 0 points give maxScore 15 and scoredPoints 10.
		this.maxScore = minScore;
		this.scoredPoints = minScore;
		for (int i = 0; i < answers.size(); i++) {
			TriviaAnswer a = answers.get(i);
			maxScore += a.question.getPossiblePoints();
			if (a.selectedAnswer != null) {
				scoredPoints += a.selectedAnswer.getPoints();
			}
		}
	}
}
