/*
 * Keeps only the label string; the boolean constructor argument is not stored.
 */
package app.payload;

public class LabelHolder {
    public final String label;

    public LabelHolder(boolean enabled, String label0) {
        label = label0;
    }
}
