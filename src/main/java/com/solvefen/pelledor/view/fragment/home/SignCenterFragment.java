/*
 * Signing-center home screen whose tiles each open an activity. onClick dispatches on the clicked
 * view id. Most ids start an activity directly, and the two SignPactPreviewActivity tiles differ
 * only in the "state" extra. The photo tile first asks RxPermissions for camera and storage
 * permissions. If they are granted, a Timer fires after 500 ms and messages pickerHandler, which
 * opens PhotoChoiceDialog and starts PicSignActivity with the chosen source. If they are denied, a
 * dialog offers to open the app settings.
 */
package com.solvefen.pelledor.view.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.AppSettingsNavigator;
import com.solvefen.pelledor.view.activity.WifiListActivity;
import com.solvefen.pelledor.view.activity.base.BaseFragment;
import com.solvefen.pelledor.view.activity.signpact.PicSignActivity;
import com.solvefen.pelledor.view.activity.signpact.SelectFilesActivity;
import com.solvefen.pelledor.view.activity.signpact.SignPactPreviewActivity;
import com.solvefen.pelledor.view.activity.yunfile.YunFileListActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.PhotoChoiceDialog;
import com.shgft.gzychb.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 签署中心
 */
public class SignCenterFragment extends BaseFragment {

    /**
     * Bound by SignCenterFragment_ViewBinding; ly_company_register is also one of the click
     * sources for onClick.
     */
    @BindView(R.id.test)
    ImageView test;
    @BindView(R.id.ly_company_register)
    LinearLayout ly_company_register;

    private boolean permissionGranted;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_signcenter;
    }

    @Override
    public void init(View root, @Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.ly_sign_home, R.id.ly_sign_photo, R.id.ly_sign_wifi, R.id.ly_sign_yunfile, R.id.ly_sign_sdc, R.id.ly_company_register})
    public void onClick(View view) {
        // Each id in the @OnClick list has a case here. An id added to the annotation without a
        // matching case would be bound but do nothing when tapped.
        switch (view.getId()) {
            case R.id.ly_sign_photo:
                requestPermission();
                break;
            case R.id.ly_sign_wifi:
                startActivity(new Intent(getActivity(), WifiListActivity.class));
                break;
            case R.id.ly_sign_yunfile:
                startActivity(new Intent(getActivity(), YunFileListActivity.class));
                break;
            case R.id.ly_sign_sdc:
                startActivity(new Intent(getActivity(), SelectFilesActivity.class));
                break;
            case R.id.ly_sign_home:
                // Both preview tiles open the same activity and are told apart only by "state": 0
                // here, 1 for ly_company_register.
                Intent intent = new Intent(getActivity(), SignPactPreviewActivity.class);
                intent.putExtra("state", 0);
                startActivity(intent);
                break;
            case R.id.ly_company_register:
                Intent intent3 = new Intent(getActivity(), SignPactPreviewActivity.class);
                intent3.putExtra("state", 1);
                startActivity(intent3);
                break;
        }
    }

    private void requestPermission() {
        // The three permissions are requested together, and RxPermissions emits one Boolean that
        // is true only when all of them are granted.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        handlePermissionResult(granted);
                    }
                });
    }

    private void handlePermissionResult(Boolean granted) {
        if (granted) {
            // Open the photo chooser shortly after the permission result arrives
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {

                    pickerHandler.sendEmptyMessage(0);

                }
            }, 500);

        } else {
            // The dialog is shown on every denial, including when only one of the three
            // permissions was refused.
            DialogUtils.showThemeDialog(getActivity(), "提示", "相机 或者 读写手机存储 权限被关闭，是否设置开启？", new DialogUtils.DialogActionListener() {
                @Override
                public void onConfirm() {
                    AppSettingsNavigator.openAppSettings(getActivity(), 1);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    // Shows the camera / album choice dialog on the main thread
    Handler pickerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message's what and contents are ignored; any message opens the chooser dialog.
            super.handleMessage(msg);

            // Both choices start PicSignActivity and differ only in the "signCenter" extra:
            // "Camera" for taking a photo, "DcimMuti" for choosing from the album.
            PhotoChoiceDialog.newInstance().showWithListener(getChildFragmentManager(), new PhotoChoiceDialog.PhotoChoiceListener() {
                @Override
                public void onTakePhoto() {
                    startActivity(new Intent(getActivity(), PicSignActivity.class).putExtra("signCenter", "Camera"));
                }

                @Override
                public void onChooseAlbum() {
                    startActivity(new Intent(getActivity(), PicSignActivity.class).putExtra("signCenter", "DcimMuti"));
                }
            });
        }
    };

    @Override
    public View getReplaceView() {
        // No replace view is supplied for this screen.
        return null;
    }
}
