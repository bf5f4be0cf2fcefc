/*
 * Bundles a label, a resource handle and an integer level, each read through its own getter; with
 * no setter in the class, level keeps its constructor value even though it is not final.
 */
package app.payload;

public class HandleEntry {
    private final String label;
    private final model.Resource handle;
    private int level;

    public HandleEntry(String label, model.Resource handle0, int level) {
        this.label = label;
        handle = handle0;
        this.level = level;
    }

    public model.Resource getHandle() {
        return handle;
    }

    public int getLevel() {
        return level;
    }

    public String getLabel() {
        return label;
    }
}
