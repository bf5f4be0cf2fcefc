/*
 * Wraps a list of entries by reference; the given list is stored, not copied.
 */
package app.payload;

import java.util.List;

public class EntryList {
    public List<model.Entry> entries;

    public EntryList(List<model.Entry> messages) {
        entries = messages;
    }
}
