/*
 * Holds a metadata object in header and an entry in meta, both mutable.
 */
package app.payload;

public class HeaderMeta {
    public model.Entry meta;
    public model.Meta header;

    public HeaderMeta(model.Meta header, model.Entry meta) {
        this.meta = meta;
        this.header = header;
    }
}
