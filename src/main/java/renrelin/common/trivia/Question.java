package renrelin.common.trivia;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a collection of information about a Question in a trivia quiz
 */
public final class Question {
	
	/**
	 * Default constructor
	 */
	public Question() {
		this.answers = new ArrayList<Answer>();
		// Every question starts with a 30-second timeout until setTimeoutSeconds changes it.
		this.timeoutSeconds = 30;
	}
	
	
	/**
	 * Semi-parameterized constructor
	 * @param questionText
	 */
	public Question(String questionText) {
		// this() runs first, so the answers list and the timeout exist before the text is set.
		this();
		this.questionText = questionText;
	}
	
	/**
	 * Full parameterized constructor
	 * @param questionText
	 * @param possiblePoints
	 * @param possibleAnswers
	 */
	public Question(String questionText, int possiblePoints, List<Answer> possibleAnswers) {
		this(questionText);
		this.possiblePoints = possiblePoints;
		// The caller's list itself is kept, not a copy. Later addAnswer calls and the answer
		// screen both work on that same list, and a null list makes addAnswer throw.
		this.answers = possibleAnswers;
	}	
	

	/**
	 * The Trivia Question's text
	 */
	private String questionText;
	/**
	 * Sets the Trivia Question's Text
	 * @param value
	 */
	public void setQuestionText(String value) {
		questionText = value;
	}
	/**
	 * Gets the Trivia's Question Text 
	 * @return String
	 */
	public String getQuestionText() {
		return questionText;
	}
	
	/**
	 * Possible Answers returned for this Question
	 */
	private List<Answer> answers;
	/**
	 * Add an answer to possible answers
	 * @param answer
	 */
	public void addAnswer(Answer answer) {
		answers.add(answer);
	}
	/**
	 * Returns a List of Possible Answers
	 * @return List<Answers> 
	 */
	public List<Answer> getAnswers() {
		// This returns the live list, so any change made through it changes the question.
		return answers;
	}

	/**
	 * The Maximum Possible points for this Question
	 */
	private int possiblePoints;
	/**
	 * Sets the Number of Maximum Possible points for this Question
	 * @param value
	 */
	public void setPossiblePoints(int value) {
		// This is independent of the answers' own points. TriviaResult adds it to the maximum
		// score whether or not an answer was chosen.
		possiblePoints = value;
	}
	/**
	 * Gets the Maximum Possible points for this Question
	 * @return possiblePoints
	 */
	public int getPossiblePoints() {
		return possiblePoints;
	}
	
	/**
	 * The number of seconds currently used during Timed Quizes
	 */
	private int timeoutSeconds;
	/**
	 * Sets the number of seconds the user has to answer each question
	 * @param value
	 */
	public void setTimeoutSeconds(int value) {
		this.timeoutSeconds = value;
	}
	/**
	 * Gets the number of seconds the user has to answer each question
	 * @return the number of seconds
	 */
	public int getTimeoutSeconds() {
		return timeoutSeconds;
	}
	
}
