/*
 * Turns org.json parse results into the project's map and list types. It converts the top-level
 * object, or the object elements of a top-level array.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses JSON text into JsonObjectMap and JsonArrayList; text that is not the expected JSON
 * throws.
 */
public final class JsonParser {

    public static JsonObjectMap parseObject(String text) throws JSONException {
        return toMap(new JSONObject(text));
    }

    public static JsonArrayList parseArray(String text) throws JSONException {
        JSONArray array = new JSONArray(text);
        JsonArrayList list = new JsonArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            // Only JSONObject elements are converted. Nested arrays stay JSONArray, and other
            // values pass through as parsed.
            list.add(value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return list;
    }

    private static JsonObjectMap toMap(JSONObject object) throws JSONException {
        JsonObjectMap map = new JsonObjectMap();
        // The map is a LinkedHashMap, so it keeps keys in the order JSONObject's iterator yields
        // them.
        for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values are copied as they are, so nested objects remain JSONObject and a JSON null
            // is stored as JSONObject.NULL, not Java null.
            map.put(key, object.get(key));
        }
        return map;
    }
}
