package lib.json;

import org.json.JSONArray;

/**
 * A JSON array built entry by entry.
 */
public class JsonRecordList extends JSONArray {

    /**
     * Adds at the end and returns this, so appends can chain.
     */
    public JsonRecordList append(Object value) {
        put(value);
        return this;
    }
}
