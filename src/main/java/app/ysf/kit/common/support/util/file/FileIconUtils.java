/*
 * Maps a file name to one of four drawables by its lower-cased extension, the text after the last
 * dot.
 */
package app.ysf.kit.common.support.util.file;

import com.qiyukf.unicorn.ysfkit.R;

import java.util.Locale;

/**
 * The icon of a file by the extension of its name.
 */
public class FileIconUtils {

    public static int getFileIcon(String fileName, boolean large) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        // Example: "Report.PDF" gives "pdf" and the doc icon. A null name, a name with no dot, or
        // "archive." with an empty extension falls to the other icon. Locale.US keeps the
        // lower-casing independent of the device language.
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "doc": case "docx": case "pdf": case "txt": case "xls": case "xlsx": case "ppt": case "pptx":
                return R.drawable.ysf_file_icon_doc;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return R.drawable.ysf_file_icon_image;
            case "zip": case "rar": case "7z":
                return R.drawable.ysf_file_icon_zip;
            default:
                return R.drawable.ysf_file_icon_other;
        }
    }
}
