/*
 * Pairs mutable text with a final resource handle.
 */
package app.payload;

public class TextRef {
    public String text;
    public final model.Resource handle;

    public TextRef(String text0, model.Resource handle0) {
        text = text0;
        handle = handle0;
    }
}
