package media.util;

/**
 * 数值范围判断工具类
 */

public final class CodeRangeUtil {

    /**
     * 判断该数值是不是在 range [4-6] 的区间内
     * @return 满足上述要求返回 true, 否则返回 false
     */
    public static boolean isCodeInRange4To6(int code) {
        // Only 4, 5 and 6 pass; all other values give false.
        return code ==4 || code == 5 || code == 6;
    }
}
