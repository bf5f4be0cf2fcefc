/*
 * Keeps a store and a dirty flag; the refresh and option arguments are not stored.
 */
package app.payload;

public class StoreDirty {
    public final storage.Store store;
    public final boolean dirty;

    public StoreDirty(storage.Store store0, boolean dirty0, boolean refresh, table.Option option) {
        store=store0;
        dirty=dirty0;
    }
}
