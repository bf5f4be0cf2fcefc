/*
 * Holds a public, mutable reference to a source course.
 */
package app.payload;

public class SourceHolder {
    public model.Course source;

    public SourceHolder(model.Course source0) {
        source = source0;
    }
}
