package renrelin.common.trivia;

/**
 * Signals a failed Attempt to use the {@link TriviaEngine} without a Quiz
 * not being loaded
 *
 */
public class TriviaNotStartedException extends Exception {
	
	/**
	 * Exception is Serializable, so a fixed id keeps serialized forms compatible.
	 */
	private static final long serialVersionUID = 444298121145474887L;

	/**
     * Constructs an {@code TriviaNotStartedException} with a
     * fixed detail message.
     */
    public TriviaNotStartedException() {
        // TriviaEngine throws this from back() and endQuiz when no quiz is in progress.
        super("No Quiz has been started");
    }

}
