/*
 * Decodes an image file at reduced size so that neither side stays above 1000 pixels. A first pass
 * reads only the dimensions, and a second pass decodes the pixels with a power-of-two sample size.
 * A null path returns null.
 */
package com.pelledor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapFileDecoder {

    public static int sampleSize = 0;

    public static Bitmap decodeSampledBitmap(String fileName) throws IOException {
        Bitmap bitmap = null;
        if (fileName != null) {
            // 获取图片的宽和高，并不把图片加载到内存中
            BufferedInputStream bis = new BufferedInputStream(
                    new FileInputStream(new File(fileName)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bis, null, options);
            bis.close();

            // 计算mSampleSize
            int width = options.outWidth;
            int height = options.outHeight;
            int factor = 0;
            // Finds the smallest shift that brings both sides to 1000 or less; for 4000x3000,
            // factor 2 gives 1000x750 and a sample size of 4.
            while (width >> factor > 1000 || height >> factor > 1000) {
                factor++;
            }

            // The file is reopened because the bounds pass already consumed the first stream.
            BufferedInputStream bis2 = new BufferedInputStream(
                    new FileInputStream(new File(fileName)));
            options.inSampleSize = (int) Math.pow(2, factor);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(bis2, null, options);
            bis2.close();
        }
        return bitmap;
    }
}
