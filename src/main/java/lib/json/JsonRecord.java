package lib.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object built field by field.
 */
public class JsonRecord extends JSONObject {

    /**
     * Returns this so puts can chain. A name already present is overwritten.
     */
    public JsonRecord putValue(String name, Object value) throws JSONException {
        put(name, value);
        return this;
    }

    public JsonRecord putInt(String name, int value) throws JSONException {
        put(name, value);
        return this;
    }
}
