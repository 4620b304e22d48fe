/*
 * Describes one custom field with its attach-tagged id, name, type, required flag, field id and
 * description. It also holds an untagged value that callers fill in through setValue and read back
 * with getValue.
 */
package app.ysf.session;

/**
 * ============================================================
 * 描 述：自定义字段
 * ============================================================
 */
public class CustomField implements com.netease.nimlib.ysf.attach.AttachObject {
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("id")
    public int id;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("name")
    public String name;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("type")
    public int type;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("required")
    public int required;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("fieldId")
    public int fieldId;
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("description")
    public String description;

    public int getId() {
        return id;
    }

    /**
     * Unlike the fields above, value carries no AttachTag, so it is only filled through setValue
     * or direct assignment.
     */
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * required is an int rather than a boolean, and this class gives no meaning to its values.
     */
    public int getRequired() {
        return required;
    }

    public int getFieldId() {
        return fieldId;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }
}
