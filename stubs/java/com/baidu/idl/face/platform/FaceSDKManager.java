// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.facesdk.FaceTracker;

/**
 * Stand-in for the Baidu face SDK (not served): holds the settings and the (face-less) tracker.
 */
public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private final FaceTracker faceTracker = new FaceTracker();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Accepted; no licence is checked here. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    public FaceTracker getFaceTracker() {
        return faceTracker;
    }
}
