/*
 * Route path constants; the download path is nested under the root path.
 */
package app.util;

public class RouterPaths {
    public final static String ROOT_PATH = "/CommonRoot";
    public final static String DOWNLOAD_FILE_PATH = ROOT_PATH + "/DownloadFileUtils";
}
