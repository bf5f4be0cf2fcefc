package json;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * A JSON object as a map; toString gives its JSON text.
 */
public class JsonObjectMap extends LinkedHashMap<String, Object> {

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    /** 0 when the key is absent. */
    public int getIntValue(String key) {
        Object value = get(key);
        if (value == null) return 0;
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
    }

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }
}
