/*
 * Bundles a cursor, an integer offset and a target node, taken from node, id and parent.
 */
package app.payload;

public class CursorTarget {
    public final model.Cursor cursor;
    public final int offset;
    public final model.Node target;

    public CursorTarget(model.Cursor node, int id, model.Node parent) {
        offset = id;
        target = parent;
        cursor = node;
    }
}
