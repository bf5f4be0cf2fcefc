/*
 * Wraps a CodedMessage result in a public field set by the constructor.
 */
package login;

import app.payload.CodedMessage;

public class LoginEvent {
    public CodedMessage result;

    public LoginEvent(CodedMessage result) {
        this.result = result;
    }
}
