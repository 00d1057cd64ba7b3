/*
 * Extends the SDK's liveness screen so that, once liveness ends, it writes the Base64 best image
 * to a JPEG temp file and closes with that path. onLivenessCompletion chooses the outcome: OK plus
 * the completed flag returns RESULT_OK, the three timeout statuses return RESULT_CANCELED, and any
 * other status leaves the screen running. saveBestImage reports any failure as an empty string
 * instead of throwing.
 */
package com.solvefen.gz.realname;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Offline liveness check: runs the face SDK's liveness screen and hands the best face image back to the caller
 * as a file, in the result extra "bestimage_path" (empty when none was taken).
 */
public class OfflineFaceLivenessActivity extends FaceLivenessActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the SDK on every creation, using the license id and file named in Config.
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        // Both the OK status and the parent's mIsCompletion flag must hold. An OK without the flag
        // falls through, matches no timeout and leaves the screen open.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            Intent intent = new Intent();
            // Only the map entry "bestImage0" is saved; a missing entry gives null, which
            // saveBestImage turns into an empty path.
            intent.putExtra("bestimage_path", saveBestImage(base64ImageMap.get("bestImage0")));
            setResult(RESULT_OK, intent);
            finish();
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) {
            setResult(RESULT_CANCELED, new Intent().putExtra("bestimage_path", ""));
            finish();
        }
    }

    private String saveBestImage(String base64) {
        if (base64 == null) {
            return "";
        }
        try {
            // createTempFile adds a unique part to the name, so each run writes a new file in the
            // cache directory instead of overwriting the last image.
            File file = File.createTempFile("bestimage", ".jpg", getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            out.write(Base64.decode(base64, Base64.DEFAULT));
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
