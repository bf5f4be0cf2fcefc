/*
 * Holds one public, mutable ready flag set by the constructor.
 */
package app.payload;

public class ReadyFlag {
    public boolean ready;

    public ReadyFlag(boolean ready0) {
        ready = ready0;
    }

}
