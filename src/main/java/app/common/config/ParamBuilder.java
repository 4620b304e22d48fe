/*
 * Collects values by int key for chained calls; each key keeps its first non-null value, and later
 * puts for it are ignored.
 */
package app.common.config;

import android.util.SparseArray;

public class ParamBuilder {
    public SparseArray params = new SparseArray();

    public ParamBuilder put(int key, Object value) {
        if (params.get(key) == null) {
            params.put(key, value);
        }
        return this;
    }

    public SparseArray getBindingParams() {
        return params;
    }
}
