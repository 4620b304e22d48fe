package media.codec;

/**
 * 编解码格式名称和值映射类
 */
public final class CodecNameMapper {

    /**
     * 根据名称获取 codec 值
     */
    public static int toCodecId(String codecName) {
        // A null name throws NullPointerException in a string switch; matching is case-sensitive.
        switch (codecName) {
            case "ilbc": return 5;
            case "g711": return 2;
            case "opus": return 4;
            case "g722": return 3;
            // Any unknown name gives -1.
            default: return -1;
        }
    }

    /**
     * 判断codec ID是否为 2、3、4、5 之一
     *
     * @param codecID 指定codec ID
     * @return 是则返回true,否则返回false
     */
    public static boolean isWidebandCodec(int codecID) {
        // True for exactly the ids toCodecId can return, never for -1.
        return codecID == 5 || codecID == 2
            || codecID == 4 || codecID == 3;
    }
}
