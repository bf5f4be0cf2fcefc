/*
 * Wraps a single final resource reference fixed at construction.
 */
package app.payload;

public class RefHolder {
    public final model.Resource ref;

    public RefHolder(model.Resource ref0) {
        ref = ref0;
    }
}
