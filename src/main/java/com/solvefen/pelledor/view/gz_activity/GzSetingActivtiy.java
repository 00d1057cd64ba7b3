/*
 * Settings screen that shows the installed app version and cache size, and turns each row tap into
 * a sub-screen, a cache clear, a version check or a logout. The binding class fills the widget
 * fields and sends every tap to onViewClicked, which dispatches on the view id. The version check
 * and logout both run through BaseTask with a listener. Each shows a progress dialog first and
 * dismisses it in both the success and the failure callback. The version check stores the new
 * version name and release note in fields that the update dialogs read afterwards. Cache clearing
 * finishes through delayed messages on messageHandler.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.AppManager;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.ExitBean;
import com.solvefen.gz.gz_bean.respones.AppUpDataBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSettingFaceActivity;
import com.solvefen.pelledor.bean.eventbus.HomeMesgEvenBean;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.service.appupdate.DownloadService;
import com.pelledor.utils.AppDataCleaner;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.FileUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_view.CenterDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

public class GzSetingActivtiy extends BaseActivity {
    /**
     * Assigned by GzSetingActivtiy_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_seset_login)
    LinearLayout lvSesetLogin;
    @BindView(R.id.lv_reset_qinashu_paw)
    LinearLayout lvResetQinashuPaw;
    @BindView(R.id.lv_clear)
    LinearLayout lvClear;
    @BindView(R.id.lv_fankui)
    LinearLayout lvFankui;
    @BindView(R.id.lv_onus)
    LinearLayout lvOnus;
    @BindView(R.id.lv_exit)
    LinearLayout lvExit;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.lv_banben)
    LinearLayout lvBanben;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_onus)
    TextView tvOnus;
    @BindView(R.id.tv_reset_qianshu_paw)
    TextView tvResetQianshuPaw;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_fankui)
    TextView tvFankui;

    /**
     * Message codes for messageHandler: CLEAR_CACHE_MSG ends the cache clear, and HIDE_DIALOG_MSG
     * closes the success dialog 500 ms after that.
     */
    private static final int CLEAR_CACHE_MSG = 0X15;
    private static final int HIDE_DIALOG_MSG = 0X16;
    /**
     * Stays empty if the package lookup below fails; it is only read there, to build the version
     * label.
     */
    String appVersion="";
    @Override
    public int getLayoutId() {
        return R.layout.gz_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("系统设置");
        try {

            // Reads this package's versionName, with flags 0 asking for no extra data. A
            // NameNotFoundException is only logged, which leaves the version label at its layout
            // default.
            PackageManager packageManager=mActivity.getApplicationContext().getPackageManager();
            PackageInfo packageInfo=packageManager.getPackageInfo(mActivity.getPackageName(), 0);
            appVersion=packageInfo.versionName;
            tvBanben.setText("V"+appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // cacheSize stays null if formatting throws; null does not equal "0.0Byte", so the label
        // is then set with null.
        String cacheSize = null;
        try {
            cacheSize = FileUtils.getFormattedSize(getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a size other than the exact string "0.0Byte" replaces the layout's default text.
        if (!"0.0Byte".equals(cacheSize)) {
            tvSize.setText(cacheSize);
        }

        // Prefixing "" turns whatever getHasSignPsd returns into a string, so a null becomes
        // "null". Only the value 1 selects the change-password label; any other value shows the
        // set-password label.
        if("1".equals("" + AppPreferences.getHasSignPsd())){
            tvResetQianshuPaw.setText("修改签署密码");
        }else{
            tvResetQianshuPaw.setText("设置签署密码");
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * 退出登录
     */
    private void logout() {
        showDialogProgress("正在退出登录");
        // The token goes both into the request map and as a separate argument to gz_exit.
        RequestBean requestBean = new RequestBean("1.0.1");
        requestBean.map.put("token",AppPreferences.getToken());
        // Success and failure run the same steps: preferences are cleared, an "exit" event goes to
        // the default EventBus, HomeActivity starts and this screen finishes. The local session is
        // therefore ended even when the server call fails.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_exit(requestBean.map,AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<ExitBean.DataBean>() {
            @Override
            public void onSuccess(ExitBean.DataBean o) {
                handleExitSuccess(o);
            }

            void handleExitSuccess(ExitBean.DataBean dataBean) {
                dismissDialog();
                // clearAll runs before the event is posted, so anything handling "exit" sees
                // preferences already cleared.
                AppPreferences.clearAll();
                HomeMesgEvenBean homeMesgEvenBean=new HomeMesgEvenBean();
                homeMesgEvenBean.setMes("exit");
                EventBus.getDefault().post(homeMesgEvenBean);
                startActivity(new Intent(mActivity,HomeActivity.class));
                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
                AppPreferences.clearAll();
                HomeMesgEvenBean homeMesgEvenBean=new HomeMesgEvenBean();
                homeMesgEvenBean.setMes("exit");
                EventBus.getDefault().post(homeMesgEvenBean);
                startActivity(new Intent(mActivity,HomeActivity.class));
                finish();
            }
        });


    }


    @OnClick({R.id.img_back, R.id.lv_reset_qinashu_paw, R.id.lv_clear, R.id.lv_fankui, R.id.lv_banben, R.id.lv_onus, R.id.lv_exit,R.id.lv_face_set, R.id.lv_seset_login})
    public void onViewClicked(View view) {
        // Each case matches an id that the binding class registered with a click listener.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.lv_seset_login:
                Intent intent = new Intent(mActivity, SetLoginPawActivity.class);
                startActivity(intent);
                break;
            case R.id.lv_reset_qinashu_paw:
                Intent intent2= new Intent(mActivity, SetQianShuPawActivity.class);
                startActivity(intent2);
                break;

            case R.id.lv_face_set:
                Intent intent4= new Intent(mActivity, GZSettingFaceActivity.class);
                startActivity(intent4);
                break;
            case R.id.lv_clear:
                // The cache is cleared only on confirm; cancel does nothing.
                DialogUtils.showCustomButtonDialog(mActivity, "提示", "是否清除缓存", "取消", "确定", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        showDialogProgress("正在清除");
                        // Both clears are called directly here. The success step is scheduled a
                        // fixed 2000 ms after these calls return and does not wait for any
                        // completion signal.
                        FileUtils.clearExternalCache(mActivity);
                        AppDataCleaner.getInstance().clearAppData(mActivity);

                        messageHandler.sendEmptyMessageDelayed(CLEAR_CACHE_MSG, 2000);
                    }
                });

                break;
            case R.id.lv_fankui:
                Intent intent3 = new Intent(this, SetFeedbackActivity.class);
                startActivity(intent3);
                break;
            case R.id.lv_banben:
                checkForUpdate();
                break;
            case R.id.lv_onus:
                Intent intent1 = new Intent(this, SetOnUsActivity.class);
                startActivity(intent1);
                break;
            case R.id.lv_exit:
                // logout runs only from the confirm button.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出一窗办", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        logout();
                    }
                });
                break;
        }
    }

    /**
     * Both dialog_ok and tv_text only dismiss the dialog.
     */
    private void showNoUpdateDialog() {
        final CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_no_update, new int[]{
                R.id.dialog_ok, R.id.tv_text
        });
        dialog.show();
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onCenterItemClick(CenterDialog clickedDialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_text:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Set by checkForUpdate before either update dialog opens; both dialogs copy these fields into
     * their views.
     */
    private String releaseNote;
    private String newVersionName;
    /**
     * 检测是否需要更新版本
     */
    private void checkForUpdate() {
          showDialogProgress("正在检测版本");

        // Requests one release at offset 1 with limit 1, for deviceType "0", and passes the user
        // id and token as strings. Only the first element of the result is ever read.
        RequestBean requestBean2 = new RequestBean("1.0.0", true);
        requestBean2.map.put("offset", "1");
        requestBean2.map.put("limit", "1");
        requestBean2.map.put("deviceType", "0");
          //创建BaseTask执行请求 并将ResponseListener注入
          new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_appRelease_page(requestBean2.map,
                  ""+AppPreferences.getUserId(),
                  "" + AppPreferences.getToken()
          )).handleResponse(new BaseTask.ResponseListener<BasePageEntity<AppUpDataBean.DataBean>>() {

              @Override
              public void onSuccess(BasePageEntity<AppUpDataBean.DataBean> dataBeanBasePageEntity) {
                  handleVersionResponse(dataBeanBasePageEntity);
              }

              void handleVersionResponse(BasePageEntity<AppUpDataBean.DataBean> dataBeanBasePageEntity) {

                  // restore() follows the dismiss in both callbacks.
                  dismissDialog();
                  restore();

                  // An empty element list, a version code not above 100, or a failed request each
                  // end in the no-update dialog. Example: versionCode 101 with upgradeType 0 opens
                  // the optional dialog, while versionCode 100 opens the no-update dialog.
                  if (!CollectionUtils.isEmpty(dataBeanBasePageEntity.getElements())) {
                      AppUpDataBean.DataBean dataBean=dataBeanBasePageEntity.getElements().get(0);
                      // An update is offered only when the server's versionCode is above the fixed
                      // value 100.
                      if (100 < dataBean.getVersionCode()) {
                          newVersionName = "V"+dataBean.getVersionNumber();
                          releaseNote=""+dataBean.getReleaseNote();
                          // The "V"-prefixed version is also stored through
                          // AppPreferences.setVersion.
                          AppPreferences.setVersion("V"+dataBean.getVersionNumber());
                          // upgradeType 0 gives the dialog the user can cancel; any other value
                          // gives the forced dialog.
                          if (dataBean.getUpgradeType()==0){

                              showUpdateDialog(dataBean.getDownloadUrl());
                          }else {
                              showForceUpdateDialog(dataBeanBasePageEntity.getElements().get(0).getDownloadUrl());

                          }
                      } else {
                          showNoUpdateDialog();
                      }

                  } else {
                      showNoUpdateDialog();
                  }

              }

              @Override
              public void onFail() {
                  dismissDialog();
                  restore();
                  showNoUpdateDialog();
              }
          });


      }

    /**
     * Optional update: cancel only dismisses, while sure dismisses, shows a toast and starts
     * DownloadService with the given URL.
     */
    private void showUpdateDialog(final String download) {
        final CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_dialog_update, new int[]{
                R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text, R.id.tv_banben
        });
        dialog.show();
        // This local tvBanben hides the activity field of the same name. The dialog reads
        // newVersionName and releaseNote, so checkForUpdate must have set them first.
        TextView tvBanben = (TextView) dialog.findViewById(R.id.tv_banben);
        tvBanben.setText(newVersionName);
        TextView dialogText = (TextView) dialog.findViewById(R.id.dialog_text);
        dialogText.setText(releaseNote);
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onCenterItemClick(CenterDialog clickedDialog, View view) {

                switch (view.getId()) {
                    case R.id.dialog_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.dialog_sure:
                        dialog.dismiss();
                        ToastUtils.getInstance().showShort(mActivity, "正在导航栏更新，请注意查看!");
                        DownloadService.start(mActivity, download);

                        break;
                }
            }
        });
    }
    /**
     * Forced update: cancel dismisses and then calls finishAll on AppManager, and sure starts the
     * download as the optional dialog does.
     */
    private void showForceUpdateDialog(final String download) {
        final CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_dialog_update_force, new int[]{
                R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text, R.id.tv_banben
        });
        dialog.show();
        TextView tvBanben= (TextView) dialog.findViewById(R.id.tv_banben);
        tvBanben.setText(newVersionName);
        TextView dialogText= (TextView) dialog.findViewById(R.id.dialog_text);
        dialogText.setText(releaseNote);
        dialog.setListener(new CenterDialog.CenterDialogListener() {
            @Override
            public void onCenterItemClick(CenterDialog clickedDialog, View view) {

                switch (view.getId()) {
                    case R.id.dialog_cancel:
                        dialog.dismiss();
                        AppManager.getInstance().finishAll();
                        break;
                    case R.id.dialog_sure:
                        dialog.dismiss();
                        ToastUtils.getInstance().showShort(mActivity, "正在导航栏更新，请注意查看!");
                        DownloadService.start(mActivity, download);
                        break;
                }
            }
        });
    }

    /**
     * The no-argument constructor ties the handler to the Looper of the thread that creates the
     * activity. Overriding dispatchMessage means every message arrives here directly.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {

                // Replaces the clearing progress with a "清除成功!" progress dialog and sets the label
                // to "0 MB" without measuring. It then queues HIDE_DIALOG_MSG to close that dialog
                // 500 ms later.
                case CLEAR_CACHE_MSG:
                    dismissDialog();
                    showDialogProgress("清除成功!");
                    tvSize.setText("0 MB");
                    messageHandler.sendEmptyMessageDelayed(HIDE_DIALOG_MSG, 500);
                    break;
                case HIDE_DIALOG_MSG:
                    dismissDialog();

                    break;
            }
        }
    };


}
