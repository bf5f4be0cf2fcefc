/*
 * Wraps a single final strict flag fixed at construction.
 */
package app.payload;

public class StrictFlag {
    public final boolean strict;

    public StrictFlag(boolean strict0) {
        strict = strict0;
    }
}
