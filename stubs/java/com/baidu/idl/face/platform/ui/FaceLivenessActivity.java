// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Stand-in for the Baidu face SDK's liveness screen (not served): takes a photo with the system
 * camera and, once it comes back, reports it as the best image ("bestImage0", Base64 JPEG) through
 * onLivenessCompletion(OK, ...) with mIsCompletion set. No liveness is judged; a cancelled photo
 * closes the screen.
 */
public class FaceLivenessActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    protected boolean mIsCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail here, not the face crop
        // the real SDK reports.
        Object photo = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (resultCode != RESULT_OK || !(photo instanceof Bitmap)) {
            finish();
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        mIsCompletion = true;
        onLivenessCompletion(FaceStatusEnum.OK, "", images);
    }

    /** Told how the check ended, with the images taken (Base64) by name. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }

    protected Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
