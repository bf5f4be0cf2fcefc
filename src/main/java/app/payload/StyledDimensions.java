/*
 * Bundles an owner course, a menu entry style and three integer dimensions, width, height and
 * depth, all final once the constructor assigns them.
 */
package app.payload;

public class StyledDimensions {

    public final model.Course owner;
    public final menu.MenuEntry style;
    public final int width;
    public final int height;
    public final int depth;

    public StyledDimensions(model.Course owner0, menu.MenuEntry style0, int width0, int height0, int depth0) {
        owner = owner0;
        style = style0;
        width = width0;
        height = height0;
        depth = depth0;
    }
}
