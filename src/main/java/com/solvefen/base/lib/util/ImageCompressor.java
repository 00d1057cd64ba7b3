/*
 * Decodes the image and re-encodes it as JPEG in memory. The loop first steps the quality down by
 * 10, then halves the pixel size, until the bytes fit or no step is left. Only then are the bytes
 * written to the output path.
 */
package com.solvefen.base.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image file to JPEG of at most maxSizeKb kilobytes (lowering the quality, then the
 * size) for upload. An image that cannot be read is handed back as it is.
 */
public class ImageCompressor {

    public static File compress(Context context, String path, int maxSizeKb) {
        // Each call gets a new cache file named by the current millisecond.
        return compress(context, path, maxSizeKb,
                new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg").getPath());
    }

    public static File compress(Context context, String path, int maxSizeKb, String outPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return new File(path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Example: the quality goes 90, 80 and so on down to 10, then the size halves (400 to 200
        // to 100 wide) until the width is 1. The loop can therefore end with the output still over
        // the limit.
        while (out.size() > maxSizeKb * 1024 && (quality > 10 || bitmap.getWidth() > 1)) {
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2),
                        Math.max(1, bitmap.getHeight() / 2), true);
            }
            // reset drops the previous attempt's bytes, so size() counts only the new encode.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(outPath);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            // If the write fails, the source file comes back, as it does for an unreadable image.
            return new File(path);
        }
        return file;
    }
}
