/*
 * Holds a public, mutable reference to a target course.
 */
package app.payload;

public class TargetHolder {
    public model.Course target;

    public TargetHolder(model.Course target0) {
        target=target0;
    }
}
