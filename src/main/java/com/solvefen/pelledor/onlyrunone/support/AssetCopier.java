/*
 * Recursively copies a folder of the app's bundled assets into a directory on the file system,
 * mirroring its subfolders. Each level lists the asset path and makes sure the target directory
 * exists. It then copies file entries byte for byte and calls itself for folder entries, extending
 * both the asset path and the target path by the entry name.
 */
package com.solvefen.pelledor.onlyrunone.support;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    public static void copyAssets(Context context, String path, String APP_ROOT_PATH) {
        String assets[] = null;
        try {
            assets = context.getResources().getAssets().list(path);
        } catch (IOException e) {
            // If the asset path cannot be listed, nothing is copied and the target directory is
            // not created.
            return;
        }
        File f = new File(APP_ROOT_PATH);
        boolean mkdirs = f.exists();
        if (!mkdirs) {
            if (!f.mkdirs()) {
            }
        }
        int i = 0;
        for (i = 0; i < assets.length; i++) {
            try {
                String filename = assets[i];
                // entries containing a dot are treated as files, the rest as folders
                if (filename.contains(".")) {
                    File outFile = new File(f, filename);
                    if (outFile.exists()) outFile.delete();
                    InputStream in = null;
                    if (path.length() != 0) {
                        in = context.getAssets().open(path + "/" + filename);
                    } else {
                        in = context.getAssets().open(filename);
                    }
                    OutputStream out = new FileOutputStream(outFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                    in.close();
                    out.close();
                } else {
                    if (path.length() == 0) {
                        // APP_ROOT_PATH is extended by plain concatenation, so it must end with a
                        // separator. With path "" and root "/x/", entry "img" recurses with path
                        // "img" and root "/x/img/", and its file "a.png" is then opened as asset
                        // "img/a.png".
                        copyAssets(context, filename, APP_ROOT_PATH + filename + "/");
                    } else {
                        copyAssets(context, path + "/" + filename, APP_ROOT_PATH + filename + "/");
                    }
                }
            } catch (FileNotFoundException ex) {
                // A failure on one entry is printed and the loop moves on to the next entry.
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }


}
