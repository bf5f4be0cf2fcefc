/*
 * Pairs a session with an enabled flag, both final and read only through the two getters.
 */
package app.payload;

public class EntryToggle {

    private final model.Session entry;
    private final boolean enabled;

    public EntryToggle(model.Session entry0, boolean enabled0) {
        entry = entry0;
        enabled = enabled0;
    }

    public model.Session getEntry() {
        return entry;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
