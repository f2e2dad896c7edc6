package renrelin.common.trivia;

/**
 * Provides a Logical representation of a TriviaAnswer
 */
public final class TriviaAnswer {
	
	public TriviaAnswer() {}
	
	public TriviaAnswer(Question question, Answer selectedAnswer) {
		this.question = question;
		this.selectedAnswer = selectedAnswer;
	}
	
	public Question question;
	/**
	 * This may be null. Scoring then counts the question's maximum but adds no points.
	 */
	public Answer selectedAnswer;

}
