package renrelin.common.trivia;

/**
 * Represents an Answer on a trivia Question
 *
 */
public final class Answer {

	/**
	 * Default constructor
	 */
	public Answer() {
		this.answerText = "";
		this.points = 0;
	}
	
	/**
	 * Near default constructor
	 * @param answerText
	 */
	public Answer(String answerText, int points) {
		this.answerText = answerText;
		this.points = points;
		
		// Only the constructors turn a null text into an empty string; setAnswerText stores
		// whatever it is given, null included.
		if (this.answerText == null) {
			this.answerText = "";
		}
	}

	/**
	 * The Answer's text
	 */
	private String answerText;
	/**
	 * Sets the answer's text
	 * @param value
	 */
	public void setAnswerText(String value) {
		answerText = value;
	}
	/**
	 * Gets the Answer's Text
	 * @return String
	 */
	public String getAnswerText() {
		return answerText;
	}

	/**
	 * The Number of Points this Answer is worth
	 */
	private int points;
	/**
	 * Sets the Number of Points this Answer is worth.
	 * @param value
	 */
	public void setPoints(int value) {
		this.points = value;
	}
	/**
	 * Gets the number of points the answer is worth.
	 * @return
	 */
	public int getPoints() {
		return this.points;
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The answer list uses an ArrayAdapter, which shows each item's toString, so this text is
		// what appears on each answer row.
		return this.answerText;
	}

}
