// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK (not served): how a liveness check ended.
 */
public enum FaceStatusEnum {
    OK, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
