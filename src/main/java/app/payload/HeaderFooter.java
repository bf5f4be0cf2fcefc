/*
 * Pairs an entry as header with its metadata as footer, both final.
 */
package app.payload;

public class HeaderFooter {
    public final model.Entry header;
    public final model.Meta footer;

    public HeaderFooter(model.Entry message, model.Meta messageMeta) {
        header = message;
        footer = messageMeta;
    }
}
