/*
 * A bottom sheet that drives TakePhoto: show records the photo limit and listener before showing,
 * lifecycle and activity-result callbacks are forwarded to the TakePhoto instance, and TakePhoto
 * answers through the three take callbacks, which pass on to the listener. Success or failure
 * dismisses the sheet; a cancel leaves it open.
 */
package com.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.photo.select.PhotoSelectListener;

import java.io.File;

/**
 * Bottom sheet for choosing photos: a subclass lays out the options and calls openCamera or
 * openAlbum; the photos taken or picked (up to the count given to show) go to the listener, and
 * the sheet closes.
 */
public class PhotoBottomSheetFragment extends BottomSheetDialogFragment implements TakePhoto.TakeResultListener {

    private PhotoSelectListener listener;
    private int maxCount = 1;
    private TakePhoto takePhoto;

    public void show(FragmentManager manager, int maxCount, PhotoSelectListener listener) {
        this.maxCount = maxCount;
        this.listener = listener;
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto receives the restored state at creation, paired with the save in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    protected TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created lazily and once, with this fragment as both host and result listener, so
            // onCreate can use it before anything else has.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    protected void openCamera() {
        File dir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to internal files when the external directory is unavailable; the millisecond
        // timestamp gives each capture its own file.
        File file = new File(dir != null ? dir : getActivity().getFilesDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        getTakePhoto().onPickFromCapture(Uri.fromFile(file));
    }

    protected void openAlbum() {
        // A limit of 1 or less uses the single gallery pick.
        if (maxCount > 1) {
            getTakePhoto().onPickMultiple(maxCount);
        } else {
            getTakePhoto().onPickFromGallery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // dismissAllowingStateLoss because the result can arrive after the host has saved its
        // state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSelected(result);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onError(msg);
        }
    }

    @Override
    public void takeCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
