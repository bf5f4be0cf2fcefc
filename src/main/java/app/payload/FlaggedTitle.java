/*
 * Carries an enabled flag plus optional title and subtitle; the one-argument constructor leaves
 * both strings null.
 */
package app.payload;

public class FlaggedTitle {
    public boolean enabled;
    public String title;
    public String subtitle;

    public FlaggedTitle(boolean enabled0) {
        enabled = enabled0;
    }

    public FlaggedTitle(boolean enabled0, String title, String subtitle) {
        this(enabled0);
        this.title = title;
        this.subtitle = subtitle;
    }
}
