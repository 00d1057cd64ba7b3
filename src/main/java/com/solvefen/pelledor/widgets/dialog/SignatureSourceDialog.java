/*
 * Bottom sheet for choosing how to add a signature file: hand-drawn, camera or album. setupDialog
 * inflates the layout and wires three rows, and each row requests runtime permissions through
 * RxPermissions, which emits one Boolean that is true only when every requested permission is
 * granted. The static mode, read while setupDialog runs, decides what the first row does. With 1
 * the row is relabelled and opens HandWriteActivity for a result; otherwise it keeps its layout
 * label and only dismisses the sheet. When permission is refused, the camera and album rows show a
 * prompt that offers the app settings screen; when it is granted, they call openCamera() or
 * openAlbum().
 */
package com.solvefen.pelledor.widgets.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solvefen.base.lib.util.AppSettingsNavigator;
import com.solvefen.pelledor.view.activity.setting.HandWriteActivity;
import com.photo.PhotoBottomSheetFragment;
import com.shgft.gzychb.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * @desc: 签章文件添加方式弹窗
 */

public class SignatureSourceDialog extends PhotoBottomSheetFragment {
    /**
     * Static, so one value applies to every instance until it is changed; set it before the sheet
     * is shown, because setupDialog reads it once.
     */
    public static int mode = 0;//为 1 时第一个选项改为手绘签名

    /**
     * Request code passed to AppSettingsNavigator.openAppSettings when the user agrees to open the
     * settings screen.
     */
    public static final int REQUEST_CODE_SETTINGS = 1111;

    private int count;

    Bitmap sealBitmap;
    Bitmap previewBitmap;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new StyledDialog(getActivity(), R.style.dialog);
    }

    public static SignatureSourceDialog newInstance() {
        SignatureSourceDialog photoChoiceDialog = new SignatureSourceDialog();
        return photoChoiceDialog;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_qiyesm_bottom, null, false);
        final Activity activity = getActivity();
        // A single RxPermissions tied to the activity serves all three rows.
        final RxPermissions rxPermissions = new RxPermissions(getActivity());
        TextView cancelTxt = view.findViewById(R.id.editheadpicture_cancle);
        TextView takePhotoTxt = view.findViewById(R.id.editheadpicture_take_photo);
        TextView fromAlbumTxt = view.findViewById(R.id.editheadpicture_from_photos);
        if (mode == 1) {
            // In mode 1 the view held in cancelTxt becomes the hand-drawn option, and the other
            // two rows get new labels.
            cancelTxt.setText("手绘签名");
            takePhotoTxt.setText("拍照上传");
            fromAlbumTxt.setText("照片上传");

            cancelTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    onPermissionResult(aBoolean);
                                }

                                public void onPermissionResult(Boolean aBoolean) throws Exception {

                                    // Started from the fragment with request code 1, so the result
                                    // returns to this fragment's onActivityResult; the Boolean is
                                    // not checked, so the screen opens once the request completes,
                                    // whatever its result.
                                    startActivityForResult(new Intent(activity, HandWriteActivity.class), 1);

                                }
                            });
                }
            });

        } else {
            cancelTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    onPermissionResult(aBoolean);
                                }

                                public void onPermissionResult(Boolean aBoolean) throws Exception {
                                    // Outside mode 1, the first row closes the sheet once the
                                    // request completes, whatever its result.
                                    dismiss();
                                }
                            });
                }
            });
        }


        takePhotoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the fragment is no longer attached, because getActivity() then
                // returns null.
                if (activity != null) {

                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    onPermissionResult(aBoolean);
                                }

                                public void onPermissionResult(Boolean aBoolean) throws Exception {

                                    if (!aBoolean) {
                                        // When refused, the prompt's confirm opens the app
                                        // settings screen and its cancel does nothing; in both
                                        // cases the sheet stays open.
                                        DialogUtils.showThemeDialog(activity,
                                                "提示", "读取手机联系人权限已被关闭，是否设置开启？", new DialogUtils.DialogActionListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        AppSettingsNavigator.openAppSettings(activity, REQUEST_CODE_SETTINGS);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                    } else {
                                        // Reached only when CAMERA and both storage permissions
                                        // are all granted.
                                        openCamera();
                                    }

                                }
                            });
                }
            }
        });

        fromAlbumTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                onPermissionResult(aBoolean);
                            }

                            public void onPermissionResult(Boolean aBoolean) throws Exception {

                                // Same refusal prompt as the camera row, leading to the settings
                                // screen with REQUEST_CODE_SETTINGS.
                                if (!aBoolean) {
                                    DialogUtils.showThemeDialog(activity,
                                            "提示", "读取手机联系人权限已被关闭，是否设置开启？", new DialogUtils.DialogActionListener() {
                                                @Override
                                                public void onConfirm() {
                                                    AppSettingsNavigator.openAppSettings(activity, REQUEST_CODE_SETTINGS);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                } else {
                                    openAlbum();//跳转进相册

                                }

                            }
                        });


            }
        });
        // Every handler is attached before the view becomes the dialog's content.
        dialog.setContentView(view);
    }
}
