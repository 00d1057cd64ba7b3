// Stand-in for Luban 1.1.x, not served by any registry here (see the class comment).
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban 1.1.x (not served): shrinks images. An image of at most ignoreBy KB is handed
 * back as it is; a larger one is scaled down to at most 1280 px on its longer side and written as a
 * JPEG (quality 60) into the target folder (default: the cache's luban_disk_cache). get() does it
 * at once; launch() does it on a worker thread and tells the listener on the main thread.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Images of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded image now and returns the files, in order. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(compress(path));
            }
            return files;
        }

        /** Compresses on a worker thread; the listener hears of each image on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (final String path : paths) {
                        post(main, new Runnable() {
                            @Override
                            public void run() {
                                listener.onStart();
                            }
                        });
                        try {
                            final File file = compress(path);
                            post(main, new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(file);
                                }
                            });
                        } catch (final IOException | RuntimeException e) {
                            post(main, new Runnable() {
                                @Override
                                public void run() {
                                    listener.onError(e);
                                }
                            });
                        }
                    }
                }
            }).start();
        }

        private void post(Handler main, Runnable r) {
            if (listener != null) {
                main.post(r);
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            // A path with no file throws here, while real Luban 1.1.x hands such a path back as
            // the result unchanged.
            if (!source.isFile()) {
                throw new IOException("no image at " + path);
            }
            if (source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longer = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Real Luban 1.1.x picks its sample size by its own side-ratio rules and never caps
            // the longer side at 1280 px; this stub always ends at most 1280.
            while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                float scale = MAX_SIDE / (float) side;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            File out = File.createTempFile("luban_", ".jpg", dir);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }
    }
}
