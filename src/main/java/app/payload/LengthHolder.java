/*
 * Wraps a single final integer length fixed at construction.
 */
package app.payload;

public class LengthHolder {
    public final int length;

    public LengthHolder(int length0) {
        length = length0;
    }
}
