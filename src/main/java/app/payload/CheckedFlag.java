/*
 * Holds one mutable checked flag, given at construction and writable afterward.
 */
package app.payload;

public class CheckedFlag {
    public boolean checked;

    public CheckedFlag(boolean checked0) {
        checked = checked0;
    }
}
