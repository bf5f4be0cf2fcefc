/*
 * Wraps a single public, mutable integer size set by the constructor.
 */
package app.payload;

public class SizeHolder {
    public int size;

    public SizeHolder(int size0) {
        size = size0;
    }

}
