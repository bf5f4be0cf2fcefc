/*
 * Pairs a name with a count, taking name from the second argument.
 */
package app.payload;

public class NamedCount {
    public String name;
    public int count;

    public NamedCount(String name0, String displayName, int value) {
        name = displayName;
        count = value;
    }
}
