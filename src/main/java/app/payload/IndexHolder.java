/*
 * Wraps a private integer index exposed only through a getter.
 */
package app.payload;

public class IndexHolder {
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
