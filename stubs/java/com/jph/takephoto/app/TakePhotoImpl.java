// Stand-in for TakePhoto 4.x, not served by any registry here (see the class comment).
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TakePhoto 4.x (not served): starts the camera (ACTION_IMAGE_CAPTURE into the given
 * file) or the system picker (ACTION_GET_CONTENT, several at once for onPickMultiple), copies
 * picked content into files in the app's cache, turns camera photos upright when asked, compresses
 * per the CompressConfig and hands the files to the listener as a TResult.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int RC_CAPTURE = 0x7a01;
    private static final int RC_PICK = 0x7a02;
    private static final String KEY_OUTPUT = "takephoto_output";
    private static final String KEY_LIMIT = "takephoto_limit";

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private TakePhotoOptions options = new TakePhotoOptions.Builder().create();
    private CompressConfig compressConfig;
    private boolean reserveRaw = true;
    private Uri outPutUri;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    /** Results come back to the fragment's onActivityResult, which hands them on here. */
    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.listener = listener;
    }

    private void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(limit);
    }

    @Override
    public void onPickFromGallery() {
        pick(1);
    }

    /**
     * This stub sends every gallery pick, single or multiple, to the system ACTION_GET_CONTENT
     * picker and cuts extra choices down to the limit only after they return. TakePhoto itself
     * opens its own album screen for onPickMultiple.
     */
    private void pick(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        startForResult(intent, RC_PICK);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri shared = shareable(outPutUri);
        if (shared != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, shared);
        }
        startForResult(intent, RC_CAPTURE);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean enableReserveRaw) {
        this.compressConfig = config;
        this.reserveRaw = enableReserveRaw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT);
            limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT, outPutUri);
        outState.putInt(KEY_LIMIT, limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == RC_CAPTURE) {
                File file = new File(outPutUri.getPath());
                if (!file.exists()) {
                    savePicture(data, file);
                }
                if (options.isCorrectImage()) {
                    turnUpright(file);
                }
                images.add(TImage.of(file.getPath(), TImage.FromType.CAMERA));
            } else {
                for (Uri uri : pickedUris(data)) {
                    images.add(TImage.of(toFile(uri, images.size()).getPath(), TImage.FromType.OTHER));
                }
                if (images.isEmpty()) {
                    throw new IOException("nothing picked");
                }
            }
            // Here compression runs synchronously on the calling thread, before takeSuccess is
            // called. TakePhoto itself compresses in the background and can show a progress dialog
            // while it does.
            if (compressConfig != null) {
                for (TImage image : images) {
                    compress(image);
                }
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(images), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }

    private List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file uri as it is; content is copied into the cache. */
    private File toFile(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(context().getCacheDir(), "takephoto_" + System.currentTimeMillis() + "_" + index + ".jpg");
        InputStream in = context().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * A file uri as a content uri of the app's FileProvider (authority: package + ".fileprovider"),
     * which the camera app may write to; null where the provider does not serve the file, and the
     * camera then hands back only a small picture ("data"), saved into the file on return.
     */
    private Uri shareable(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            return uri;
        }
        try {
            return FileProvider.getUriForFile(context(), context().getPackageName() + ".fileprovider", new File(uri.getPath()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void savePicture(Intent data, File file) throws IOException {
        Object picture = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(picture instanceof Bitmap)) {
            throw new IOException("no photo at " + file);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private Activity context() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    private static void turnUpright(File file) throws IOException {
        int orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        Bitmap bitmap = degrees == 0 ? null : BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (OutputStream out = new FileOutputStream(file)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** Scales to maxPixel on the longer side, then lowers the JPEG quality until it fits maxSize. */
    private void compress(TImage image) throws IOException {
        String path = image.getOriginalPath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (longer / (decode.inSampleSize * 2) >= compressConfig.getMaxPixel()) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > compressConfig.getMaxPixel()) {
            float scale = compressConfig.getMaxPixel() / (float) side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = reserveRaw ? new File(new File(path).getParentFile(), "compress_" + new File(path).getName()) : new File(path);
        try (OutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
        image.setCompressPath(out.getPath());
    }
}
