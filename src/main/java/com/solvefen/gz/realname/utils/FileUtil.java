package com.solvefen.gz.realname.utils;

import android.content.Context;

import java.io.File;

/** Files of the real-name screens. */
public class FileUtil {

    /** The file of this name in the app's files directory (where the OCR camera saves the ID photo). */
    public static File getSaveFile(Context context, String name) {
        // Appends ".jpg", so pass the name without an extension: "front" gives front.jpg in the
        // files directory.
        return new File(context.getFilesDir(), name + ".jpg");
    }
}
