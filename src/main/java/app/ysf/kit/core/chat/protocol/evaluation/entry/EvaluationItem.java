package app.ysf.kit.core.chat.protocol.evaluation.entry;

import java.util.ArrayList;
import java.util.List;

/**
 * One score of an evaluation bubble: its id and name, the tags offered with it, and whether a tag or a remark must
 * be given with it (1 = required).
 */
public class EvaluationItem {
    /**
     * The id given by the caller, kept as is.
     */
    private final int id;
    private final String name;
    private final List<String> tags;
    private final int tagRequired;
    private final int remarkRequired;

    public EvaluationItem(int id, String name, List<String> tags, int tagRequired, int remarkRequired) {
        this.id = id;
        this.name = name;
        // A null tag list becomes an empty list, so getTags never returns null. A non-null list is
        // kept as the same object, not copied.
        this.tags = tags == null ? new ArrayList<String>() : tags;
        this.tagRequired = tagRequired;
        this.remarkRequired = remarkRequired;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Despite the "is" name, this returns the raw int flag. Only 1 means a tag is required.
     */
    public int isTagRequired() {
        return tagRequired;
    }

    /**
     * Same int flag for the remark: only 1 means a remark is required.
     */
    public int isRemarkRequired() {
        return remarkRequired;
    }
}
