/*
 * Wraps local files, either as they are or after ImageCompressor shrinks them, into OkHttp request
 * bodies and multipart forms for upload calls.
 */
package com.solvefen.pelledor.http;

import android.content.Context;

import com.solvefen.base.lib.util.ImageCompressor;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpLoadUtils {
    /**
     * 不压缩，直接使用原文件
     */
    public static RequestBody getRequestBodyNormal(Context context, String urlpath) {

        File tempFile = new File(urlpath);

        // The file is not read here; OkHttp streams it when the body is written, so a missing path
        // fails at send time.
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);

        return photo;
    }



    public static RequestBody getRequestBody(Context context, String urlpath) {
        // Passes a fixed 300 where the maxSize overload below passes the caller's value.
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), ImageCompressor.compress(context, urlpath, 300));
        return photo;
    }

    public static RequestBody getRequestBody(Context context, String urlpath, String temUrl) {
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), ImageCompressor.compress(context, urlpath, 300, temUrl));
        return photo;
    }

    public static RequestBody getRequestBody(Context context, String urlpath, int maxSize) {
        // Unlike the overloads above, these maxSize variants label the body
        // application/octet-stream.
        RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"), ImageCompressor.compress(context, urlpath, maxSize));
        return photo;
    }

    public static RequestBody getRequestBody(Context context, String url, int maxSize, String filePath) {
        RequestBody photo = RequestBody.create(MediaType.parse("application/octet-stream"), ImageCompressor.compress(context, url, maxSize, filePath));
        return photo;
    }
    public static MultipartBody getMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Each file becomes a part under the same field name pic. An empty list leaves no parts,
        // and build then throws IllegalStateException.
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart("pic", file.getName(), requestBody);
        }
        // FORM makes the body multipart/form-data; without it, the builder's default type is
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static MultipartBody filesToMultipartBody(File files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files);
        // Single part under the field name file, unlike the pic parts above.
        builder.addFormDataPart("file", files.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static MultipartBody.Part filesToMultipartBodyParts(File file) {
        // Returns a lone part for a method that takes MultipartBody.Part, labelled image/jpg
        // whatever the file holds.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), requestBody);
        return part;
    }
}
