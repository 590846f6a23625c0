/*
 * Checked exception that carries the message of a network or read failure.
 */
package global;

public class JsonParserNetworkException extends Exception {

	private static final long serialVersionUID = 1L;

	public JsonParserNetworkException(String s) {
		super(s);
	}
}
