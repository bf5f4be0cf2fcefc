/*
 * The constructor accepts a boolean, but the class keeps no state.
 */
package app.payload;

public class EmptyFlagHolder {
    public EmptyFlagHolder(boolean value) {}
}
