package json;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * A JSON array as a list; toString gives its JSON text.
 */
public class JsonArrayList extends ArrayList<Object> {

    public JsonObjectMap getJsonObject(int index) {
        return (JsonObjectMap) get(index);
    }

    @Override
    public String toString() {
        return new JSONArray(this).toString();
    }
}
