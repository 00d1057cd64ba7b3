package com.photo.select;

import com.jph.takephoto.model.TResult;

/**
 * Told what the photo chooser (PhotoBottomSheetFragment) picked. The chosen photos come to
 * onSelected, which hands them on under the chooser's other callback names (onSuccess,
 * onPickSuccess, onPhotoTaken, onPickResult, onResult, onSelectSuccess), so a caller overrides the
 * one it names; a failure comes to onError and is handed on the same way (onFailed, onPickFail,
 * onFailure, onSelectFail, onFail), and so is a cancel (onCancel, onPickCancel, onSelectCancel).
 */
public abstract class PhotoSelectListener {

    public void onSelected(TResult result) {
        onSuccess(result);
    }

    public void onSuccess(TResult result) {
        onPickSuccess(result);
    }

    public void onPickSuccess(TResult result) {
        onPhotoTaken(result);
    }

    public void onPhotoTaken(TResult result) {
        onPickResult(result);
    }

    public void onPickResult(TResult result) {
        onResult(result);
    }

    public void onResult(TResult result) {
        onSelectSuccess(result);
    }

    public void onSelectSuccess(TResult result) {
    }

    public void onError(String msg) {
        onFailed(msg);
    }

    public void onFailed(String msg) {
        onPickFail(msg);
    }

    public void onPickFail(String msg) {
        onFailure(msg);
    }

    public void onFailure(String msg) {
        onSelectFail(msg);
    }

    public void onSelectFail(String msg) {
        onFail(msg);
    }

    public void onFail(String msg) {
    }

    public void onCancel() {
        onPickCancel();
    }

    public void onPickCancel() {
        onSelectCancel();
    }

    public void onSelectCancel() {
    }
}
