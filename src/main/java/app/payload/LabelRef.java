/*
 * Keeps only the course label; the node argument is not stored.
 */
package app.payload;

public class LabelRef {
    public final model.Course label;

    public LabelRef(model.Node node, model.Course label0) {
        label = label0;
    }
}
