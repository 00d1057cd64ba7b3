// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK (not served): the liveness actions a user can be asked for.
 */
public enum LivenessTypeEnum {
    Mouth
}
