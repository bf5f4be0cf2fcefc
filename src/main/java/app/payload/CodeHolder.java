/*
 * Wraps a single string code that is final once constructed.
 */
package app.payload;

public class CodeHolder {

    public final String code;

    public CodeHolder(String code0) {
        code = code0;
    }


}
