// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.facesdk;

/**
 * Stand-in for the Baidu face SDK (not served): with no face detector here it finds no face, so
 * get_TrackedFaceInfo() answers null and callers keep the whole image.
 */
public class FaceTracker {

    public enum ActionType {
        RECOGNIZE
    }

    public void clearTrackedFaces() {
    }

    /** Returns -1: no face detected. */
    public int prepare_data_for_verify(int[] argb, int rows, int cols, int imgType, int actionType) {
        return -1;
    }

    public FaceInfo[] get_TrackedFaceInfo() {
        return null;
    }
}
