/*
 * Bundles an owner resource, a boolean flag and an integer level, each readable through its
 * getter; with no setters in the class, all three keep their constructor values.
 */
package app.payload;

public class OwnerFlagLevel {
    private model.Resource owner;
    private boolean flag;

    private int level;

    public OwnerFlagLevel(model.Resource owner0, boolean flag0, int level0) {
        owner = owner0;
        flag = flag0;
        level = level0;
    }

    public model.Resource getOwner() {
        return owner;
    }

    public int getLevel() {
        return level;
    }

    public boolean isFlag() {
        return flag;
    }
}
