package media.codec.table;

/**
 * Audio codec names by codec id: the inverse of CodecNameMapper.toCodecId.
 */
public final class CodecNameTable {

    /**
     * The name of the codec id, or null for an id CodecNameMapper does not give.
     */
    public static String nameOf(int codecId) {
        // Only ids 2 to 5 have names; any other id, 0 and 1 included, gives null.
        switch (codecId) {
            case 5: return "ilbc";
            case 2: return "g711";
            case 4: return "opus";
            case 3: return "g722";
            default: return null;
        }
    }
}
