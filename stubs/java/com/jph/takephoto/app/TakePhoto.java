// Stand-in for TakePhoto 4.x, not served by any registry here (see the class comment).
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

/**
 * Stand-in for TakePhoto 4.x (not served): picks photos from the gallery or the camera through
 * Android intents and hands them to a TakeResultListener. Implemented by TakePhotoImpl.
 */
public interface TakePhoto {

    /** Picks up to `limit` photos from the gallery. */
    void onPickMultiple(int limit);

    /** Picks one photo from the gallery. */
    void onPickFromGallery();

    /** Takes a photo with the camera into the given file uri. */
    void onPickFromCapture(Uri outPutUri);

    void setTakePhotoOptions(TakePhotoOptions options);

    /** Compresses each result per config (null: none); enableReserveRaw false lets the compressed file replace the original. */
    void onEnableCompress(CompressConfig config, boolean enableReserveRaw);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /** To be called from the activity's onActivityResult; handles the results of the picks above. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
