/*
 * Full-screen launch screen that asks for phone-state, camera and storage permissions before going
 * further. Window flags and system-bar hiding are applied in onCreate before the base class runs,
 * and init then sets open type 2 and starts the permission request. When all permissions are
 * granted, gotoNextScreen constructs the signature check and, after a timer delay, opens the guide
 * page on first launch or the home page otherwise, then finishes. A denial shows a message and
 * closes the app screen. The class also has a device-id blocklist check and a root check, which
 * other code can call.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.solvefen.pelledor.security.AppBootstrap;
import com.solvefen.pelledor.bean.SignCheck;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Launch screen: requests permissions, then opens the guide page on first launch or the home page otherwise.
 *
 */
public class SplashActivity extends BaseActivity {

    /**
     * Each entry is compared with the phone's device id, ignoring case, in isBlockedDevice.
     */
    private final static String[] BLOCKED_DEVICE_IDS = {"000000000000000"};
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Full-screen is set before super.onCreate, so the window already has the flag when the
        // base class builds the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideSystemUi();
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        AppBootstrap.getInstance().setOpenType(2);
        requestPermissions();
    }

    protected void hideSystemUi() {
        // API 12 to 18 pass View.GONE as the visibility flags; API 19 and later use sticky
        // immersive mode, where the bars reappear briefly after a swipe; API 11 and lower are
        // unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * 请求必需的权限
     *
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(SplashActivity.this);
        // RxPermissions combines the three answers and emits true only when every permission is
        // granted.
        rxPermissions
                .request(
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                )
                .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            gotoNextScreen();
                        } else {
                            ToastUtils.getInstance().showShort(mActivity,"程序没有被授权无法运行.");
                            finish();
                        }
                    }
                });
    }

    private void gotoNextScreen() {
        // 签名校验
        new SignCheck(SplashActivity.this, "19:3E:48:99:58:15:63:77:2A:6E:35:B4:09:54:17:AA:F8:D0:19:FE");
        if (AppPreferences.isFirstOpen()) {
            // The TimerTask runs on the timer's background thread after 3000 ms on first launch or
            // 1000 ms otherwise, then starts the next activity and finishes this one.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(new Intent(mActivity, GuidePageActivity.class));
                    finish();
                }
            }, 3000);
        } else {

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(new Intent(mActivity, HomeActivity.class));

                    finish();
                }
            }, 1000);
        }

    }

    /**
     * 判断出手的机是否是一个黑名单设备
     */
    public Boolean isBlockedDevice() {
        Boolean blockedDevice = false;
        // Reading the device id relies on the phone-state permission requested above; a null id
        // returns false.
        String deviceId = ((TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        if (deviceId != null) {
            // The loop does not stop at a match, but any match gives the same true result.
            for (String blockedId : BLOCKED_DEVICE_IDS) {
                if (blockedId.equalsIgnoreCase(deviceId)) {
                    blockedDevice = true;
                }
            }
        }
        return blockedDevice;
    }

    /**
     * 判断手机是否是root手机
     */
    public static boolean isRooted() {
        // Looks for an "su" file in five system folders and returns true at the first one found;
        // an exception is printed and gives false.
        String[] paths = {"/system/bin/", "/system/xbin/",
                "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (int i = 0; i < paths.length; i++) {
                File file = new File(paths[i] + "su");
                if (file != null && file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
