package lib.json;

import org.json.JSONObject;

import java.util.Map;

/**
 * A request body map as JSON text (toString); nested maps and lists become JSON objects and arrays.
 */
public class JsonMap extends JSONObject {
    /**
     * JSONObject wraps nested maps and collections, so toString writes them as objects and arrays.
     */
    public JsonMap(Map<String, Object> map) {
        super(map);
    }
}
