// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.facesdk;

/**
 * Stand-in for the Baidu face SDK (not served): a face found in an image, by its centre and width.
 */
public class FaceInfo {
    public int mWidth;
    public int mCenter_x;
    public int mCenter_y;
}
