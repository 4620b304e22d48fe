// Stand-in for the Qiyu UI kit's AttachmentStore: makes a new empty file (and its folders) at a path.
package com.qiyukf.unicorn.ysfkit.uikit.common.util.file;

import java.io.File;
import java.io.IOException;

public class AttachmentStore {

    public static File create(String path) {
        File file = new File(path);
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException ignored) {
            // writing to it fails then, and the caller reports that
        }
        return file;
    }
}
