/*
 * Accepts exactly the codec IDs 0 through 3; every other int, negatives included, is invalid.
 */
package media.codec;

/**
 * 解码器数值判断工具类
 */
public final class CodecIdUtil {

    /**
     * 取值是否有效
     * @param codec codec值
     */
    public static boolean isCodecIdValid(int codec) {
        return codec == 0 || codec == 1 ||
            codec == 2 || codec == 3;
    }
}
