/*
 * Wraps a single final locked flag fixed at construction.
 */
package app.payload;

public class LockedFlag {
    public final boolean locked;

    public LockedFlag(boolean locked0) {
        locked = locked0;
    }
}
