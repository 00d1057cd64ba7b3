/*
 * Application class that prepares process-wide services at start-up and holds shared state.
 * onCreate sets up networking and preference storage, and registers a certificate-backed image
 * loader when Config.isOnline is false. It then creates the app's folders on external storage,
 * starts the map, push and analytics SDKs, and fills static lists used across screens. addActivity
 * and exit keep a list of live activities so that exit can finish them all at once.
 */
package com.solvefen.pelledor.view.activity.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.solvefen.pelledor.bean.sign.HomeInfo;
import com.solvefen.pelledor.bean.sign.SignFormBean1;
import com.solvefen.pelledor.bean.sign.SignFormBean2;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.onlyrunone.onlybean.RoleBean;
import com.solvefen.pelledor.onlyrunone.support.AppPrefs;
import com.solvefen.pelledor.service.DemoPushService;
import com.solvefen.pelledor.service.GetuiIntentService;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.view.gz_view.GzViewInitializer;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Static lists shared across screens; they are created empty in onCreate and stay null until
     * it runs.
     */
    public static List<List<HomeInfo>> saveFWinfo;

    public static List<List<HomeInfo>> saveLDinfo;

    public static List<SignFormBean1> formlist1;
    public static List<SignFormBean2> forml2;

    /**
     * Fixed choice lists filled in onCreate. Each entry pairs a numeric id, counting from 1, with
     * its display label.
     */
    public static ArrayList<RoleBean> role;
    public static ArrayList<RoleBean> position;
    public static ArrayList<RoleBean> bank;
    public static float xyz;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded by the rest of start-up.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始化网络框架
        RServices.get(getApplicationContext());
        //初始化偏好设置存储
        AppPreferences.initPreferences(this);
        AppPrefs.init(this);

        // Only when Config.isOnline is false does Glide get an OkHttp loader whose SSL factory is
        // built from the certificate asset. If the asset cannot be opened, the stack trace is
        // printed and Glide keeps its default loader.
        if (!Config.isOnline) {
            try {
                //Glide访问https
                InputStream certificate = getApplicationContext().getAssets().open(Config.CRT_IMAGE);
                Glide.get(getApplicationContext()).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ImageLoader2.getSslSocketFactory(certificate)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Folder creation runs on every launch, before the SDKs start; a folder that already
        // exists is left as it is.
        createDir();//创建SealBao文件夹
        createDcim();

        createDcimSealBao();
        createDownloadSealBao();
        createFileSealBao();

        //百度地图
        SDKInitializer.initialize(this);
        //设置坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //个推
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);

        // 友盟统计
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setCatchUncaughtExceptions(true);//开启错误统计
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);

        /* Android 7.0及以上使用空的VmPolicy,不检测file://Uri暴露 */
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        saveLDinfo = new ArrayList<List<HomeInfo>>();
        saveFWinfo = new ArrayList<>();

        formlist1 = new ArrayList<>();
        forml2 = new ArrayList<>();

        role = new ArrayList<>();
        role.add(new RoleBean(1, "代理人"));
        role.add(new RoleBean(2, "普通股东"));
        role.add(new RoleBean(3, "法定代表人"));

        position = new ArrayList<>();
        position.add(new RoleBean(1, "董事长"));
        position.add(new RoleBean(2, "总经理"));
        position.add(new RoleBean(3, "董事"));
        position.add(new RoleBean(4, "监事"));
        position.add(new RoleBean(5, "经理"));

        bank = new ArrayList<>();
        bank.add(new RoleBean(1, "浙商银行"));
        bank.add(new RoleBean(2, "上海银行"));
        bank.add(new RoleBean(3, "平安银行"));
        bank.add(new RoleBean(4, "中国银行"));
        bank.add(new RoleBean(5, "BEA东亚银行"));
        bank.add(new RoleBean(6, "渤海银行"));
        GzViewInitializer.init();
    }

    private static MyApplication instance;

    /**
     * 单例获得该Application
     */
    public static synchronized MyApplication getInstance() {
        if (null == instance) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * 保存进队列
     */
    private List<Activity> mList = new LinkedList<Activity>();

    /**
     * 添加进mLIst
     */
    public void addActivity(final Activity activity) {
        // Each added activity gets its own lifecycle callback. Once that activity is destroyed,
        // the callback removes it from mList and unregisters itself, so the list holds only added
        // activities not yet destroyed.
        mList.add(activity);
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // The callback is registered app-wide and sees every activity, so the identity
                // check limits it to the one it was created for.
                if (a == activity) {
                    mList.remove(activity);
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    /**
     * 结束所有Activity
     */
    public void exit() {
        try {
            for (Activity activity : mList) {
                // Activities already finishing are skipped. An exception stops the loop early, but
                // the list is still cleared afterwards.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mList.clear();
    }

    /**
     * 创建应用文件夹
     **/
    private void createDir() {
        String dirName = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.APP_DIR + "/";
        File file = new File(dirName);
        // mkdir creates only the final path segment and its false result is ignored, so a folder
        // whose parent is missing is not created and no error is raised. The helpers below work
        // the same way.
        if (!file.exists()) {
            file.mkdir();
        }
    }


    /**
     * 创建DCIM文件夹
     **/
    private void createDcim() {
        String dirName = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_DIR + "/";
        File file = new File(dirName);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    private void createDcimSealBao() {
        String dirName = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DCIM_APP_DIR + "/";
        File file = new File(dirName);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    private void createDownloadSealBao() {
        String dirName = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.DOWNLOAD_DIR + "/";
        File file = new File(dirName);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    private void createFileSealBao() {
        String dirName = StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths.FILE_DIR + "/";
        File file = new File(dirName);
        if (!file.exists()) {
            file.mkdir();
        }
    }
}
