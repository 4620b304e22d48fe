/*
 * Mutable pair of strings with public fields plus getters and setters. Nothing is checked, and
 * both fields stay null until set.
 */
package app.pay.model;

public class TextInfo {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public void setValue(String value) {
        this.value = value;
    }
}
