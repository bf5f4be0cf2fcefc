/*
 * Holds one public, mutable open flag, given at construction.
 */
package app.payload;

public class OpenFlag {
    public boolean open;

    public OpenFlag(boolean open0) {
        open = open0;
    }
}
