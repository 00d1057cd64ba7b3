package com.solvefen.pelledor.view.gz_view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** Turns the server's image captcha (a base64 image, possibly as a data: URL) into a Bitmap. */
public class CaptchaImageUtils {

    public static Bitmap stringToBitmap(String base64) {
        try {
            String data = base64.substring(base64.indexOf(',') + 1);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
