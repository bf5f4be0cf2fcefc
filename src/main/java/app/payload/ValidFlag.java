/*
 * Unboxes the Boolean argument into a primitive valid field.
 */
package app.payload;

public class ValidFlag {
    public boolean valid;

    public ValidFlag(Boolean valid0) {
        valid = valid0;
    }
}
