/*
 * Holds a final reference to a source course, fixed at construction.
 */
package app.payload;

public class SourceRef {
    public final model.Course source;

    public SourceRef(model.Course source0) {
        source = source0;
    }

}
