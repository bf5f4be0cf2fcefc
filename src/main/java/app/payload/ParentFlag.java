/*
 * Pairs a mutable parent node with a final hidden flag.
 */
package app.payload;

public class ParentFlag {
    public model.Node parent;
    public final boolean hidden;

    public ParentFlag(model.Node parent0, boolean hidden) {
        this.parent = parent0;
        this.hidden = hidden;
    }
}
