/*
 * Runs the home screen. On creation it puts the header and the five progress-step icons into a
 * logged-out grey state, starts an image carousel, asks the server for the latest app release and,
 * when a token is stored, checks for documents waiting to be signed. Each onResume with a token
 * fetches login info again. Its success callback stores user fields in AppPreferences and then
 * requests the progress list that colours the step icons. The fields userType, realNameStatus and
 * progressList are filled by these callbacks and gate the click handlers, which route to login,
 * real-name verification or feature screens. EventBus events, registered in init and unregistered
 * in onDestroy, reset the header on logout or upload the push client id.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.AppManager;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.respones.AppUpDataBean;
import com.solvefen.gz.gz_bean.respones.MainProgressBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignFileListActivity;
import com.solvefen.gz.view.activity.pub.ScannerActivity;
import com.solvefen.pelledor.bean.eventbus.ClientidEventBen;
import com.solvefen.pelledor.bean.eventbus.HomeMesgEvenBean;
import com.solvefen.pelledor.bean.sign.SignHomeCountBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.gz_utils.ActionPopupWindow;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.service.appupdate.DownloadService;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.DataMasker;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_view.CenterDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.shgft.gzychb.R;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    /**
     * Carousel started in init and onResume and paused in onPause; its pages come from
     * bannerImages through BannerHolder.
     */
    @BindView(R.id.banner)
    MZBannerView banner;

    @BindView(R.id.im_gz_head)
    ImageView imGzHead;
    @BindView(R.id.im_home_new)
    ImageView imHomeNew;
    @BindView(R.id.im_home_seach)
    ImageView imHomeSeach;
    @BindView(R.id.im_home_more)
    ImageView imHomeMore;
    //用户名 等级 开办企业
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    //申请完成图文
    @BindView(R.id.im_industrial)
    ImageView imIndustrial;
    @BindView(R.id.im_engraved)
    ImageView imEngraved;
    @BindView(R.id.im_tax)
    ImageView imTax;
    @BindView(R.id.im_bank)
    ImageView im_bank;
    @BindView(R.id.im_shebao)
    ImageView im_shebao;
    @BindView(R.id.tv_industrial)
    TextView tvIndustrial;
    @BindView(R.id.tv_engraved)
    TextView tvEngraved;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_shebao)
    TextView tv_shebao;
    //进度图文点击
    @BindView(R.id.re_isShow)
    RelativeLayout reIsShow;
    //四个view
    @BindView(R.id.lv_gongshangdengji)
    LinearLayout lvGongshangdengji;
    @BindView(R.id.lv_kezhangbeian)
    LinearLayout lvKezhangbeian;
    @BindView(R.id.lv_shuiwudengji)
    LinearLayout lvShuiwudengji;
    @BindView(R.id.lv_more)
    LinearLayout lvMore;
    @BindView(R.id.lv_guide)
    LinearLayout lvGuide;
    @BindView(R.id.lv_complaint)
    LinearLayout lvComplaint;
    @BindView(R.id.lv_progress_look)
    LinearLayout lvProgressLook;
    @BindView(R.id.lv_paly)
    LinearLayout lvPaly;
    @BindView(R.id.tv_kaiban)
    TextView tvKaiban;
    //未读消息
    @BindView(R.id.tv_msg_count)
    TextView tv_msg_count;

    /**
     * Drawable ids handed to the carousel by initBanner. The list is never cleared, so each extra
     * initBanner call would append the three ids again.
     */
    private List<Integer> bannerImages = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    private List<MainProgressBean> progressBeans;
    /**
     * Progress entries from the server. The list is created in init, emptied by loadLoginInfo
     * before each login-info request and appended to by the progress callback. Element 0 sets the
     * company label and step icons, and its id is sent to the detail screen.
     */
    private List<MainProgressBean> progressList;
    /**
     * Raw user type from login info. In the tv_level click, "2" routes to enterprise verification
     * and any other value, null included, routes to personal verification.
     */
    private String userType;
    /**
     * Real-name flag from login info. Only "1" unlocks the progress, play and new-business
     * entries. It stays null until the first successful login-info response, so taps made before
     * then show the verification toast.
     */
    private String realNameStatus;
    /**
     * Filled with "V" plus the release number just before an update dialog is shown, because both
     * dialogs read it for their version label.
     */
    private String versionName;
    /**
     * Release notes shown in the update dialogs; a null note becomes "null" through the string
     * concatenation.
     */
    private String releaseNote;
    public static boolean sExitFlag = false;
    private String userAccount;
    private String processSubType;
    int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with register in init. Without it EventBus would keep a
        // reference to the destroyed activity and keep delivering events to its detached views.
        super.onDestroy();
        EventBus.getDefault().unregister(mActivity);

    }

    @Subscribe
    public void onEventMainThread(HomeMesgEvenBean bean) {
        if (bean != null && "exit".equals(bean.getMes())) {
            tvUsername.setText("请登录");
            tvLevel.setText("欢迎您");
            tvCompany.setText("暂无开办企业信息");
            imIndustrial.setImageResource(R.mipmap.gz_iindustrial_gra);
            imEngraved.setImageResource(R.mipmap.gz_engraved_gra);
            imTax.setImageResource(R.mipmap.gz_fapiao_gra);
            im_bank.setImageResource(R.mipmap.gz_bank_gra);
            im_shebao.setImageResource(R.mipmap.gz_shebao_gra);
            ImageLoader2.load(mActivity, "", imGzHead);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(mActivity);
        progressList = new ArrayList<>();
        tvUsername.setText("请登录");
        tvLevel.setText("欢迎您");
        tvCompany.setText("暂无开办企业信息");
        imIndustrial.setImageResource(R.mipmap.gz_iindustrial_gra);
        imEngraved.setImageResource(R.mipmap.gz_engraved_gra);
        imTax.setImageResource(R.mipmap.gz_fapiao_gra);
        im_bank.setImageResource(R.mipmap.gz_bank_gra);
        im_shebao.setImageResource(R.mipmap.gz_shebao_gra);
        ImageLoader2.load(mActivity, "", imGzHead);
        initBanner();
        checkAppUpdate();
        if (!TextUtils.isEmpty(AppPreferences.getToken())) {
            checkPendingSign(); // 条件满足才去请求
        }
    }

    /**
     * Requests one page of progress entries: offset is getPageNum() and limit is 20. showLoading
     * is paired with restore() on both the success and failure paths. It is called only from the
     * login-info success callback, after the user id has been saved.
     */
    private void loadMainProgress() {
        showLoading();
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("offset", getPageNum() + "");
        bean.map.put("limit", "20");
        new BaseTask<BasePageEntity<MainProgressBean>>(mActivity,
                GZRServices.get(mActivity).getMainProgress(bean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<MainProgressBean>>() {
                    @Override
                    public void onSuccess(BasePageEntity<MainProgressBean> result) {
                        handleEntity(result);
                    }

                    private void handleEntity(BasePageEntity<MainProgressBean> entity) {
                        // restore() runs before any other work so the loading state ends even when
                        // the entity is null and nothing else changes.
                        restore();
                        if (entity != null) {
                            if (!CollectionUtils.isEmpty(entity.getElements())) {
                                //开办企业控制高亮
                                lvGongshangdengji.setEnabled(false);
                                lvKezhangbeian.setEnabled(false);
                                lvShuiwudengji.setEnabled(false);

                                // The entries are appended rather than replacing the list. They
                                // land on an empty list only because loadLoginInfo clears it
                                // before starting the chain that leads here.
                                progressList.addAll(entity.getElements());
                                tvCompany.setText("" + progressList.get(0).getOrganizationName());
                                // Concatenating with "" turns a null sub-type into the text
                                // "null", which matches none of the branches below, so the icons
                                // keep their previous images.
                                processSubType = progressList.get(0).getCurProcessSubType() + "";
                                // Steps follow one pattern: for value n, steps before n are blue,
                                // step n is yellow and later steps are grey. For example, "3"
                                // makes industrial and engraved blue, tax yellow, and bank and
                                // social insurance grey, while "6" makes all five blue.
                                if ("1".equals(processSubType)) {
                                    imIndustrial.setImageResource(R.mipmap.gz_iindustrial_yellow);
                                    imEngraved.setImageResource(R.mipmap.gz_engraved_gra);
                                    imTax.setImageResource(R.mipmap.gz_fapiao_gra);
                                    im_bank.setImageResource(R.mipmap.gz_bank_gra);
                                    im_shebao.setImageResource(R.mipmap.gz_shebao_gra);
                                }
                                if ("2".equals(processSubType)) {
                                    imIndustrial.setImageResource(R.mipmap.gz_iindustrial_blue);
                                    imEngraved.setImageResource(R.mipmap.gz_engraved_yellow);
                                    imTax.setImageResource(R.mipmap.gz_fapiao_gra);
                                    im_bank.setImageResource(R.mipmap.gz_bank_gra);
                                    im_shebao.setImageResource(R.mipmap.gz_shebao_gra);
                                }
                                if ("3".equals(processSubType)) {
                                    imIndustrial.setImageResource(R.mipmap.gz_iindustrial_blue);
                                    imEngraved.setImageResource(R.mipmap.gz_engraved_blue);
                                    imTax.setImageResource(R.mipmap.gz_fapiao_yellow);
                                    im_bank.setImageResource(R.mipmap.gz_bank_gra);
                                    im_shebao.setImageResource(R.mipmap.gz_shebao_gra);
                                }
                                if ("4".equals(processSubType)) {
                                    imIndustrial.setImageResource(R.mipmap.gz_iindustrial_blue);
                                    imEngraved.setImageResource(R.mipmap.gz_engraved_blue);
                                    imTax.setImageResource(R.mipmap.gz_fapiao_blue);
                                    im_bank.setImageResource(R.mipmap.gz_bank_yellow);
                                    im_shebao.setImageResource(R.mipmap.gz_shebao_gra);
                                }
                                if ("5".equals(processSubType)) {
                                    imIndustrial.setImageResource(R.mipmap.gz_iindustrial_blue);
                                    imEngraved.setImageResource(R.mipmap.gz_engraved_blue);
                                    imTax.setImageResource(R.mipmap.gz_fapiao_blue);
                                    im_bank.setImageResource(R.mipmap.gz_bank_blue);
                                    im_shebao.setImageResource(R.mipmap.gz_shebao_yellow);
                                }
                                if ("6".equals(processSubType)) {
                                    imIndustrial.setImageResource(R.mipmap.gz_iindustrial_blue);
                                    imEngraved.setImageResource(R.mipmap.gz_engraved_blue);
                                    imTax.setImageResource(R.mipmap.gz_fapiao_blue);
                                    im_bank.setImageResource(R.mipmap.gz_bank_blue);
                                    im_shebao.setImageResource(R.mipmap.gz_shebao_blue);
                                }
                            } else {
                                // An empty page resets the company label and the first four icons;
                                // the social-insurance icon keeps whatever image it already had.
                                tvCompany.setText("暂无开办企业信息");
                                imIndustrial.setImageResource(R.mipmap.gz_iindustrial_gra);
                                imEngraved.setImageResource(R.mipmap.gz_engraved_gra);
                                imTax.setImageResource(R.mipmap.gz_fapiao_gra);
                                im_bank.setImageResource(R.mipmap.gz_bank_gra);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        restore();
                    }
                });
        // Runs as soon as handleResponse returns, not inside the callback, and puts the default
        // company text back only if the label is empty.
        if (TextUtils.isEmpty("" + tvCompany.getText().toString())) {
            tvCompany.setText("暂无开办企业信息");
        }
    }

    /**
     * Runs on each onResume while a token exists. Only the progress request waits for the
     * login-info result. Face settings, the message count and the client-id upload start at once,
     * using the user id currently stored.
     */
    private void loadLoginInfo() {
        //开办企业信息初始化
        progressList.clear();
        new BaseTask<GetLoginInfoBean.NextDataBean>(mActivity,
                GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
                    @Override
                    public void onSuccess(GetLoginInfoBean.NextDataBean result) {
                        handleLoginInfo(result);
                    }

                    private void handleLoginInfo(GetLoginInfoBean.NextDataBean result) {

                        // The response fields are used without a null check on result.
                        dismissDialog();
                        String userName = result.getUserName();
                        //用户信息保存sp
                        AppPreferences.setUserId(result.getUserId());
                        AppPreferences.setGzUserPhone(result.getMobile() + "");
                        AppPreferences.setGzUserName(userName + "");
                        loadMainProgress();
                        //等级和公司名称赋值
                        if ("1".equals(result.getUserType())) {
                            //个人
                            if (!TextUtils.isEmpty(result.getLoginName())) {
                                tvUsername.setText(result.getLoginName() + "");
                            }
                            if (!TextUtils.isEmpty(result.getRealName())) {
                                tvUsername.setText(result.getRealName() + "");
                            }
                            if (!TextUtils.isEmpty(result.getUserName())) {
                                tvUsername.setText(result.getUserName() + "");
                            }
                        } else {
                            //企业
                            if (!TextUtils.isEmpty(result.getLoginName())) {
                                tvUsername.setText(result.getLoginName() + "");
                            }
                            if (!TextUtils.isEmpty(result.getUserName())) {
                                tvUsername.setText(result.getUserName() + "");
                            }
                            if (!TextUtils.isEmpty(result.getOrgName())) {
                                tvUsername.setText(DataMasker.truncate(result.getOrgName()) + "");
                            }
                        }
                        userType = result.getUserType();
                        // A null flag leaves realNameStatus, the stored preference and the level
                        // label unchanged from the last response.
                        if (result.getIsReal() != null) {
                            realNameStatus = result.getIsReal();
                            AppPreferences.setGzIsReal(result.getIsReal());
                            if (result.getIsReal().equals("1")) {
                                tvLevel.setText(("已实名认证"));
                            } else {
                                tvLevel.setText(("尚未实名认证"));
                            }
                        }
                        // A null picture path loads the same empty path used for the logged-out
                        // avatar.
                        if (result.getUserPicture() != null) {
                            ImageLoader2.load(mActivity, result.getUserPicture(), imGzHead);
                        } else {
                            ImageLoader2.load(mActivity, "", imGzHead);
                        }
                        // Empty values are stored as "" rather than skipped, so ID card images and
                        // expiry dates from a previously logged-in account are overwritten.
                        if (TextUtils.isEmpty(result.getFrontIdCardImg())) {
                            AppPreferences.setFrontIdCardImg("");
                        } else {
                            AppPreferences.setFrontIdCardImg(result.getFrontIdCardImg());
                        }
                        if (TextUtils.isEmpty(result.getBackIdCardImg())) {
                            AppPreferences.setBackIdCardImg("");
                        } else {
                            AppPreferences.setBackIdCardImg(result.getBackIdCardImg());
                        }
                        if (TextUtils.isEmpty(result.getExpiryDate())) {
                            AppPreferences.setExpiryDate("");
                        } else {
                            AppPreferences.setExpiryDate(result.getExpiryDate());
                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        AppPreferences.setGzIsReal("0");
                        AppPreferences.clearLoginInfo();
                    }
                });
        //加载刷脸设置
        loadFaceSetting();
        loadMessageCount();
        if (!TextUtils.isEmpty(AppPreferences.getClientId())) {
            updateClientId2();//上传推送ClientId
        }
    }

    /**
     * Stores the face-login and face-sign settings returned by the server in AppPreferences. The
     * dialog is dismissed on both success and failure.
     */
    private void loadFaceSetting() {
        new BaseTask<GetLoginInfoBean.NextDataBean>(mActivity,
                GZRServices.get(mActivity).gz_getlogin_faceSetting(AppPreferences.getUserId(), AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
                    @Override
                    public void onSuccess(GetLoginInfoBean.NextDataBean result) {
                        handleFaceSetting(result);
                    }

                    private void handleFaceSetting(GetLoginInfoBean.NextDataBean result) {
                        dismissDialog();
                        AppPreferences.setFaceLogin(result.getBrushFaceLoginType());
                        AppPreferences.setFaceSign(result.getBrushFaceSignType());
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    //加载未读消息
    private void loadMessageCount() {
        new BaseTask<String>(mActivity,
                GZRServices.get(mActivity).getMesgCount(AppPreferences.getUserId(), AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleMsgCount(result);
                    }

                    private void handleMsgCount(String result) {
                        dismissDialog();
                        if ("0".equals(result)) {
                            tv_msg_count.setVisibility(View.VISIBLE);
                        } else {
                            tv_msg_count.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Three local drawables become carousel pages; bannerUrls is filled but not passed to
     * setPages. The carousel is started first and then configured: pages turn automatically every
     * 7000 ms, with centred dot indicators drawn from the two pot drawables.
     */
    private void initBanner() {
        bannerImages.add(R.mipmap.gz_banner001);
        bannerImages.add(R.mipmap.gz_banner002);
        bannerImages.add(R.mipmap.gz_banner003);
        bannerUrls.add("http://b.hiphotos.baidu.com/image/h%3D300/sign=f560166a52df8db1a32e7a643922dddb/0ff41bd5ad6eddc4f8daa30935dbb6fd52663306.jpg");
        bannerUrls.add("http://g.hiphotos.baidu.com/image/h%3D300/sign=64c6974a06d162d99aee641c21dea950/b7003af33a87e95053e42ae21c385343faf2b449.jpg");
        bannerUrls.add("http://c.hiphotos.baidu.com/image/h%3D300/sign=b3d532e743c2d562ed08d6edd71390f3/7e3e6709c93d70cf312a368af4dcd100bba12b60.jpg");
        bannerUrls.add("http://f.hiphotos.baidu.com/image/h%3D300/sign=cd99e7f4f7f2b211fb2e834efa816511/bd315c6034a85edf50107fa445540923dc54759d.jpg");
        banner.setPages(bannerImages, new MZHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createViewHolder() {
                return new BannerHolder();
            }
        });
        banner.start();
        // 设置自动翻页时间
        banner.setDelayedTime(7000);
        banner.setIndicatorVisible(true);
        banner.setIndicatorRes(R.drawable.pot_nomal, R.drawable.pot_press);
        //设置指示器的位置，左、中，右
        banner.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        //页面切换时间间隔
        banner.setDuration(1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //检测是否登录，登录后重新加载信息，成功加载用户信息
        if (!TextUtils.isEmpty(AppPreferences.getToken())) {
            loadLoginInfo();
            checkSignStatus();
        } else {
            tv_msg_count.setVisibility(View.GONE);
            tvUsername.setText("请登录");
            tvLevel.setText("欢迎您");
            tvCompany.setText("暂无开办企业信息");
            imIndustrial.setImageResource(R.mipmap.gz_iindustrial_gra);
            imEngraved.setImageResource(R.mipmap.gz_engraved_gra);
            imTax.setImageResource(R.mipmap.gz_fapiao_gra);
            im_bank.setImageResource(R.mipmap.gz_bank_gra);
            ImageLoader2.load(mActivity, "", imGzHead);
        }
        //开始轮播
        banner.start();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showThemeDialog(mActivity, "提示",
                    "是否退出一窗办",
                    new DialogUtils.DialogActionListener() {

                        @Override
                        public void onConfirm() {
                            AppManager.getInstance().finishAll();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                String contents = result.getContents();
                Log.e("SCAN", contents);
                Toast.makeText(this, contents, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the splash screen and finishes this one, so it is removed from the back stack.
     */
    protected void navigateToSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!TextUtils.isEmpty(AppPreferences.getToken())) {
            checkPendingSign(); // 条件满足才去请求
        }
        switch (intent.getIntExtra("key_home_action", 0)) {
            case 1:
                navigateToSplash();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.im_gz_head, R.id.tv_username, R.id.tv_level, R.id.im_home_more, R.id.im_home_new, R.id.im_home_seach, R.id.lv_more,
            R.id.re_isShow, R.id.lv_guide, R.id.lv_complaint, R.id.lv_progress_look, R.id.lv_paly, R.id.tv_kaiban})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_gz_head:
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, CenterActivity.class));
                }
                break;
            case R.id.tv_username:
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, CenterActivity.class));
                }
                break;
            // Already-verified users of either type go to the profile centre. Unverified users go
            // to enterprise verification when userType is "2" and to personal verification
            // otherwise.
            case R.id.tv_level:
                //点击查看个人信息
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    //个人企业分类处理
                    if ("2".equals(userType)) {
                        //企业
                        if ("1".equals(realNameStatus)) {
                            startActivity(new Intent(mActivity, CenterActivity.class));
                        } else {
                            startActivity(new Intent(this, QiYeShiMingActivity.class));
                        }


                    } else {
                        //个人
                        if ("1".equals(realNameStatus)) {
                            startActivity(new Intent(mActivity, CenterActivity.class));
                        } else {
                            startActivity(new Intent(this, ShiMingActivity.class));
                        }
                    }

                }
                break;
            case R.id.im_home_more:
                showPopMenu(imHomeMore);
                break;
            case R.id.im_home_new:
                //资讯
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, NewsListActivity.class));
                }
                break;
            case R.id.im_home_seach:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.lv_more:
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    // The progress list opens only when the company label has text and the user is
                    // verified.
                    if (TextUtils.isEmpty(tvCompany.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "暂无进度列表");
                    } else {
                        if ("1".equals(realNameStatus)) {
                            startActivity(new Intent(mActivity, ProgressCheckActivity.class));
                        } else {
                            ToastUtils.getInstance().showShort(mActivity, "请先进行实名认证!");
                        }
                    }
                }
                break;
            // Opens progress detail with the id of the first entry as a string. When progressList
            // is empty the tap does nothing, with no toast.
            case R.id.re_isShow:
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    if (!CollectionUtils.isEmpty(progressList)) {
                        if (progressList.size() > 0) {
                            Intent intent = new Intent(mActivity, ProgressDetialActivity.class);
                            intent.putExtra("id", progressList.get(0).getId() + "");
                            startActivity(intent);
                        } else {
                            ToastUtils.getInstance().showShort(mActivity, "没有获取到进度列表");
                        }
                    }
                }
                break;
            case R.id.lv_guide:
                ToastUtils.getInstance().showShort(mActivity, "功能暂未开放!");
                break;
            case R.id.lv_complaint:
                //咨询投诉
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, ZiXunTouSuActivity.class));
                }
                break;
            case R.id.lv_progress_look:
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    if (TextUtils.isEmpty(tvCompany.getText().toString())) {
                        ToastUtils.getInstance().showShort(mActivity, "暂无进度列表");
                    } else {
                        if ("1".equals(realNameStatus)) {
                            startActivity(new Intent(mActivity, ProgressCheckActivity.class));
                        } else {
                            ToastUtils.getInstance().showShort(mActivity, "请先进行实名认证!");
                        }
                    }
                }
                break;
            case R.id.lv_paly:
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    if ("1".equals(realNameStatus)) {
                        startActivity(new Intent(mActivity, PalyActivity.class));
                    } else {
                        ToastUtils.getInstance().showShort(mActivity, "请先进行实名认证!");
                    }

                }
                break;
            case R.id.tv_kaiban:
                // The branch runs only when ClickThrottle.isIntervalElapsed() returns true;
                // otherwise the tap is ignored.
                if (ClickThrottle.isIntervalElapsed()) {
                    if (TextUtils.isEmpty(AppPreferences.getToken())) {
                        startActivity(new Intent(mActivity, NewLoginActivity.class));
                    } else {
                        if ("1".equals(realNameStatus)) {
                            startActivity(new Intent(mActivity, GZNewKaiBanActivity.class));
                        } else {
                            ToastUtils.getInstance().showShort(mActivity, "请先进行实名认证!");
                        }
                    }

                }
                break;
        }
    }

    /**
     * Builds a dropdown from pop_filter with two actions: scan, which needs a token and otherwise
     * opens login, and share, which opens without a check. Each handler also calls dismiss itself
     * after starting its screen.
     */
    private void showPopMenu(final View view) {
        final ActionPopupWindow popup = new ActionPopupWindow(this, view, R.layout.pop_filter);
        popup.setDismissOnClick(true);
        final View popView = popup.getInflatedView();
        TextView saoyisaoView = (TextView) popView.findViewById(R.id.tv_saoyisao);
        TextView shareView = (TextView) popView.findViewById(R.id.tv_share_me);
        saoyisaoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AppPreferences.getToken())) {
                    startActivity(new Intent(mActivity, NewLoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, ScannerActivity.class));
                }
                popup.dismiss();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ShareUsActivity.class));
                popup.dismiss();
            }
        });
        //第一个参数x轴偏移量，第二个y轴偏移量
        popup.showAsDropDown(view, -190, 0);
    }

    @Override
    public void onPause() {
        // Pausing here pairs with start() in onResume, so the carousel does not keep turning while
        // the screen is hidden.
        super.onPause();
        //结束轮播
        banner.pause();
    }


    /**
     * Carousel page holder. createView inflates the page and keeps its ImageView, and onBind sets
     * the drawable id for the position. onBind therefore needs createView to have run first on the
     * same holder.
     */
    public class BannerHolder implements MZViewHolder<Integer> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            // Inflating with a null parent means the layout params written on the root of
            // banner_item are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = (ImageView) view.findViewById(R.id.banner_image);
            // The 10 px side margins leave a gap between neighbouring pages.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(10, 0, 10, 0);
            bannerImage.setLayoutParams(params);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            bannerImage.setImageResource(data);
        }
    }

    /**
     * 判断签署状态
     */
    private void checkSignStatus() {
        new BaseTask<String>(mActivity, GZRServices.get(mActivity).gz_judge_qianshu(AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleSignStatus(result);
                    }

                    private void handleSignStatus(String result) {
                        dismissDialog();
                        AppPreferences.setHasSignPsd(result);
                    }


                    @Override
                    public void onFail() {
                        AppPreferences.setHasSignPsd("0");
                        dismissDialog();
                    }
                });

    }

    /**
     * Requests a single release record (offset 1, limit 1, deviceType "0"). If the first record's
     * versionCode is greater than 100, it saves the version label and notes and shows a dialog:
     * upgradeType 0 gives the dismissible one, and any other value gives the forced one. For
     * example, versionCode 101 with type 0 shows the optional dialog, while 100 shows nothing. A
     * failed request is ignored.
     */
    private void checkAppUpdate() {
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("offset", "1");
        bean.map.put("limit", "1");
        bean.map.put("deviceType", "0");
        new BaseTask<BasePageEntity<AppUpDataBean.DataBean>>(mActivity,
                GZRServices.get(mActivity).gz_appRelease_page(bean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<AppUpDataBean.DataBean>>() {
                    @Override
                    public void onSuccess(BasePageEntity<AppUpDataBean.DataBean> result) {
                        handleUpdateInfo(result);
                    }

                    private void handleUpdateInfo(BasePageEntity<AppUpDataBean.DataBean> entity) {
                        // entity is dereferenced without a null check before its elements are
                        // tested.
                        if (!CollectionUtils.isEmpty(entity.getElements())) {
                            AppUpDataBean.DataBean currentNode = entity.getElements().get(0);
                            if (100 < currentNode.getVersionCode()) {
                                AppPreferences.setNewVersionName("V" + currentNode.getVersionNumber());
                                versionName = "V" + currentNode.getVersionNumber();
                                releaseNote = currentNode.getReleaseNote() + "";
                                if (currentNode.getUpgradeType() == 0) {
                                    // 自选更新
                                    showUpdateDialog(currentNode.getDownloadUrl());
                                } else {
                                    // 强制性更新
                                    showForceUpdateDialog(entity.getElements().get(0).getDownloadUrl());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    /**
     * Fills the dialog's version and notes from versionName and releaseNote, which must be set
     * beforehand. Cancel only dismisses the dialog; confirm dismisses it, shows a toast and starts
     * DownloadService with the given URL.
     */
    private void showUpdateDialog(final String loadUrl) {
        final CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_dialog_update,
                new int[]{R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text, R.id.tv_banben});
        dialog.show();
        TextView tv_banben = (TextView) dialog.findViewById(R.id.tv_banben);
        tv_banben.setText(versionName);
        TextView dialog_text = (TextView) dialog.findViewById(R.id.dialog_text);
        dialog_text.setText(releaseNote);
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
                        //更新App
                        DownloadService.start(mActivity, loadUrl);
                        break;
                }
            }
        });
    }

    /**
     * Same as the optional dialog, but it cannot be closed by back or by touching outside. Cancel
     * closes every activity through AppManager, so the user either downloads the update or leaves.
     */
    private void showForceUpdateDialog(final String loadUrl) {
        final CenterDialog dialog = new CenterDialog(mActivity, R.layout.gz_dialog_update_force,
                new int[]{R.id.dialog_cancel, R.id.dialog_sure, R.id.dialog_text, R.id.tv_banben});
        dialog.setTouchOutsideCancelable(false);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_banben = (TextView) dialog.findViewById(R.id.tv_banben);
        tv_banben.setText(versionName);
        TextView dialog_text = (TextView) dialog.findViewById(R.id.dialog_text);
        dialog_text.setText(releaseNote);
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
                        //更新App
                        DownloadService.start(mActivity, loadUrl);
                        break;
                }
            }
        });
    }

    // 收到推送ClientId后上传
    @Subscribe
    public void onEventMainThread(ClientidEventBen clientidEventBen) {
        if (clientidEventBen != null && "clientId".equals(clientidEventBen.getMessage())) {
            if (!TextUtils.isEmpty(AppPreferences.getClientId()) && !TextUtils.isEmpty(AppPreferences.getToken())) {
                updateClientId2();// 上传推送ClientId
            }
        }
    }

    /**
     * Sends the stored client id with the user id and token. The response is ignored apart from
     * dismissing the dialog.
     */
    private void updateClientId2() {
        new BaseTask<Object>(mActivity, GZRServices.get(mActivity)
                .updateClientId(AppPreferences.getClientId(), AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                dismissDialog();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Called from init and onNewIntent only, not from onResume. When the server reports more than
     * zero documents waiting for this user, it offers to open the sign-file list filtered to those
     * documents, with isFinish set to false. "Later" does nothing.
     */
    public void checkPendingSign() {
        new BaseTask<SignHomeCountBean>(mActivity, GZRServices.get(mActivity).geSignHomeCount(AppPreferences.getToken(), AppPreferences.getUserId())).handleResponse(new BaseTask.ResponseListener<SignHomeCountBean>() {
            @Override
            public void onSuccess(SignHomeCountBean result) {
                handleSignCount(result);
            }


            private void handleSignCount(SignHomeCountBean result) {
                if (result.getForMeCount() > 0){
                    DialogUtils.showSimpleDialogWithButtonTexts(mActivity, "您的邮箱里有待签署文件是否立即签署？",
                            "稍后签署", "立即签署", new DialogUtils.DialogActionListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(mActivity, GZSignFileListActivity.class);
                                    intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_ME);
                                    intent.putExtra("isFinish",false);
                                    startActivity(intent);
                                }
                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }
}
