/*
 * Turns an array of file paths into OkHttp multipart form parts, one per path, all under the same
 * form field name, each using the file's own name as its filename.
 */
package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 以form表单的形式上传文件
 */
public class MultipartUtils {

    /**
     * @param name 上传服务器参数名
     * @param path 需要上传的文件绝对路径
     * @param mediaType 数据类型
     */
    public static List<MultipartBody.Part> createMultipartParts(String name, String[] path, MediaType mediaType) {
        List<MultipartBody.Part> list = new ArrayList<>(path.length);
        for (String imgPath : path) {
            File file = new File(imgPath);
            // Only a File reference is stored; the file is read when the request body is written,
            // so a missing path fails at upload time, not here.
            final RequestBody body = RequestBody.create(mediaType, file);
            list.add(MultipartBody.Part.createFormData(name, file.getName(), body));
        }
        return list;
    }
}
