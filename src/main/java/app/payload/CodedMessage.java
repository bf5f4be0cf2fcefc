/*
 * Pairs an integer code with a message, which is taken from the constructor's reason argument.
 */
package app.payload;

public class CodedMessage {
    public int code;
    public String message;

    public CodedMessage(int code0, String reason) {
        code = code0;
        message = reason;
    }
}
