/*
 * Tracks selection details for a session, starting unselected with both positions at -1 and text,
 * tag and note null.
 */
package app.payload;

public class SelectionState {
    public model.Session source;

    public boolean selected;
    public int startPos;
    public int endPos;
    public String text;
    public String tag;
    public String note;

    public SelectionState(model.Session entry) {
        source = entry;
        selected = false;
        startPos = -1;
        endPos = -1;
        text = null;
        tag = null;
        note = null;
    }
}
