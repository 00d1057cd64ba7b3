/*
 * Shows the pages of a signing document in a vertical pager, lets the user place seal images as
 * draggable tags on those pages, and submits the tag positions to the server. init reads the page
 * list and page image size from the intent extras and sizes the pager to fit the screen. It stores
 * the resulting scale in a static field of NewSignDetailStampActivity, which toCoordinate later
 * uses to map screen offsets back to image pixels. The seal list popup adds tags and the tag popup
 * moves or deletes them. The top-right action runs a password or face check before submitSign,
 * whose response state and the sealStatus extra choose the next screen; switchAccount replaces the
 * stored credentials and reloads seals and settings.
 */
package com.solvefen.gz.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.util.DensityUtils;
import com.solvefen.gz.gz_bean.GetLoginInfoBean;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.gz_bean.base.HttpDataPublicBean;
import com.solvefen.gz.gz_bean.request.SignSendBean;
import com.solvefen.gz.gz_bean.respones.SignPawBackBean;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.gz_bean.respones.UserSignSealBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.realname.FacePublicVerifyActivity;
import com.solvefen.gz.view.activity.bank.GZBankConfirmWaitActiviy;
import com.solvefen.gz.view.activity.bank.GZBankSuccessActiviy;
import com.solvefen.gz.view.activity.user.GZIdCardImageActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.bean.eventbus.ClientidEventBen;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.DisplayUtils;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.activity.signpact.NewSignDetailStampActivity;
import com.solvefen.pelledor.view.gz_activity.SetQianShuPawActivity;
import com.solvefen.pelledor.widgets.PictureTagLayout;
import com.solvefen.pelledor.widgets.PictureTagView;
import com.solvefen.pelledor.widgets.VerticalViewPager;
import com.solvefen.pelledor.widgets.dialog.PwdInputDialog;
import com.solvefen.pelledor.widgets.dialog.SignResultDialogs;
import com.solvefen.pelledor.widgets.dialog.LoadingDialog;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself with MyApplication, so MyApplication.getInstance().exit() in the many exit
 * paths also closes this screen. State is shared through the static currentSignIndex and
 * scaleFactor of NewSignDetailStampActivity, so another screen that changes them affects this one.
 */
public class GZSignStampActivity extends BaseActivity {

    /**
     * Activity request code for face verification before signing
     */
    private static final int REQUEST_FACE_VERIFY = 10005;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.btn_switch)
    Button btn_switch;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_page)
    VerticalViewPager view_page;
    /**
     * Loading dialog shown only by submitSign, on top of the base class progress dialog; both are
     * dismissed together in either response path.
     */
    Dialog signProgressDialog;
    /**
     * Completion dialog; a Timer or exitHandler path dismisses it before the app's activities are
     * closed.
     */
    Dialog signSuccessDialog;
    RecyclerView signListView;
    SignSealListAdapter signListAdapter;
    /**
     * One inflated page view per document page, in page order. The pager adapter, the up/next
     * buttons, clearAllTags and buildPositionJson all index into it, so a list index is also the
     * page number sent as "idx".
     */
    List<View> pageViews;
    SignPagePagerAdapter pagerAdapter;
    /**
     * currentTagMap is keyed by the string form of the sign index, and the same map object is
     * appended to pageTagMaps each time a new tag is added; delete removes from both by that
     * index.
     */
    List<Map<String, PictureTagView>> pageTagMaps;
    Map<String, PictureTagView> currentTagMap;
    private PwdInputDialog signPasswordDialog;
    private List<UserSignSealBean> userSeals;
    private SignProgressBaseBean progressBean;
    private PopupWindow addStampPopup;
    private PopupWindow tagOperatePopup;
    private String processSignId;
    private String processId;
    /**
     * Set by a double tap on the active tag and read by the delete action of the tag popup.
     */
    private PictureTagView selectedTagView;
    /**
     * Read from the extras, then used to pick the title, the buttons, the submitted state and the
     * branch taken after submit; switchAccount and restartWithStatus can overwrite it.
     */
    private String sealStatus;
    /**
     * Page image size in pixels, taken from the extras or defaulted in init, and forwarded as
     * string extras to whichever activity opens next.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Id of the seal last picked in the list, passed to the page layout as the tag's image id;
     * buildPositionJson later reads it back as signId.
     */
    private String selectedSignetId = "";
    /**
     * Set only after a successful account switch; for status "1" it chooses the tax wording over
     * the seal wording in the final tip.
     */
    private boolean corporateSwitched = false;
    /**
     * The Timer in submitSign fires on a background thread, so it posts here to dismiss the dialog
     * and finish on the main thread one second after the completion dialog appears.
     */
    @SuppressLint("HandlerLeak")
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (signSuccessDialog != null & signSuccessDialog.isShowing()) {
                signSuccessDialog.dismiss();
            }
            MyApplication.getInstance().exit();
            finish();
        }
    };
    /**
     * Extras of the launching intent; null when the activity is started without extras, in which
     * case no pages are built.
     */
    Bundle intentExtras;
    /**
     * Index of the visible page, kept in step by onPageSelected and the up/next buttons; new tags,
     * moves and deletes all act on this page's layout.
     */
    int currentPage = 0;
    /**
     * True when the page fills the screen width and false when it fills the height, as chosen in
     * init.
     */
    boolean fitWidth = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_signdetail_stamp;
    }


    /**
     * Order matters here: the pager is sized and the scale factor set before the pages are
     * inflated. The popups are created after the page listeners that use them, which works because
     * those listeners only run on later touches. Seal and ID-card loading come last.
     */
    @Override
    public void init(Bundle bundle) {
        MyApplication.getInstance().addActivity(this);
        intentExtras = this.getIntent().getExtras();

        pageTagMaps = new ArrayList<Map<String, PictureTagView>>();
        currentTagMap = new HashMap<String, PictureTagView>();
        // Resets the shared sign counter so that the first seal added through the list becomes
        // index 0.
        NewSignDetailStampActivity.currentSignIndex = -1;
        MyApplication.getInstance().addActivity(this);

        // The usable height excludes a 44 dp band at the top of the screen.
        int topPadding = DensityUtils.dpToPx(mActivity, 44);
        int realHeight = DisplayUtils.getScreenHeight(this) - topPadding;
        int realWidth = DisplayUtils.getScreenWidth(this);

        ViewGroup.LayoutParams lp = view_page.getLayoutParams();
        // These defaults stay in force when either size extra is missing or empty, or when a
        // parsed size is zero or negative.
        imageWidth = 793;
        imageHeight = 1123;
        if (null != intentExtras) {
            if (!TextUtils.isEmpty(intentExtras.getString("imageWidth")) && !TextUtils.isEmpty(intentExtras.getString("imageHeight"))) {
                imageWidth = Integer.parseInt(intentExtras.getString("imageWidth"));
                imageHeight = Integer.parseInt(intentExtras.getString("imageHeight"));
                if (imageWidth <= 0 || imageHeight <= 0) {
                    imageWidth = 793;
                    imageHeight = 1123;
                }
            }
        }
        // Example: a usable area of 1080 by 1876 has a ratio of 0.576, below 793/1123 = 0.706, so
        // the else branch fits the width. The scale is then 1080/793 = 1.362 and the height
        // (int)(1080/0.706 + 1) = 1530.
        float picRatio = imageWidth * (1.0f) / imageHeight;
        // A screen that is relatively wider than the page fits the height instead, and the width
        // becomes height times ratio plus one, truncated.
        if (realWidth * (1.0f) / realHeight >= picRatio) {
            fitWidth = false;
            // The scale maps image pixels to screen pixels; toCoordinate divides by it to go back
            // the other way.
            NewSignDetailStampActivity.scaleFactor = realHeight * (1.0f) / imageHeight;
            lp.height = realHeight;
            lp.width = (int) (realHeight * picRatio + 1);
            view_page.setLayoutParams(lp);
        } else {
            fitWidth = true;
            NewSignDetailStampActivity.scaleFactor = realWidth * (1.0f) / imageWidth;
            lp.height = (int) (realWidth / picRatio + 1);
            lp.width = realWidth;
            view_page.setLayoutParams(lp);
        }
        // Both lists exist before the network calls and the adapters refer to them, so later loads
        // refill these same instances.
        userSeals = new ArrayList<UserSignSealBean>();
        pageViews = new ArrayList<View>();

        tv_title.setText("签署");
        tv_right.setText("签署");
        // The confirm button stays hidden until a tag is placed or touched, and the add button
        // takes its place.
        btn_ok.setVisibility(View.GONE);
        btn_add.setText("新建签章");
        btn_add.setVisibility(View.VISIBLE);

        // The dialogs are built once and reused for every submit.
        signProgressDialog = LoadingDialog.create(this);
        signSuccessDialog = SignResultDialogs.createResultDialog(this, R.mipmap.ic_sign_suss, "已完成签署");
        signPasswordDialog = new PwdInputDialog(mActivity);
        btn_add.setVisibility(View.VISIBLE);
        if (null != intentExtras) {
            sealStatus = intentExtras.getString("sealStatus");
            // Statuses are grouped in pairs to choose the title. Only status "3" also changes the
            // right action label, hides the add button and may show the switch button, when
            // account switching is allowed and the operator type is "1".
            if ("2".equals(sealStatus) || "1".equals(sealStatus)) {
                tv_title.setText("印章刻制");
            } else if ("3".equals(sealStatus) || "4".equals(sealStatus)) {
                tv_title.setText("税务登记");
                if ("3".equals(sealStatus)) {
                    tv_right.setText("发送");
                    btn_add.setVisibility(View.GONE);
                    // 可切换账号且操作员类型为"1"时显示切换按钮
                    if (AppPreferences.isSwitchUser() && "1".equals(AppPreferences.getOperatorType())) {
                        btn_switch.setVisibility(View.VISIBLE);
                    }
                }
            } else if ("7".equals(sealStatus) || "8".equals(sealStatus)) {
                tv_title.setText("社保开户");
            } else {
                tv_title.setText("签署");
            }
            // The "picbean" extra carries the process ids and the page list, so it has to be
            // present whenever extras are passed.
            progressBean = (SignProgressBaseBean) intentExtras.getSerializable("picbean");
            // processSignId is sent as the process id on submit and on account switch, while
            // processId is used as subProcessId for the follow-up document requests.
            processSignId = progressBean.getProcessSignId();

            processId = progressBean.getProcessId();
            List<SignatureDocumentPageBean> SignatureDocumentPageList = progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList();

            // When the page list is null, pageViews stays empty and the pager shows no pages.
            if (SignatureDocumentPageList != null) {
                // Setting the offscreen limit to the page count keeps every page instantiated, so
                // the pager does not detach pages as the user flips between them.
                view_page.setOffscreenPageLimit(progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList().size());
                for (int i = 0; i < progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList().size(); i++) {
                    View itemView = mInflater.inflate(R.layout.layout_item, null);
                    PictureTagLayout picParent = (PictureTagLayout) itemView.findViewById(R.id.pic_layout);
                    // When the "sign_agin" extra is present, each page shows its post-signed image
                    // where one exists and falls back to the pre-signed image otherwise; all other
                    // launches show the pre-signed images.
                    if ("sign_agin".equals(intentExtras.get("sign_agin"))) {
                        if (progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList().get(i).getPostSignedPagePath() != null) {
                            picParent.addImageView(progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList().get(i).getPostSignedPagePath());
                        } else {
                            picParent.addImageView(progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList().get(i).getPreSignedPagePath());
                        }
                    } else {
                        picParent.addImageView(progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList().get(i).getPreSignedPagePath());
                    }

                    // Touch-down on any tag switches the bottom bar to the confirm button. Click
                    // and double tap react only for the tag whose sign index equals the shared
                    // counter, which is the most recently added tag.
                    picParent.setMoveLayoutResult(new PictureTagLayout.TagActionListener() {
                        @Override
                        public void onTagTouchDown(PictureTagView view) {
                            btn_ok.setVisibility(View.VISIBLE);
                            btn_add.setVisibility(View.GONE);
                        }

                        @Override
                        public void onTagClick(PictureTagView view) {
                            if (view.getSignIndex() == NewSignDetailStampActivity.currentSignIndex) {
                                addStampPopup.showAsDropDown(btn_add);
                            }
                        }

                        @Override
                        public void onTagDoubleTap(PictureTagView view) {
                            if (view.getSignIndex() == NewSignDetailStampActivity.currentSignIndex) {
                                int tagW = view.getWidth();
                                selectedTagView = view;
                                // A tag whose top is under 200 px gets the popup placed at the
                                // tag's own screen position. Any other tag gets it 60 dp above the
                                // tag.
                                if (view.getTopY() < 200) {
                                    int[] location = new int[2];
                                    view.getLocationOnScreen(location);

                                    tagOperatePopup.showAsDropDown(view);
                                    tagOperatePopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
                                } else {
                                    int[] location = new int[2];
                                    view.getLocationOnScreen(location);

                                    tagOperatePopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - DensityUtils.dpToPx(mActivity, 60));
                                }
                                // Refreshes the seal list so its rows are rebound before the user
                                // next opens it.
                                signListAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    // Views are stored in the same order as the page list, which keeps list index,
                    // pager position and "idx" in agreement.
                    pageViews.add(itemView);
                }
            }
        }

        // Both popups and the seal adapter must exist before any tag callback or list load reaches
        // them.
        initSignListPopup();
        initTagPopup();
        initViewPager();
        loadUserSeals();
        loadIdCardInfo();
    }

    private void initViewPager() {
        pagerAdapter = new SignPagePagerAdapter(this);
        view_page.setAdapter(pagerAdapter);
        view_page.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentPage correct after a swipe, since the up/next buttons and the tag
                // actions use it.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The back key asks for confirmation first; confirming closes every activity registered with
     * MyApplication. Returning true consumes the key, so the default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    MyApplication.getInstance().exit();
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.img_back, R.id.tv_right, R.id.btn_add, R.id.btn_ok, R.id.btn_switch, R.id.ly_up, R.id.ly_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_up:
                // Up stops at the first page and next stops at the last page, so repeated taps
                // stay within the page list.
                currentPage = currentPage > 0 ? (currentPage - 1) : 0;
                view_page.setCurrentItem(currentPage);
                break;
            case R.id.ly_next:
                currentPage = currentPage < (pageViews.size() - 1) ? (currentPage + 1) : (pageViews.size() - 1);
                view_page.setCurrentItem(currentPage);
                break;
            case R.id.btn_add:
                // Opens the seal list under the add button, and a pick from that list places a tag
                // on the current page.
                if (currentPage >= 0) {
                    addStampPopup.showAsDropDown(btn_add);
                    signListAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.btn_switch:
                // The switch happens only after the user confirms; cancelling leaves the account
                // unchanged.
                DialogUtils.showThemeDialog(mActivity, "提示", "确定切换到企业法人账户吗？", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        switchAccount();
                    }
                });
                break;

            case R.id.btn_ok:
                // The add button label reflects whether at least one tag has been placed: a
                // counter of 0 or more gives the continue label, -1 gives the new-seal label.
                if (NewSignDetailStampActivity.currentSignIndex >= 0) {
                    btn_add.setText("继续添加");
                } else {
                    btn_add.setText("新建签章");
                }
                btn_add.setVisibility(View.VISIBLE);
                btn_ok.setVisibility(View.GONE);
                // Calls resetStatus on every page layout, and the pager refresh then redraws the
                // pages.
                clearAllTags();
                pagerAdapter.notifyDataSetChanged();

                break;
            case R.id.img_back:
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        finish();
                    }
                });
                break;
            case R.id.tv_right:
                // ClickThrottle guards against repeated submits from fast taps.
                if (ClickThrottle.isIntervalElapsed()) {
                    // For status "3" with user type "2", the action exits the whole flow without
                    // submitting anything.
                    if ("3".equals(sealStatus) && "2".equals(AppPreferences.getGzUserType())) {
                        MyApplication.getInstance().exit();
                        finish();
                    } else {
                        String jsonPosition = buildPositionJson();
                        // With no tags, buildPositionJson deletes its opening "[" and returns "]",
                        // so any result shorter than 10 characters is treated as nothing placed. A
                        // single tag already produces a much longer string.
                        if (jsonPosition.length() < 10) {
                            DialogUtils.showThemeDialogWithFlag(mActivity, "提示", "您未选择印章、加盖签章，无法完成签章操作。请点击底部按钮选择印章!", new DialogUtils.DialogActionListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {

                                }
                            }, true);
                        } else {
                            // A face-sign setting above zero means the signing password is
                            // checked. Otherwise face verification runs and its result comes back
                            // through onActivityResult with REQUEST_FACE_VERIFY.
                            if (AppPreferences.getFaceSign() > 0) {
                                checkSignPassword();
                            } else {
                                // 使用人脸识别签署
                                Intent intent = new Intent(mActivity, FacePublicVerifyActivity.class);
                                intent.putExtra("verify", true);
                                intent.putExtra("uplou_face", false);
                                startActivityForResult(intent, REQUEST_FACE_VERIFY);
                            }
                        }
                    }

                }
                break;
        }

    }

    /**
     * Walks every page, not just the current one, because tags can sit on any page.
     */
    private void clearAllTags() {
        for (int i = 0; i < pageViews.size(); i++) {
            PictureTagLayout picParent = (PictureTagLayout) pageViews.get(i).findViewById(R.id.pic_layout);
            picParent.resetStatus();
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }


    /**
     * Pages are inflated up front in init, so the adapter only attaches and detaches the stored
     * views. isViewFromObject can compare by identity because instantiateItem returns the view
     * itself.
     */
    public class SignPagePagerAdapter extends PagerAdapter {

        public SignPagePagerAdapter(Context context) {

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view goes in at index 0 of the container, and the same view object is returned
            // as the page key.
            container.addView(pageViews.get(position), 0);
            return pageViews.get(position);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * The result replaces the contents of userSeals in place, because the seal adapter holds that
     * same list; a null result leaves the current list as it is. The progress dialog opened here
     * is also dismissed by loadIdCardInfo, which init starts straight after.
     */
    public void loadUserSeals() {
        showDialogProgress("正在获取签名");
        new BaseTask<List<UserSignSealBean>>(mActivity, GZRServices.get(mActivity).getMySignSealList(AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<List<UserSignSealBean>>() {
                    @Override
                    public void onSuccess(List<UserSignSealBean> mySignSealListBean) {
                        dismissDialog();
                        if (mySignSealListBean != null) {
                            userSeals.clear();
                            userSeals.addAll(mySignSealListBean);
                            signListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                        restore();
                    }
                });
    }

    /**
     * Builds the position array by hand, one object per tag on every page. Each object holds the
     * page index, the top and left of the tag's centre in image pixels (from toCoordinate), and
     * the tag's image id, all as strings. A trailing comma is added after each object and the last
     * character is dropped before the closing bracket.
     */
    private String buildPositionJson() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        for (int i = 0; i < pageViews.size(); i++) {
            PictureTagLayout picParent = (PictureTagLayout) pageViews.get(i).findViewById(R.id.pic_layout);
            for (PictureTagView tag : picParent.getAllPictureTagView()) {
                int imgWH = tag.getWidth();
                // Example: a tag on page 1 with topY 300 and height 136 at scale 1.362 yields
                // "top":"271" in an object starting {"idx":"1".
                sb.append("{\"idx\":\"" + i + "\"" + ",\"top\":\"" + toCoordinate(tag.getTopY(), tag.getHeight()) + "\"" + ",\"left\":\"" + toCoordinate(tag.getLeftX(), imgWH) + "\"" + ",\"signId\":\"" + tag.getImgId() + "\"}");
                sb.append(",");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        sb.append("]");
        String json = sb.toString().trim();
        return json;
    }

    /**
     * Turns a tag's top-left screen offset into the page-image coordinate of its centre. The tag
     * width is the half-size offset for left, its height for top. Example: topY 300 and height 136 at
     * scale 1.362 give (300+68)/1.362 = 270, then +1 = 271.
     */
    private int toCoordinate(int position, int imgWH) {
        int targetPosition = position + imgWH / 2;
        // A scale of zero or less leaves the centre offset in screen pixels; the +1 is added in
        // both cases.
        if (NewSignDetailStampActivity.scaleFactor > 0.0) {
            targetPosition = (int) (targetPosition / NewSignDetailStampActivity.scaleFactor);
        }
        targetPosition += 1;
        return targetPosition;
    }

    /**
     * Builds the request from processSignId, a fixed sign file id and the positions rebuilt from
     * the tags as they stand now. The state defaults to "1" and is replaced by sealStatus when
     * that is not empty. The response state then picks the path: "0" asks for ID upload, "2" ends
     * the flow, and any other value branches on sealStatus.
     */
    public void submitSign() {
        signProgressDialog.show();
        showDialogProgress("提交...");
        SignSendBean signSendBean = new SignSendBean();
        signSendBean.setProcessId(processSignId);
        signSendBean.setSignFileId("123456");
        signSendBean.setState("1");
        String jsonPosition = buildPositionJson();
        signSendBean.setPosition(jsonPosition);

        if (!TextUtils.isEmpty(sealStatus)) {
            signSendBean.setState(sealStatus);
        }
        new BaseTask<HttpDataPublicBean>(mActivity, GZRServices.get(mActivity).sendSignYH(signSendBean, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<HttpDataPublicBean>() {
                    @Override
                    public void onSuccess(HttpDataPublicBean httpBase) {
                        dismissDialog();
                        signProgressDialog.dismiss();
                        // State "0" stops the flow and offers to open GZIdCardImageActivity for
                        // uploading ID images; the activity and its tags stay in place.
                        if ("0".equals(httpBase.getState())) { // 需要个人实名认证
                            DialogUtils.showCustomButtonDialog(mActivity, "提示", "请先上传身份证件信息", "取消", "上传", new DialogUtils.DialogActionListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    startActivity(new Intent(mActivity, GZIdCardImageActivity.class));
                                }
                            });
                        } else if ("2".equals(httpBase.getState())) {
                            //检查是否有切换账号的权限
                            if (AppPreferences.isSwitchUser()) {
                                // With switch permission, state "2" opens the bank success screen.
                                // bankStatus is "Start4" when getBankCardVisible is the string
                                // "true" and "End3" for any other value, including null.
                                Intent intent = new Intent(mActivity, GZBankSuccessActiviy.class);
                                intent.putExtra("subProcessId", httpBase.getProcessId());
                                if ("true".equals(httpBase.getBankCardVisible())) {
                                    intent.putExtra("bankStatus", "Start4");
                                } else {
                                    intent.putExtra("bankStatus", "End3");
                                }
                                startActivity(intent);
                                // The next screen is started first, and then every registered
                                // activity, this one included, is closed.
                                MyApplication.getInstance().exit();
                                finish();
                            } else {
                                // Without switch permission, the completion dialog is shown and a
                                // one-shot Timer posts to exitHandler after 1000 ms.
                                signSuccessDialog.show();
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        exitHandler.sendEmptyMessage(0);
                                    }
                                }, 1000);
                            }
                        } else {
                            // Statuses "2" and "4" both show the same hint, but on confirm they
                            // load the follow-up document from two different services before
                            // opening GZSignCorporateHtActivity.
                            if ("2".equals(sealStatus)) {
                                DialogUtils.showSimpleDialogWithHint(mActivity, "文件已发送至法定代表人信箱，请及时通知法定代表人查收并签署。", true, new DialogUtils.DialogActionListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        loadCorporateHtFromAgency();
                                    }
                                });
                            } else if ("4".equals(sealStatus)) {
                                DialogUtils.showSimpleDialogWithHint(mActivity, "文件已发送至法定代表人信箱，请及时通知法定代表人查收并签署。", true, new DialogUtils.DialogActionListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        loadCorporateHt();
                                    }
                                });
                            } else if ("1".equals(sealStatus)) {
                                // Status "1" reached through an account switch shows the tax
                                // wording; otherwise it shows the seal wording.
                                if (corporateSwitched) {
                                    showExitTip("您的税务申请已成功提交。");
                                } else {
                                    showExitTip("您的刻章申请已成功提交。");
                                }
                            } else if ("3".equals(sealStatus)) {
                                showExitTip("您的税务申请已成功提交。");
                            } else if ("5".equals(sealStatus)) {
                                // Status "5" moves to the bank wait screen, passing the process id
                                // returned by the server and the status itself.
                                Intent intent = new Intent(mActivity, GZBankConfirmWaitActiviy.class);
                                intent.putExtra("subProcessId", httpBase.getProcessId());
                                intent.putExtra("sealStatus", "5");
                                startActivity(intent);
                                MyApplication.getInstance().exit();
                                finish();
                            } else if ("7".equals(sealStatus)) {
                                showExitTip("文件已发送至法定代表人信箱，请及时通知法定代表人查收并签署。（若法人未收到签署文件，请稍后刷新收件箱列表。）");
                            } else if ("8".equals(sealStatus)) {
                                // Status "8" offers an account switch only to users who may switch
                                // and have operator type "1"; all others get an exit tip.
                                if (AppPreferences.isSwitchUser() && "1".equals(AppPreferences.getOperatorType())) {
                                    showSwitchTip("文件签署完成！是否为您切换企业账号继续签署？（若切换账号后文件未生成完毕，请稍后刷新收件箱列表。）");
                                } else {
                                    showExitTip("文件已发送至法人账户信箱，请及时查收并签署。");
                                }
                            } else if ("9".equals(sealStatus)) {
                                // These three statuses chain through createCancellation: "9"
                                // requests an authorization PDF and reopens this screen with
                                // status "10". "10" and "12" request a promise PDF and continue
                                // with "13" or "14", which restartWithStatus sends to
                                // GZSignCorporateHtActivity.
                                createCancellation("process/sign/cancellation/creatAuthorizationPdf", "10");
                            } else if ("10".equals(sealStatus)) {
                                createCancellation("process/sign/cancellation/creatPromisePdf", "13");
                            } else if ("12".equals(sealStatus)) {
                                createCancellation("process/sign/cancellation/creatPromisePdf", "14");
                            } else {
                                // Any other status ends like state "2" without switch permission:
                                // completion dialog, then exit after one second.
                                signSuccessDialog.show();
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        exitHandler.sendEmptyMessage(0);
                                    }
                                }, 1000);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        // On failure both dialogs close and the placed tags remain, so the user
                        // can submit again.
                        signProgressDialog.dismiss();
                        dismissDialog();
                    }
                });
    }

    /**
     * Confirming the tip closes all registered activities; cancelling leaves the user on this
     * screen.
     */
    private void showExitTip(final String tip) {
        DialogUtils.showSimpleDialogWithHint(mActivity, tip, true, new DialogUtils.DialogActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                MyApplication.getInstance().exit();
                finish();
            }
        });
    }

    /**
     * Here the buttons are reversed in meaning: cancel exits the whole flow and confirm starts the
     * account switch.
     */
    private void showSwitchTip(final String tip) {
        DialogUtils.showSimpleDialog(mActivity, tip, new DialogUtils.DialogActionListener() {
            @Override
            public void onCancel() {
                MyApplication.getInstance().exit();
                finish();
            }

            @Override
            public void onConfirm() {
                //切换账号
                switchAccount();
            }
        });
    }

    private void checkSignPassword() {
        // "0" is the value loadSignPasswordState stores on failure and is read as no password set.
        // In that case the user is offered the password-setup screen instead of the input dialog.
        if ("0".equals(AppPreferences.getHasSignPsd())) {
            DialogUtils.showCustomButtonDialog(mActivity, "提示", "请先设置签署密码", "取消", "立即设置", new DialogUtils.DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    startActivity(new Intent(mActivity, SetQianShuPawActivity.class).putExtra(IntentKeys.FROM_USER_CENTRE_KEY, 3));
                }
            });
        } else {
            signPasswordDialog.show(new PwdInputDialog.PwdConfirmListener() {
                @Override
                public void onPasswordEntered(String mPwd) {
                    // Passes the entered password on for server verification; the dialog stays
                    // open until verification succeeds.
                    verifySignPassword(mPwd);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void verifySignPassword(String mPwd) {
        showDialogProgress("正在校验签署密码");
        // The password, user id and token are turned into strings by concatenation with an empty
        // string, so a null becomes the text "null".
        new BaseTask<SignPawBackBean>(mActivity, GZRServices.get(mActivity).gz_check_qianshu("" + mPwd, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<SignPawBackBean>() {
            @Override
            public void onSuccess(SignPawBackBean model) {
                // 更新界面
                dismissDialog();
                // Any success response leads to submit, since the returned model is not inspected.
                // A failure keeps the password dialog open and shows an error toast.
                signPasswordDialog.dismiss();
                submitSign();
            }

            @Override
            public void onFail() {
                dismissDialog();
                ToastUtils.getInstance().showShort(mActivity, "签署密码错误!");
            }
        });
    }

    /**
     * The seal list popup is full width and 200 dp tall. It is focusable and outside-touchable,
     * with a background drawable set, so a touch outside closes it.
     */
    private void initSignListPopup() {
        View popupView = mInflater.inflate(R.layout.pop_usersign_list, null, true);
        signListView = (RecyclerView) popupView.findViewById(R.id.rv_list);
        addStampPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mActivity, 200), true);
        addStampPopup.setContentView(popupView);
        addStampPopup.setOutsideTouchable(true);
        addStampPopup.setFocusable(true);
        addStampPopup.setBackgroundDrawable(new ColorDrawable(0x999999));

        RecyclerView.RecycledViewPool pool = signListView.getRecycledViewPool();
        // Up to 10 recycled rows of view type 0 are kept in the pool, so reopening the popup can
        // reuse rows.
        pool.setMaxRecycledViews(0, 10);

        // The adapter receives the userSeals instance itself, which is why loadUserSeals refills
        // that list rather than replacing it.
        signListAdapter = new SignSealListAdapter(mActivity, userSeals);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        signListView.setRecycledViewPool(pool);
        signListView.setLayoutManager(linearLayoutManager);
        signListView.setAdapter(signListAdapter);

        addStampPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * The tag popup offers move and delete for the tag chosen by a double tap, and both actions
     * act on the layout of the current page. Any exception in either action dismisses the popup
     * and finishes this activity.
     */
    private void initTagPopup() {
        View popupView = mInflater.inflate(R.layout.pop_usersign_del, null, true);
        TextView tvMove = (TextView) popupView.findViewById(R.id.tv_move);
        TextView tvDelete = (TextView) popupView.findViewById(R.id.tv_delete);
        tagOperatePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tagOperatePopup.setContentView(popupView);
        tagOperatePopup.setOutsideTouchable(true);
        tagOperatePopup.setFocusable(true);
        tagOperatePopup.setBackgroundDrawable(new ColorDrawable(0x999999));
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PictureTagLayout picParent = (PictureTagLayout) pageViews.get(currentPage).findViewById(R.id.pic_layout);
                    // Delete removes the selected view from the current page's layout and drops
                    // the entries stored under the current index. It then steps the shared counter
                    // back one, so the previous tag becomes the active one for clicks and double
                    // taps.
                    picParent.removeTagView(selectedTagView);
                    currentTagMap.remove("" + NewSignDetailStampActivity.currentSignIndex);
                    pageTagMaps.remove(NewSignDetailStampActivity.currentSignIndex);
                    NewSignDetailStampActivity.currentSignIndex--;

                    tagOperatePopup.dismiss();

                    // If tags remain, the add button shows the continue label. If none remain, it
                    // goes back to the new-seal label and stays hidden for status "3", matching
                    // init.
                    if (NewSignDetailStampActivity.currentSignIndex >= 0) {
                        btn_add.setText("继续添加");
                        btn_add.setVisibility(View.VISIBLE);
                        btn_ok.setVisibility(View.GONE);
                    } else {
                        btn_add.setText("新建签章");
                        if ("3".equals(sealStatus))
                            btn_add.setVisibility(View.GONE);
                        else btn_add.setVisibility(View.VISIBLE);
                        btn_ok.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    tagOperatePopup.dismiss();
                    finish();
                }
            }
        });
        tvMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PictureTagLayout picParent = (PictureTagLayout) pageViews.get(currentPage).findViewById(R.id.pic_layout);
                    // Calls setMoveView on the current page's layout and then closes the popup.
                    picParent.setMoveView();
                    tagOperatePopup.dismiss();
                } catch (Exception e) {
                    tagOperatePopup.dismiss();
                    finish();
                }
            }
        });
    }

    /**
     * Used for status "4". It requests the follow-up document for processId, and only a result
     * with a non-empty page list opens it. A result without pages just closes the progress dialog.
     */
    private void loadCorporateHt() {
        showDialogProgress("数据加载中");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + processId);
        requestBean.map.put("token", AppPreferences.getToken());

        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).getCorporateHtFromAgency_SW(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean bean) {
                        dismissDialog();
                        if (bean.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(bean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                            openCorporateHt(bean);
                        }
                    }

                    @Override
                    public void onFail() {
                        // The dialog is dismissed only while the activity is not finishing.
                        if (!mActivity.isFinishing())
                            dismissDialog();
                    }
                });
    }

    /**
     * Same as loadCorporateHt but calls getCorporateHtFromAgency; it is reached from status "2".
     */
    private void loadCorporateHtFromAgency() {
        showDialogProgress("数据加载中");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", "" + processId);
        requestBean.map.put("token", AppPreferences.getToken());

        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).getCorporateHtFromAgency(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean bean) {
                        dismissDialog();
                        if (bean.gettSignatureDocumentAndFilesVo() != null && !CollectionUtils.isEmpty(bean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                            openCorporateHt(bean);
                        }
                    }

                    @Override
                    public void onFail() {
                        if (!mActivity.isFinishing())
                            dismissDialog();
                    }
                });
    }

    /**
     * The sealStatus parameter hides the field. It is the status for the screen opened next, not
     * the current one.
     */
    private void createCancellation(String url, final String sealStatus) {
        showDialogProgress("数据加载中");
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("subProcessId", processId);
        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).creatCancellation(url, requestBean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean httpDataPublicBean) {

                // The progress dialog is dismissed in restartWithStatus, or here when there is no
                // document or the page list is empty.
                if ((httpDataPublicBean.gettSignatureDocumentAndFilesVo() != null) && !CollectionUtils.isEmpty(httpDataPublicBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                    restartWithStatus(httpDataPublicBean, sealStatus);
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onFail() {
                if (!mActivity.isFinishing())
                    dismissDialog();
            }
        });
    }

    private void restartWithStatus(SignProgressBaseBean bean, String sealStatus) {
        // The field is updated before the bundle is built, so the bundle carries the new status.
        this.sealStatus = sealStatus;
        dismissDialog();

        Intent intent = new Intent();
        // Statuses "13" and "14" open the corporate signing screen; any other status reopens this
        // activity with the new pages.
        if ("13".equals(sealStatus) || "14".equals(sealStatus)) {
            intent.setClass(mActivity, GZSignCorporateHtActivity.class);
        } else {
            intent.setClass(mActivity, GZSignStampActivity.class);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", bean);
        // Sizes are passed as strings because init reads them with getString and parses them.
        bundle.putString("imageWidth", imageWidth + "");
        bundle.putString("imageHeight", imageHeight + "");
        if (!TextUtils.isEmpty(this.sealStatus))
            bundle.putString("sealStatus", this.sealStatus);
        intent.putExtras(bundle);
        startActivity(intent);
        // Only this activity is finished here; other registered activities stay open, unlike in
        // openCorporateHt.
        finish();
    }

    private void openCorporateHt(SignProgressBaseBean bean) {
        Intent intent = new Intent(mActivity, GZSignCorporateHtActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", bean);
        bundle.putString("imageWidth", imageWidth + "");
        bundle.putString("imageHeight", imageHeight + "");
        if (!TextUtils.isEmpty(sealStatus))
            bundle.putString("sealStatus", sealStatus);
        intent.putExtras(bundle);
        // Every registered activity is closed before the corporate signing screen starts, so back
        // from there does not return to this flow.
        MyApplication.getInstance().exit();
        startActivity(intent);
        finish();
    }

    /**
     * Each row shows a seal name and places or swaps a seal image on the current page when tapped.
     */
    class SignSealListAdapter extends LoadMoreRecyclerAdapter<UserSignSealBean> {

        public SignSealListAdapter(Context context, List<UserSignSealBean> data) {
            super(context, R.layout.gzsign_stamp_item, data);
        }

        @Override
        protected void convert(ViewHolder holder, final UserSignSealBean userSeal, int position) {
            TextView tvSign = (TextView) holder.getView(R.id.sign_item);
            holder.setText(R.id.sign_item, "" + userSeal.getSignetName());
            tvSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The seal id is recorded before either branch, so the swapped or new tag
                    // carries this seal as its image id.
                    selectedSignetId = "" + userSeal.getSignetId();
                    // A visible confirm button means a tag is still being placed, so the pick only
                    // swaps that tag's image and size on the current page.
                    if (btn_ok.getVisibility() == View.VISIBLE) { //已经点击过
                        PictureTagLayout picParent = (PictureTagLayout) pageViews.get(currentPage).findViewById(R.id.pic_layout);
                        picParent.setTouchViewImage(userSeal.getSignetModelIcon(), userSeal.getSignetWidth(), userSeal.getSignetHeight(), selectedSignetId);
                        addStampPopup.dismiss();
                    } else {
                        // A new tag takes the next index of the shared counter. After clearAllTags
                        // it is added at fixed start coordinates (500, 500) on the current page
                        // with the seal's image and size, and it is stored under that index.
                        NewSignDetailStampActivity.currentSignIndex++;
                        PictureTagLayout picParent = (PictureTagLayout) pageViews.get(currentPage).findViewById(R.id.pic_layout);
                        clearAllTags();
                        picParent.addTagView(500, 500, selectedSignetId, NewSignDetailStampActivity.currentSignIndex);
                        picParent.setTouchViewImage(userSeal.getSignetModelIcon(), userSeal.getSignetWidth(), userSeal.getSignetHeight(), selectedSignetId);
                        currentTagMap.put("" + NewSignDetailStampActivity.currentSignIndex, picParent.getPictureTagView());
                        pageTagMaps.add(currentTagMap);

                        // Shows the confirm button until the user confirms the placement.
                        btn_ok.setVisibility(View.VISIBLE);
                        btn_add.setVisibility(View.GONE);
                        addStampPopup.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, or for other request codes, are ignored.
        if (requestCode == REQUEST_FACE_VERIFY && null != data) {
            // A true "result_intent" submits straight away, skipping the password check; false
            // only shows a toast.
            if (data.getBooleanExtra("result_intent", false)) {
                // 实人认证通过，继续操作 签署
                submitSign();
            } else {
                ToastUtils.getInstance().showShort(mActivity, "人脸验证未通过");
            }
        }
    }

    /**
     * Asks the server for the login of the other account tied to processSignId and stores its user
     * type, token, id, name and phone. Every later call therefore runs as that account. The
     * progress dialog opened here is dismissed by a later load or by onFail.
     */
    private void switchAccount() {
        showDialogProgress("正在切换帐号");
        new BaseTask<NewLoginBean.DataBean>(mActivity, GZRServices.get(mActivity).gzGetSwitchLogin(processSignId, AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<NewLoginBean.DataBean>() {
            @Override
            public void onSuccess(NewLoginBean.DataBean dataBean) {
                // 保存切换后的账号信息
                AppPreferences.setGzUserType(dataBean.getUserType());
                AppPreferences.setToken(dataBean.getToken());
                AppPreferences.setUserId(dataBean.getUserId());
                AppPreferences.setGzUserName(dataBean.getUserName());
                AppPreferences.setGzUserPhone(dataBean.getMobile());

                //用法人身份签署
                if (!"7".equals(sealStatus) && !"8".equals(sealStatus)) {
                    // Except for statuses "7" and "8", the switch turns this screen into signing
                    // as status "1". It sets corporateSwitched, restores the sign label and add
                    // button, hides the switch button and reloads the new account's seals.
                    sealStatus = "1";
                    corporateSwitched = true;
                    tv_right.setText("签署");
                    btn_switch.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                    loadUserSeals();
                }

                // These three loads read the credentials written above, so they must run after
                // them. For "7" and "8", loadIdCardInfoAndNavigate also leaves this screen.
                loadSignPasswordState();

                loadFaceSetting();

                loadIdCardInfoAndNavigate();

                // Posts the client id event again now that the stored account has changed.
                EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * 获取是否设置过签章 密码
     */
    private void loadSignPasswordState() {
        // 判断是否 设置签章密码
        new BaseTask<String>(mActivity, GZRServices.get(mActivity).gz_judge_qianshu("" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<String>() {
            // The raw server string is stored as-is and later compared with "0" in
            // checkSignPassword.
            @Override
            public void onSuccess(String mData) {
                //是否设置密码
                AppPreferences.setHasSignPsd(mData);
            }

            // On failure "0" is stored, so the user is treated as having no signing password and
            // is sent to set one.
            @Override
            public void onFail() {
                AppPreferences.setHasSignPsd("0");
            }
        });
    }

    private void loadFaceSetting() {
        new BaseTask<GetLoginInfoBean.NextDataBean>(mActivity, GZRServices.get(mActivity).gz_getlogin_faceSetting(AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean nextDataBean) {
                // The face-sign value decides the right-action path: above zero uses the password,
                // otherwise face verification. On failure the stored values stay as they were.
                AppPreferences.setFaceLogin(nextDataBean.getBrushFaceLoginType());
                AppPreferences.setFaceSign(nextDataBean.getBrushFaceSignType());
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Caches the front and back ID images and the expiry date, storing an empty string for each
     * missing value. It also dismisses the progress dialog, which may be the one loadUserSeals
     * opened during init.
     */
    private void loadIdCardInfo() {
        new BaseTask<GetLoginInfoBean.NextDataBean>(mActivity, GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean mData) {
                dismissDialog();
                // Empty or null values are written as "" so that stale values from an earlier
                // account do not remain.
                if (TextUtils.isEmpty(mData.getFrontIdCardImg())) {
                    AppPreferences.setFrontIdCardImg("");
                } else {
                    AppPreferences.setFrontIdCardImg(mData.getFrontIdCardImg());
                }

                if (TextUtils.isEmpty(mData.getBackIdCardImg())) {
                    AppPreferences.setBackIdCardImg("");
                } else {
                    AppPreferences.setBackIdCardImg(mData.getBackIdCardImg());
                }

                if (TextUtils.isEmpty(mData.getExpiryDate())) {
                    AppPreferences.setIdCardData("");
                } else {
                    AppPreferences.setIdCardData(mData.getExpiryDate());
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Caches the same ID data as loadIdCardInfo. Then, for statuses "7" and "8", whether the call
     * succeeds or fails, it opens the waiting-for-me file list, posts the client id and refresh
     * events and closes the flow.
     */
    private void loadIdCardInfoAndNavigate() {
        new BaseTask<GetLoginInfoBean.NextDataBean>(mActivity, GZRServices.get(mActivity).gz_getlogin_info_next(AppPreferences.getUserId(), AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<GetLoginInfoBean.NextDataBean>() {
            @Override
            public void onSuccess(GetLoginInfoBean.NextDataBean mData) {
                dismissDialog();
                if (TextUtils.isEmpty(mData.getFrontIdCardImg())) {
                    AppPreferences.setFrontIdCardImg("");
                } else {
                    AppPreferences.setFrontIdCardImg(mData.getFrontIdCardImg());
                }

                if (TextUtils.isEmpty(mData.getBackIdCardImg())) {
                    AppPreferences.setBackIdCardImg("");
                } else {
                    AppPreferences.setBackIdCardImg(mData.getBackIdCardImg());
                }

                if (TextUtils.isEmpty(mData.getExpiryDate())) {
                    AppPreferences.setIdCardData("");
                } else {
                    AppPreferences.setIdCardData(mData.getExpiryDate());
                }

                // Other statuses stay on this screen, where the switched account signs as status
                // "1".
                if ("7".equals(sealStatus) || "8".equals(sealStatus)) {
                    Intent intent = new Intent(mActivity, GZSignFileListActivity.class);
                    intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_ME);
                    intent.putExtra("isFinish", false);
                    startActivity(intent);
                    EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
                    EventBus.getDefault().post(new RefreshWaitMeEvent());
                    MyApplication.getInstance().exit();
                    finish();
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
                // The failure path navigates the same way as success, so a failed ID lookup does
                // not stop the switch for "7" and "8".
                if ("7".equals(sealStatus) || "8".equals(sealStatus)) {
                    Intent intent = new Intent(mActivity, GZSignFileListActivity.class);
                    intent.putExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY, IntentKeys.SIGN_WAIT_ME);
                    intent.putExtra("isFinish", false);
                    startActivity(intent);
                    EventBus.getDefault().post(new ClientidEventBen(AppPreferences.getClientId(), "clientId", ""));
                    EventBus.getDefault().post(new RefreshWaitMeEvent());
                    MyApplication.getInstance().exit();
                    finish();
                }
            }
        });
    }
}
