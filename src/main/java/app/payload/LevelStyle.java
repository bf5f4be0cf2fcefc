/*
 * Bundles a level, course label and menu entry; dirty starts false and the constructor leaves it
 * untouched.
 */
package app.payload;

public class LevelStyle {
    public boolean dirty;
    public int level;
    public model.Course label;
    public menu.MenuEntry style;

    public LevelStyle(int level0, model.Course label0, menu.MenuEntry style0) {
        level = level0;
        label = label0;
        style = style0;
    }
}
