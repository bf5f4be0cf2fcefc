/*
 * Pairs a title with a session held as limit; the note argument is stored there and read through a
 * getter.
 */
package app.payload;

public class TitleLimit {
    private final String title;
    private final model.Session limit;

    public TitleLimit(String title, model.Session note) {
        this.title = title;
        limit = note;
    }

    public model.Session getLimit() {
        return limit;
    }

    public String getTitle() {
        return title;
    }
}
