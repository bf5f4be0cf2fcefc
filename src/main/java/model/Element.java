package model;

/**
 * A purchased book.
 */
public class Element {
    public String name;
    public String price;
    /** The cover image's URL. */
    public String cover;
}
