/*
 * Pairs a course label with a menu tree as final first and second.
 */
package app.payload;

public class LabelStylePair {
    public final model.Course first;
    public final menu.MenuTree second;

    public LabelStylePair(model.Course label, menu.MenuTree style) {
        first = label;
        second = style;
    }
}
