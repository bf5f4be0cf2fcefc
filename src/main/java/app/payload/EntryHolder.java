/*
 * Holds one public, mutable reference to a message item.
 */
package app.payload;

public class EntryHolder {
    public model.MessageItem entry;

    public EntryHolder(model.MessageItem entry0) {
        entry = entry0;
    }
}
