/*
 * Pairs a resource reference with a menu node as metadata, both final.
 */
package app.payload;

public class RefMeta {
    public final model.Resource ref;
    public final menu.MenuNode meta;

    public RefMeta(model.Resource ref0, menu.MenuNode meta0) {
        ref = ref0;
        meta = meta0;
    }
}
