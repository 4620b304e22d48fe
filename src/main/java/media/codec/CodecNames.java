package media.codec;

import media.codec.table.CodecNameTable;

/**
 * 音视频编解码格式名称工具类
 */
public final class CodecNames {

    /**
     * 获得该codecID对应的名称
     * @param codecId 该codecID
     * @return 该编码的名称
     */
    public static String getCodecName(int codecId) {
        // The name comes entirely from CodecNameTable.
        return CodecNameTable.nameOf(codecId);
    }
}
