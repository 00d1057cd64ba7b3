// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.facesdk;

/**
 * Stand-in for the Baidu face SDK (not served): the pixel formats a FaceTracker takes.
 */
public class FaceSDK {

    public enum ImgType {
        ARGB
    }
}
