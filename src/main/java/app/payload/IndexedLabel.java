/*
 * Pairs an integer index with a course label in public fields.
 */
package app.payload;

public class IndexedLabel {
    public model.Course label;
    public int index;

    public IndexedLabel(int index0, model.Course node) {
        label = node;
        index = index0;
    }
}
