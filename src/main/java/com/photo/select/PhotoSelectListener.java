package com.photo.select;

import com.jph.takephoto.model.TResult;

/**
 * Told what the photo chooser (PhotoBottomSheetFragment) picked: the chosen photos, a failure, or
 * a cancel. A caller overrides the ones it needs.
 */
public abstract class PhotoSelectListener {

    /**
     * Empty by default, so an unhandled outcome is dropped.
     */
    public void onSelected(TResult result) {
    }

    public void onError(String msg) {
    }

    public void onCancel() {
    }
}
