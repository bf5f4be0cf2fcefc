/*
 * Wraps a private string key exposed only through a getter.
 */
package app.payload;

public class KeyHolder {
    private String key;

    public KeyHolder(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
