// Stand-in for the Baidu OCR SDK, not served by any registry here (see the class comment).
package com.baidu.ocr.ui.camera;

/**
 * Stand-in for the Baidu OCR SDK's camera UI (not served): asked to request the camera permission.
 */
public interface PermissionCallback {
    boolean onRequestPermission();
}
