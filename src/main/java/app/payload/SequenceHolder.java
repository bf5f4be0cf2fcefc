/*
 * Wraps a single public, mutable integer sequence number.
 */
package app.payload;

public class SequenceHolder {
    public int sequence;

    public SequenceHolder(int sequence0) {
        sequence = sequence0;
    }
}
