package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK (not served): the liveness actions a user can be asked for.
 */
public enum LivenessTypeEnum {
    Mouth
}
