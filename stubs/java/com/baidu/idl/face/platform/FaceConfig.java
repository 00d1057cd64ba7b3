// Stand-in for the Baidu face SDK, not served by any registry here (see the class comment).
package com.baidu.idl.face.platform;

import java.util.List;

/**
 * Stand-in for the Baidu face SDK (not served): the liveness check's settings, accepted as given.
 */
public class FaceConfig {

    private List<LivenessTypeEnum> livenessTypeList;
    private boolean livenessRandom, checkFaceQuality, sound;
    private int livenessRandomCount, cropFaceValue, headPitchValue, headRollValue, headYawValue, minFaceSize;
    private float blurnessValue, brightnessValue, notFaceValue, occlusionValue;

    public void setLivenessTypeList(List<LivenessTypeEnum> list) {
        livenessTypeList = list;
    }

    public void setLivenessRandom(boolean random) {
        livenessRandom = random;
    }

    public void setLivenessRandomCount(int count) {
        livenessRandomCount = count;
    }

    public void setBlurnessValue(float value) {
        blurnessValue = value;
    }

    public void setBrightnessValue(float value) {
        brightnessValue = value;
    }

    public void setCropFaceValue(int value) {
        cropFaceValue = value;
    }

    public void setHeadPitchValue(int value) {
        headPitchValue = value;
    }

    public void setHeadRollValue(int value) {
        headRollValue = value;
    }

    public void setHeadYawValue(int value) {
        headYawValue = value;
    }

    public void setMinFaceSize(int size) {
        minFaceSize = size;
    }

    public void setNotFaceValue(float value) {
        notFaceValue = value;
    }

    public void setOcclusionValue(float value) {
        occlusionValue = value;
    }

    public void setCheckFaceQuality(boolean check) {
        checkFaceQuality = check;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }
}
