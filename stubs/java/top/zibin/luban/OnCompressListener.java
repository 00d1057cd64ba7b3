// Stand-in for Luban 1.1.x, not served by any registry here (see the class comment).
package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban 1.1.x (not served): told on the main thread when each image's compression
 * starts, succeeds (with the resulting file) or fails.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
