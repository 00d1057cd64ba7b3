/*
 * Static helpers that move images between Bitmap objects, Base64 text, content Uris, file paths
 * and files on external storage. decodeUri, bitmapToBase64 and saveBase64ToFile catch I/O errors,
 * print them and return null or a partial result instead of throwing, so callers must check what
 * they get back. Both Base64 directions use the DEFAULT flags, so base64ToBitmap can read strings
 * produced by bitmapToBase64.
 */
package com.pelledor.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {


    /**
     * 回收bitmap资源
     *
     * @param bitmap
     */
    public static void recycle(Bitmap bitmap) {
        // The isRecycled check makes repeated calls harmless; System.gc only requests a
        // collection.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }

    }

    @SuppressLint("NewApi")
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Encodes as JPEG at quality 30, so transparency is lost and detail is reduced; a
                // higher number gives a larger, sharper string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                baos.flush();
                baos.close();

                // ByteArrayOutputStream keeps its bytes after close, so reading them here still
                // works.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将Uri转换为Bitmap
     *
     * @param uri
     * @param context
     * @return
     */
    public static Bitmap decodeUri(Uri uri, Context context) {

        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = context.getContentResolver()
                    .openInputStream(uri);
            // Decodes at full resolution; a Uri that cannot be opened or an unreadable image
            // leaves the result null.
            bitmap = BitmapFactory.decodeStream(is);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 将base64字符串转换为bitmap对象
     *
     * @param base64String
     * @return
     */
    public static Bitmap base64ToBitmap(String base64String) {
        // Base64.decode throws IllegalArgumentException on malformed input, and nothing here
        // catches it.
        byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 获取Uri所指向的文件路径
     *
     * @param context
     * @param contentUri
     * @return
     */
    public static String getFilePathFromUri(Context context, Uri contentUri) {
        String path = null;
        if (contentUri != null) {
            // A Uri with no scheme or with the file scheme is used as a plain path, and content
            // Uris are resolved by querying the DATA column. Any other scheme yields null.
            String scheme = contentUri.getScheme();
            if (null == scheme) {
                path = contentUri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = contentUri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(contentUri,
                        new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                        null);
                if (null != cursor) {
                    if (cursor.moveToFirst()) {
                        int index = cursor
                                .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        // If the provider has no DATA column, the index is -1 and the path stays
                        // null.
                        if (index > -1) {
                            path = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
        }
        return path;
    }

    public static File saveBase64ToFile(String base64, String fileName) {
        ByteArrayInputStream is = null;
        FileOutputStream os = null;
        File file = null;
        try {
            // 创建文件
            file = new File(Environment.getExternalStorageDirectory(), fileName);
            if (!file.exists()) {// 如果不存在就先创建
                file.createNewFile();
            }

            // 解码
            byte[] by = Base64.decode(base64, Base64.DEFAULT);
            is = new ByteArrayInputStream(by);
            byte[] buffer = new byte[1024];
            os = new FileOutputStream(file);
            int len = 0;
            int data = 0;
            // Copies the decoded bytes in 1024-byte chunks, and data accumulates the total
            // written.
            while ((len = is.read(buffer)) != -1) {
                data += len;
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {// 关闭数据流
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
