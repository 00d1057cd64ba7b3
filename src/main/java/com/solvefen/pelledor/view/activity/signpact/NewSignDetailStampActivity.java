/*
 * Lets the user place stamp images onto the pages of a document, then checks the signing password
 * and sends the stamp positions to the server. init sizes a vertical pager to the page's aspect
 * ratio and builds one page view per document page. It then sets up a stamp-picker popup, a
 * move/delete popup and the pager, and loads the user's stamps. Picking a stamp adds a tag to the
 * current page and advances the shared currentSignIndex. Submission runs tv_right →
 * requestSignAuth → verifySignPassword → submitSignature, which scales each tag's position back to
 * document pixels, posts them, and one second after success calls MyApplication's exit and
 * finishes.
 */
package com.solvefen.pelledor.view.activity.signpact;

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
import com.solvefen.base.lib.util.DensityUtils;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignBean;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DisplayUtils;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.activity.user.ResetSignAndLoginPwdActivity;
import com.solvefen.pelledor.widgets.PictureTagLayout;
import com.solvefen.pelledor.widgets.PictureTagView;
import com.solvefen.pelledor.widgets.VerticalViewPager;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.solvefen.pelledor.widgets.dialog.LoadingDialog;
import com.solvefen.pelledor.widgets.dialog.PwdInputDialog;
import com.solvefen.pelledor.widgets.dialog.SignResultDialogs;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields here are shared by many anonymous listeners, so a click handler, a popup and a list
 * adapter all read and change the same currentPage, currentSignIndex and button visibilities.
 */
public class NewSignDetailStampActivity extends BaseActivity {
    private String processId;
    private List<SignBean> signList;
    private PopupWindow deletePopup, signPopup;
    RecyclerView signListView;
    SignListAdapter signAdapter;
    @BindView(R.id.img_back)
    ImageView img_back;
    Bundle extras;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_page)
    VerticalViewPager view_page;
    List<View> pageViews;
    SignPagerAdapter pagerAdapter;
    /**
     * Index of the newest placed stamp, starting at -1 when none exist. It is static, so init
     * resets it. Each tag stores the index it was created with, and only the tag whose index
     * equals this value answers clicks and double-taps.
     */
    public static int currentSignIndex = -1;
    /**
     * Page that new tags go to and that delete/move act on. It is updated both by onPageSelected
     * and by the up/next buttons.
     */
    int currentPage = 0;
    // 当前选中的印章
    private PictureTagView selectedTagView;
    /**
     * Id of the stamp last chosen in the picker, kept as a string so it can be attached to the tag
     * and written into the position JSON.
     */
    private String selectedSignId = "";
    /**
     * tagMap is keyed by currentSignIndex as a string. Each new tag puts its view under its index
     * and appends the same tagMap instance to tagMaps, so the list holds repeated references to
     * one map.
     */
    List<Map<String, PictureTagView>> tagMaps;
    Map<String, PictureTagView> tagMap;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    /**
     * Screen pixels per document pixel, set once in init. scaleToDocument divides by it to turn
     * tag positions back into document coordinates.
     */
    public static double scaleFactor;
    Dialog loadingDialog, successDialog;
    private SignatureDocumentBaseBean documentBean;
    private PwdInputDialog signPasswordDialog;
    boolean fitWidth = true;//true为缩放至屏幕宽度，false为缩放至屏幕高度

    /**
     * Serves the page views already built in init from pageViews instead of inflating pages
     * itself. The item object is the view itself, which is why isViewFromObject compares by
     * identity.
     */
    public class SignPagerAdapter extends PagerAdapter {

        public SignPagerAdapter(Context context) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position), 0);
            return pageViews.get(position);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_signdetail_stamp;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        extras = getIntent().getExtras();
        tagMaps = new ArrayList<>();
        tagMap = new HashMap<>();
        currentSignIndex = -1;
        MyApplication.getInstance().addActivity(this);
        // 44dp is taken off the screen height so the pager fits below the top bar.
        int topbarHeight = DensityUtils.dpToPx(mActivity, 44);
        int scrHeight = DisplayUtils.getScreenHeight(this) - topbarHeight;
        int scrWidth = DisplayUtils.getScreenWidth(this);
        // Fallback page size, used when the extras lack imageWidth/imageHeight or when either
        // value is zero or negative.
        int sizeWidth = 793;
        int sizeHeight = 1123;
        ViewGroup.LayoutParams layoutParams = view_page.getLayoutParams();
        if (extras != null && !TextUtils.isEmpty(extras.getString("imageWidth")) && !TextUtils.isEmpty(extras.getString("imageHeight"))) {
            // parseInt throws NumberFormatException if either extra is not an integer string.
            sizeWidth = Integer.parseInt(extras.getString("imageWidth"));
            sizeHeight = Integer.parseInt(extras.getString("imageHeight"));
            if (sizeWidth <= 0 || sizeHeight <= 0) {
                sizeWidth = 793;
                sizeHeight = 1123;
            }
        }
        float scaleSizeBase = (float) sizeWidth / (float) sizeHeight;//设定缩放基准
        float scaleSizeOri = (float) scrWidth / (float) scrHeight;//获取原始比例
        // Take a 1080×1800 usable screen and a 793×1123 page. The screen ratio is 0.6 and the page
        // ratio is 0.706, so the else branch fits the width. That gives scaleFactor 1080/793 ≈
        // 1.362 and a height of 1080/0.706 + 1 ≈ 1530. A screen wider in ratio than the page fits
        // the height instead.
        if (scaleSizeOri >= scaleSizeBase) {
            fitWidth = false;
            scaleFactor = (float) scrHeight / (float) sizeHeight;
            layoutParams.height = scrHeight;
            // The added 1 offsets the truncation of the cast to int, so the pager is not a pixel
            // short of the scaled page.
            double newWidth = (layoutParams.height * scaleSizeBase + 1);
            layoutParams.width = (int) newWidth;
            view_page.setLayoutParams(layoutParams);
        } else {
            fitWidth = true;
            scaleFactor = (float) scrWidth / (float) sizeWidth;
            double newHeight = (float) scrWidth / scaleSizeBase + 1;
            layoutParams.height = (int) newHeight;
            layoutParams.width = scrWidth;
            view_page.setLayoutParams(layoutParams);
        }
        signList = new ArrayList<>();
        pageViews = new ArrayList<>();
        tv_title.setText("签署");
        tv_right.setText("提交");
        btn_ok.setVisibility(View.GONE);
        btn_add.setText("新建签章");
        btn_add.setVisibility(View.VISIBLE);
        loadingDialog = LoadingDialog.create(this);
        successDialog = SignResultDialogs.createResultDialog(this, R.mipmap.ic_sign_suss, "已完成签署");
        signPasswordDialog = new PwdInputDialog(mActivity);
        if (extras != null) {
            // documentBean is dereferenced straight away, so whenever extras exist they must carry
            // a "picbean" SignatureDocumentBaseBean.
            documentBean = (SignatureDocumentBaseBean) extras.getSerializable("picbean");
            processId = documentBean.getProcessId();
            if (documentBean.gettSignatureDocumentPageList() != null) {
                // The offscreen limit equals the page count, so the pager keeps every page view
                // attached and tags on pages out of sight stay in place.
                view_page.setOffscreenPageLimit(documentBean.gettSignatureDocumentPageList().size());
                for (int i = 0; i < documentBean.gettSignatureDocumentPageList().size(); i++) {
                    View view = mInflater.inflate(R.layout.layout_item, null);
                    PictureTagLayout picLayout = view.findViewById(R.id.pic_layout);
                    //重新签章以最新状态显示
                    if ("sign_agin".equals(extras.get("sign_agin"))) {
                        if (documentBean.gettSignatureDocumentPageList().get(i).getPostSignedPagePath() != null) {
                            picLayout.addImageView(documentBean.gettSignatureDocumentPageList().get(i).getPostSignedPagePath());
                        } else {
                            picLayout.addImageView(documentBean.gettSignatureDocumentPageList().get(i).getPreSignedPagePath());
                        }
                    }else {
                        picLayout.addImageView(documentBean.gettSignatureDocumentPageList().get(i).getPreSignedPagePath());
                    }
                    picLayout.setMoveLayoutResult(new PictureTagLayout.TagActionListener() {
                        @Override
                        public void onTagTouchDown(PictureTagView tagView) {
                            // Touching any tag switches to confirm mode. SignListAdapter reads
                            // btn_ok's visibility to decide whether a picked stamp replaces the
                            // tag image or adds a new tag.
                            btn_ok.setVisibility(View.VISIBLE);
                            btn_add.setVisibility(View.GONE);
                        }

                        @Override
                        public void onTagClick(PictureTagView tagView) {
                            // Only the newest tag, whose index equals currentSignIndex, reopens
                            // the picker. Earlier tags ignore clicks.
                            if (tagView.getSignIndex() == currentSignIndex) {
                                signPopup.showAsDropDown(btn_add);
                            }
                        }

                        @Override
                        public void onTagDoubleTap(PictureTagView tagView) {
                            if (tagView.getSignIndex() == currentSignIndex) {
                                tagView.getWidth();
                                selectedTagView = tagView;
                                // A tag within 200 of the top gets the popup at its own screen
                                // position. Any other tag gets it 60dp higher, so the popup sits
                                // above the stamp.
                                if (tagView.getTopY() < 200) {
                                    int location[] = new int[2];
                                    tagView.getLocationOnScreen(location);
                                    deletePopup.showAsDropDown(tagView);
                                    deletePopup.showAtLocation(tagView, Gravity.NO_GRAVITY, location[0], location[1]);
                                } else {
                                    int location[] = new int[2];
                                    tagView.getLocationOnScreen(location);
                                    deletePopup.showAtLocation(tagView, Gravity.NO_GRAVITY, location[0], location[1] - DensityUtils.dpToPx(mActivity, 60));
                                }
                                // Refreshes the picker list after a double-tap on the newest tag.
                                signAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    pageViews.add(view);
                }
            }
        }
        initSignPopup();
        initDeletePopup();
        initPager();
        loadSignList();
    }

    private void initPager() {
        pagerAdapter = new SignPagerAdapter(this);
        view_page.setAdapter(pagerAdapter);
        view_page.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage matched to swipes, since the up/next buttons step from this
                // value.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_right, R.id.ly_up, R.id.ly_next, R.id.btn_add, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                requestSignAuth();
                break;

            case R.id.ly_up:
                //翻到上一页
                currentPage = currentPage > 0 ? --currentPage : 0;
                view_page.setCurrentItem(currentPage);
                break;
            case R.id.ly_next:
                //翻到下一页
                currentPage = currentPage < pageViews.size() - 1 ? ++currentPage : pageViews.size() - 1;
                view_page.setCurrentItem(currentPage);
                break;
            case R.id.btn_add:
                if (currentPage >= 0) {
                    signPopup.showAsDropDown(btn_add);
                    signAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_ok:
                // The add button is relabelled depending on whether any tag has been placed, that
                // is, whether currentSignIndex has left −1.
                if (currentSignIndex >= 0) {
                    btn_add.setText("继续添加");
                } else {
                    btn_add.setText("新建签章");
                }
                btn_add.setVisibility(View.VISIBLE);
                btn_ok.setVisibility(View.GONE);
                // Clears selection state on every page so no tag stays highlighted after leaving
                // confirm mode.
                clearTagSelections();
                pagerAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Calls resetStatus on the tag layout of every page, not only the current one.
     */
    private void clearTagSelections() {
        for (int i = 0; i < pageViews.size(); i++) {
            PictureTagLayout picLayout = pageViews.get(i).findViewById(R.id.pic_layout);
            picLayout.resetStatus();
        }
    }

    /**
     * 获取签名列表
     */
    public void loadSignList() {
        // Fetches the user's stamps with a signed request. Results are appended to signList, the
        // same list handed to signAdapter, so a data-changed call is enough to show them. An empty
        // or null result shows a toast and adds nothing.
        showLoading();
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("method", "com.shuige.signature.usersign.getValidtySignFile");
        request.map.put("token", AppPreferences.getToken());
        new BaseTask<List<SignBean>>(this, RServices.get(this).getSignPic(RequestSigner.signParams(request.map))).handleResponse(new BaseTask.ResponseListener<List<SignBean>>() {
            @Override
            public void onSuccess(List<SignBean> picSignlist) {
                dismissDialog();
                if (picSignlist == null || picSignlist.size() == 0) {
                    showToast("获取签名失败,请重试");
                } else {
                    signList.addAll(picSignlist);
                    signAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail() {
                if (!isFinishing()) {
                    restore();
                }
            }
        });
    }

    /**
     * 构建印章位置信息JSON
     */
    private String buildPositionJson() {
        // Collects every tag on every page into a JSON array of string-valued objects. A page-0
        // tag gives {"idx":"0","top":"…","left":"…","signId":"…"}. With no tags the result is
        // "[]", because the last character is then "[" and no comma is trimmed.
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        for (int i = 0; i < pageViews.size(); i++) {
            PictureTagLayout picLayout = pageViews.get(i).findViewById(R.id.pic_layout);
            List<PictureTagView> positionList = picLayout.getAllPictureTagView();
            for (PictureTagView tagView : positionList) {
                int tagWidth = tagView.getWidth();// 印章宽度
                // Top is measured with the tag's height and left with its width, so both
                // coordinates name the stamp's centre in document pixels.
                int outputTop = scaleToDocument(tagView.getTopY(), tagView.getHeight());// 缩放
                int outputLeft = scaleToDocument(tagView.getLeftX(), tagWidth);// 缩放
                buffer.append("{" + "\"idx\":\"" + i + "\"," + "\"top\":\"" + outputTop + "\"," + "\"left\":\"" + outputLeft + "\"," + "\"signId\":\"" + tagView.getImgId() + "\"" + "}");
                buffer.append(",");
            }
        }
        // 去掉最后一个逗号
        if (buffer.charAt(buffer.length() - 1) == ',') {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        String posJson = buffer.append("]").toString();
        return posJson;
    }

    /**
     * Converts a screen offset into document pixels, measured at the tag's centre, because the
     * centre stays fixed while the stamp scales. For example, left=100 with width 80 gives 140;
     * 140/1.362 gives 102; adding 1 gives 103. For the top offset the caller passes the tag's
     * height instead of its width.
     */
    private int scaleToDocument(int displaySize, int tagWidth) {
        // tagWidth / 2 is integer division, so an odd size of 81 adds 40.
        int tempSize = displaySize + tagWidth / 2;//中心点不会变动
        // When scaleFactor is still 0 the centre is returned unscaled, plus 1.
        if (scaleFactor > 0) {
            tempSize = (int) (tempSize / scaleFactor);
        }
        return ++tempSize;
    }

    /**
     * The Handler is created while the activity is constructed on the main thread. Timer callbacks
     * therefore reach the dialogs and finish() through it on that thread.
     */
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (successDialog != null & successDialog.isShowing()) {
                successDialog.dismiss();
            }
            // The refresh event is posted before MyApplication's exit runs and this activity
            // finishes.
            EventBus.getDefault().post(new RefreshWaitMeEvent());
            MyApplication.getInstance().exit();
            finish();
        }
    };

    /**
     * 提交签名
     */
    public void submitSignature() {
        // The position JSON is built from the current tags before the request starts, and
        // processId comes from the document passed in the extras.
        String json = buildPositionJson();
        loadingDialog.show();
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("method", "com.shuige.tSignatory.sendSignerApp");
        request.map.put("processId", processId);
        request.map.put("position", json);
        request.map.put("token", AppPreferences.getToken());
        new BaseTask<BaseResponse>(this, RServices.get(this).postcode(RequestSigner.signParams(request.map))).handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                loadingDialog.dismiss();
                successDialog.show();
                // The Timer fires on its own thread after 1000 ms, so it only sends a message and
                // leaves the UI work to exitHandler.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        exitHandler.sendEmptyMessage(0);
                    }
                }, 1000);
            }

            @Override
            public void onFail() {
                // On failure the loading dialog closes only while the activity is still running.
                // The tags stay in place so the user can submit again.
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Entry point of submission. A stored flag of "0" sends the user to the password-setting
     * screen. Any other value asks for the password and passes it to verifySignPassword.
     */
    private void requestSignAuth() {
        //检查是否设置签署密码
        if ("0".equals(AppPreferences.getHasSignPsd())) {
            //未设置签署密码
            DialogUtils.showCustomButtonDialog(mActivity, "提示", "您的玺签宝还未设置签署密码，无法完成签名。", "取消", "前去设置", new DialogUtils.DialogActionListener() {
                @Override
                public void onConfirm() {
                    // The extra FROM_USER_CENTRE_KEY is given the value 3 for the screen that is
                    // opened.
                    startActivity(new Intent(mActivity, ResetSignAndLoginPwdActivity.class).putExtra(IntentKeys.FROM_USER_CENTRE_KEY, 3));
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            //已经设置密码 弹出验证密码框
            signPasswordDialog.show(new PwdInputDialog.PwdConfirmListener() {
                @Override
                public void onPasswordEntered(String pwd) {
                    // The entered password goes straight to the server check. Submission happens
                    // only in that check's success callback.
                    verifySignPassword(pwd);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Checks the signing password on the server. Success closes the progress and password dialogs,
     * then calls submitSignature. Failure only closes the progress dialog and does not dismiss the
     * password dialog.
     */
    private void verifySignPassword(String pwd) {
        showDialogProgress("正在校验签署密码");
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("method", "com.shuige.signature.user.sureSignPassWord");
        request.map.put("token", AppPreferences.getToken());
        request.map.put("signPassWord", pwd);
        new BaseTask<BaseResponse>(this, RServices.get(this).getCheckPwd(RequestSigner.signParams(request.map))).handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                dismissDialog();
                signPasswordDialog.dismiss();
                //去提交
                submitSignature();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Builds the stamp picker: a full-width popup 100dp tall holding a horizontal list bound to
     * signList through signAdapter. signAdapter must exist before loadSignList's callback runs.
     */
    private void initSignPopup() {
        View view = mInflater.inflate(R.layout.pop_usersign_list, null, true);
        signListView = view.findViewById(R.id.rv_list);
        //实例化一个PopWindow
        signPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mActivity, 100), true);
        signPopup.setContentView(view);
        signPopup.setOutsideTouchable(true);
        signPopup.setFocusable(true);
        signPopup.setBackgroundDrawable(new ColorDrawable(0x999999));
        final RecyclerView.RecycledViewPool recycledViewPool = signListView.getRecycledViewPool();
        // Allows up to 10 recycled views of view type 0 in the horizontal stamp list.
        recycledViewPool.setMaxRecycledViews(0, 10);
        signAdapter = new SignListAdapter(mActivity, signList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        signListView.setRecycledViewPool(recycledViewPool);
        signListView.setLayoutManager(layoutManager);
        signListView.setAdapter(signAdapter);
        //添加pop窗口关闭事件
        signPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Shows each stamp image. A tap either swaps the image of the tag being edited or creates a
     * new tag on the current page, depending on confirm mode.
     */
    class SignListAdapter extends LoadMoreRecyclerAdapter<SignBean> {

        public SignListAdapter(Context context, List<SignBean> datas) {
            super(context, R.layout.sign_stamp_item, datas);
        }

        @Override
        protected void convert(ViewHolder holder, SignBean item, int poition) {
            ImageView img = holder.getView(R.id.sign_item_img);
            ImageLoader2.load(mActivity, signList.get(poition).filePath, img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the tapped stamp's id as a string. It is passed to both
                    // setTouchViewImage and addTagView.
                    selectedSignId = item.id + "";
                    // btn_ok is visible while a tag is being edited, so the tap changes that tag's
                    // image instead of adding another one.
                    if (btn_ok.getVisibility() == View.VISIBLE) {
                        PictureTagLayout picTagLayout = pageViews.get(currentPage).findViewById(R.id.pic_layout);
                        picTagLayout.setTouchViewImage(item.filePath, item.signetWidth, item.signetHeight, selectedSignId);
                        //关闭
                        signPopup.dismiss();
                    } else {
                        //添加新的盖章标记
                        currentSignIndex++;
                        PictureTagLayout picTagLayout = pageViews.get(currentPage).findViewById(R.id.pic_layout);
                        clearTagSelections();
                        // New tags start at (500, 500) on the current page's layout, carrying the
                        // stamp id and the new index.
                        picTagLayout.addTagView(500, 500, selectedSignId, currentSignIndex);
                        picTagLayout.setTouchViewImage(item.filePath, item.signetWidth, item.signetHeight, selectedSignId);
                        //保存当前标记数据
                        tagMap.put(currentSignIndex + "", picTagLayout.getPictureTagView());
                        tagMaps.add(tagMap);
                        btn_ok.setVisibility(View.VISIBLE);
                        btn_add.setVisibility(View.GONE);
                        //关闭
                        signPopup.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Builds the popup shown on a double-tap of the newest tag. Delete removes that tag and steps
     * back one index, and move calls setMoveView on the current page's layout. Any exception in
     * either action closes the popup and finishes the activity.
     */
    private void initDeletePopup() {
        View view = mInflater.inflate(R.layout.pop_usersign_del, null, true);
        TextView tv_move = (TextView) view.findViewById(R.id.tv_move);
        TextView tv_del = (TextView) view.findViewById(R.id.tv_delete);
        //实例化一个PopWindow
        deletePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        deletePopup.setContentView(view);
        deletePopup.setOutsideTouchable(true);
        deletePopup.setFocusable(true);
        deletePopup.setBackgroundDrawable(new ColorDrawable(0x999999));
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PictureTagLayout picLayout = pageViews.get(currentPage).findViewById(R.id.pic_layout);
                    // selectedTagView was set by the double-tap handler, and the layout of
                    // currentPage is asked to remove it.
                    picLayout.removeTagView(selectedTagView);
                    // The map entry is removed by key and the list entry by position, both at the
                    // current index. The index then drops by one, so the previous tag becomes the
                    // newest and answers clicks again.
                    tagMap.remove(currentSignIndex + "");
                    tagMaps.remove(currentSignIndex);
                    currentSignIndex--;
                    deletePopup.dismiss();
                    // After deletion the add button returns as "continue adding" if tags remain,
                    // or "new stamp" once the index is back to −1.
                    if (currentSignIndex >= 0) {
                        btn_add.setText("继续添加");
                        btn_add.setVisibility(View.VISIBLE);
                        btn_ok.setVisibility(View.GONE);
                    } else {
                        btn_add.setText("新建签章");
                        btn_add.setVisibility(View.VISIBLE);
                        btn_ok.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any failure closes the popup and finishes the activity, so tags placed so
                    // far are not submitted.
                    deletePopup.dismiss();
                    finish();
                }
            }
        });
        tv_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PictureTagLayout picLayout = pageViews.get(currentPage).findViewById(R.id.pic_layout);
                    // Acts on the current page's layout only, then closes the popup.
                    picLayout.setMoveView();
                    deletePopup.dismiss();
                } catch (Exception e) {
                    deletePopup.dismiss();
                    finish();
                }
            }
        });
    }
}
