/*
 * Lets the user drag a stamp overlay over a scrolling list of document page images, choose which
 * fetched signature image it shows, and submit the chosen position. init reads the page data and
 * ids from the intent extras, fills the page list, builds the signature picker popup and calls
 * loadSigns to fetch signatures. onTouch moves the overlay container inside its parent and records
 * its top-left corner in posX/posY, while the list's scroll listener keeps scrollOffset current.
 * onClick or verifyPassword combine the two into a page index and a page-relative offset for
 * submitSign. A successful submit shows the result dialog, posts a RefreshActivityEvent, and a
 * timer then drives exitHandler to close this and other screens.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.util.DensityUtils;
import com.solvefen.pelledor.bean.sign.PicRequstBean;
import com.solvefen.pelledor.bean.sign.SignBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.onlybean.RefreshActivityEvent;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DisplayUtils;
import com.pelledor.utils.RequestSigner;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.view.adapter.SignPageAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.CircleImageView;
import com.solvefen.pelledor.widgets.dialog.PwdInputDialog;
import com.solvefen.pelledor.widgets.dialog.SignResultDialogs;
import com.solvefen.pelledor.widgets.dialog.LoadingDialog;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * One onTouch handles both ivLed and ivSign, which init registers; it drags the overlay or, on a
 * short tap, opens the picker.
 */
public class OnlySignStampActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.ic_headpic)
    CircleImageView icHeadpic;
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.ic_down)
    ImageView icDown;
    @BindView(R.id.rv_title)
    RelativeLayout rvTitle;
    @BindView(R.id.ic_headright)
    ImageView icHeadright;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.iv_led)
    ImageView ivLed;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.rv_led)
    RelativeLayout rvLed;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Current edges of rvLed in its parent's coordinates; they are captured on ACTION_DOWN,
     * updated on each ACTION_MOVE and turned into layout margins on ACTION_UP.
     */
    int ledLeft, ledTop, ledRight, ledBottom;
    RecyclerView popupRecycler;
    private PopupWindow popupWindow;
    private RelativeLayout ledParent;
    /**
     * parentRight/parentBottom bound the drag and are read once, on the first press while
     * parentRight is still 0; touchX/touchY hold the last raw pointer position, so each move
     * applies only the delta since the previous event.
     */
    private int parentRight, parentBottom, touchX, touchY;
    private List<SignBean> signs;
    /**
     * Timestamps of the last down and up events; a press shorter than 50 ms counts as a tap.
     */
    private long touchDownTime = 0;
    private long touchUpTime = 0;
    /**
     * Top-left of the overlay relative to its parent as last laid out by a drag; until the first
     * move it keeps the 670, 800 set at the end of init.
     */
    private int posX, posY;
    /**
     * Id of the selected signature sent by submitSign; set from the first fetched signature or
     * from a tap in the popup grid, and empty until then.
     */
    private String signId = "";
    SignPageAdapter pageAdapter;
    /**
     * Estimated vertical scroll of the page list in pixels, kept by the scroll listener in init
     * and added to posY to place the overlay within the whole document.
     */
    private int scrollOffset;
    private float scale;
    PicRequstBean.DataBean dataBean;
    /**
     * Copied from the intent's data bean in init and sent as the flag parameter on submit.
     */
    private String docFlag;
    private PwdInputDialog pwdInputDialog;
    Bundle bundle;
    /**
     * Read from the extras and passed back in the RefreshActivityEvent after a successful submit.
     */
    private String checkId;
    private int pageHeight, pageWidth;

    /**
     * Runs on the main thread when the submit timer fires: dismisses the result dialog, calls
     * MyApplication's exit, finishes this activity, then finishes the activities held in the
     * static instance fields of ICFilesActivity and SelectCompanyFilesActivity.
     */
    Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (resultDialog != null & resultDialog.isShowing()) {
                resultDialog.dismiss();
            }
            MyApplication.getInstance().exit();
            finish();
            //关闭此activity之前打开的签章界面
            ICFilesActivity.instance.finish();
            SelectCompanyFilesActivity.instance.finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.sign_stamp;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        loadingDialog = LoadingDialog.create(this);
        resultDialog = SignResultDialogs.createResultDialog(this, R.mipmap.ic_sign_suss, "已完成签署");
        pwdInputDialog = new PwdInputDialog(mActivity);
        pageAdapter = new SignPageAdapter(this);
        listview.setAdapter(pageAdapter);
        bundle = getIntent().getExtras();
        // Without extras dataBean stays null and no pages are shown; with extras the "picbean"
        // entry supplies the pages and docFlag.
        if (null != bundle) {
            dataBean = (PicRequstBean.DataBean) bundle.getSerializable("picbean");
            checkId = bundle.getString("checkId");
            docFlag = dataBean.docFlag;
            // Pages are handed to the adapter only when the list is non-empty.
            if (dataBean.signDocumentPages != null && dataBean.signDocumentPages.size() > 0) {
                pageAdapter.setPages(dataBean.signDocumentPages);
                for (PicRequstBean.DataBean.SignDocumentPagesBean pagesBean : dataBean.signDocumentPages) {
                }
            }
        }
        signs = new ArrayList<>();
        initPopup();
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("签署");
        textRight.setText("提交");
        ledParent = (RelativeLayout) rvLed.getParent();
        ivLed.setOnTouchListener(this);
        ivSign.setOnTouchListener(this);
        loadSigns();
        startLedAnimation();
        // ListView exposes no absolute scroll offset, so this listener records each first-visible
        // item's height and top by position and derives the offset from them.
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Records by adapter position; positions never seen as the first visible item stay
            // absent and add no height.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            class ItemRecod {
                int height = 0;
                int top = 0;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    // SparseArray.append falls back to put when the key is not above the largest
                    // key, so revisiting a position overwrites its record.
                    recordSp.append(firstVisibleItem, itemRecod);
                    int scrollY = getScrollY();
                    scrollOffset = scrollY;
                }
            }

            // Sums the recorded heights of all items above the first visible one and subtracts its
            // top. Example: items 0 and 1 recorded at 1200 px each, first visible item 2 with top
            // -300: 2400 - (-300) = 2700.
            private int getScrollY() {
                int height = 0;
                ItemRecod itemRecod;
                int i;
                for (i = 0; i < mCurrentfirstVisibleItem; i++) {
                    itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                // With no record for the current item, top counts as 0 and the result is just the
                // heights above it.
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });
        // Default overlay position used by the submit calculation if the user never drags.
        posX = 670;
        posY = 800;
    }

    /**
     * Fetches signature images and preselects the first: on success they are appended to signs,
     * the popup grid is refreshed, and the first one's image is loaded into ivSign at its signet
     * width and height with its id kept in signId. The loading indicator shown here is dismissed
     * in handleSigns; onFail calls restore unless the activity is finishing.
     */
    public void loadSigns() {
        showLoading();
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.signature.usersign.getValidtySignFile");
        requestBean.map.put("token", AppPreferences.getToken());
        // The parameter map is signed and sent here, after every parameter has been put.
        BaseTask task = new BaseTask(this, RServices.get(this).getSignPic(RequestSigner.signParams(requestBean.map)));
        task.handleResponse(new BaseTask.ResponseListener<List<SignBean>>() {
            @Override
            public void onSuccess(List<SignBean> response) {
                handleSigns(response);
            }

            public void handleSigns(List<SignBean> response) {
                dismissDialog();
                // A null or empty result shows a toast and leaves signId empty.
                if (null == response || response.size() == 0) {
                    showToast("获取签名失败,请重试");
                } else {
                    signs.addAll(response);
                    // The stamp adapter was built with signs in initPopup and its convert reads
                    // signs directly, so it is notified after the list grows.
                    stampAdapter.notifyDataSetChanged();
                    if (signs.size() > 0) {
                        signId = signs.get(0).id + "";
                        ImageLoader2.loadImage(mActivity, signs.get(0).filePath, ivSign, new ImageLoader2.ImageLoadCallback() {
                            @Override
                            public void onLoadStart() {
                            }

                            @Override
                            public void onLoadComplete(Bitmap bitmap, int width, int height) {
                            }
                        }, signs.get(0).signetWidth, signs.get(0).signetHeight);
                        ivSign.setVisibility(View.VISIBLE);
                    }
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
     * Created in init; submitSign shows it and dismisses it when the request succeeds or fails.
     */
    Dialog loadingDialog;

    /**
     * The placement is sent as signDocumentPages in the separately built page string.
     */
    public void submitSign(int left, int top, int pageIdx) {
        // Example: pageIdx 1, top 400, left 250 gives [{"idx":"1","top":"400","left":"250"}], a
        // single page entry with every value quoted as a string.
        String page = "[{\"idx\":\"" + pageIdx + "\",\"top\":\"" + top + "\",\"left\":\"" + left + "\"}]";
        loadingDialog.show();
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.once.PersonSign");
        requestBean.map.put("token", AppPreferences.getToken());
        requestBean.map.put("userId", AppPreferences.getUserId());
        requestBean.map.put("flag", docFlag);
        requestBean.map.put("signDocumentPages", page);
        requestBean.map.put("signId", signId);
        BaseTask task = new BaseTask(this, RServices.get(this).sendSign(RequestSigner.signParams(requestBean.map)));
        task.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                handleSubmitResult(response);
            }

            // Hides the loading dialog, shows the completion dialog, posts a RefreshActivityEvent
            // carrying checkId and the raw response for subscribers, then closes the screen after
            // one second.
            public void handleSubmitResult(String response) {
                loadingDialog.dismiss();
                resultDialog.show();
                EventBus.getDefault().post(new RefreshActivityEvent(checkId, response));
                // java.util.Timer runs its task on a background thread, so the task only sends a
                // message and the dialog and finish calls run through exitHandler on the main
                // thread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        exitHandler.sendEmptyMessage(0);
                    }
                }, 1000);
            }

            @Override
            public void onFail() {
                // On failure the loading dialog is dismissed unless the activity is already
                // finishing; nothing else is shown.
                if (!isFinishing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Completion dialog built in init; shown after a successful submit and dismissed by
     * exitHandler.
     */
    Dialog resultDialog;

    /**
     * Raw screen coordinates are used because the touched view moves with the drag, which would
     * skew view-relative deltas. Always returns true so the rest of the gesture keeps arriving
     * here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                // While pressed the overlay shrinks to 0.9 and its pulsing animation is stopped; a
                // drag release restores both.
                ivLed.setScaleX(0.9f);
                ivLed.setScaleY(0.9f);
                if (null != ivLed.getAnimation()) {
                    ivLed.getAnimation().cancel();
                }
                if (parentRight == 0) {
                    parentRight = ledParent.getRight();
                    parentBottom = ledParent.getBottom();
                }
                touchX = x;
                touchY = y;
                ledLeft = rvLed.getLeft();
                ledTop = rvLed.getTop();
                ledRight = rvLed.getRight();
                ledBottom = rvLed.getBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                ivLed.setScaleX(0.9f);
                ivLed.setScaleY(0.9f);
                if (null != ivLed.getAnimation()) {
                    ivLed.getAnimation().cancel();
                }
                // Delta from the previous event rather than from the down position, because
                // touchX/touchY are reset after each move.
                int dx = x - touchX;
                int dy = y - touchY;

                ledLeft = rvLed.getLeft() + dx;
                ledTop = rvLed.getTop() + dy;
                ledRight = rvLed.getRight() + dx;
                ledBottom = rvLed.getBottom() + dy;

                // 处理边界
                if (ledLeft < 0) {
                    ledRight += -ledLeft;
                    ledLeft = 0;
                }
                if (ledTop < 0) {
                    ledBottom += -ledTop;
                    ledTop = 0;
                }
                // Each clamp shifts both edges by the overflow so the size is kept. Example:
                // parentRight 1080, a 200 px wide rvLed whose right edge reaches 1130 moves back
                // by 50 to span 880 to 1080.
                if (ledRight > parentRight) {
                    ledLeft -= (ledRight - parentRight);
                    ledRight = parentRight;
                }
                if (ledBottom > parentBottom) {
                    ledTop -= (ledBottom - parentBottom);
                    ledBottom = parentBottom;
                }
                // layout moves the view at once without a layout pass; ACTION_UP then stores the
                // position in layout params so the next layout keeps it.
                rvLed.layout(ledLeft, ledTop, ledRight, ledBottom);
                posX = ledLeft;
                posY = ledTop;
                touchX = x;
                touchY = y;

                break;
            case MotionEvent.ACTION_UP:
                touchUpTime = System.currentTimeMillis();
                // A press under 50 ms opens the signature picker instead of ending a drag.
                if (touchUpTime - touchDownTime < 50) {
                    popupWindow.showAsDropDown(ivLed);
                } else {
                    ivLed.setScaleX(1f);
                    ivLed.setScaleY(1f);
                    if (null != ivLed.getAnimation()) {
                        ivLed.getAnimation().start();
                    }
                    // Turns the dragged edges into margins: left and top as is, right and bottom
                    // as the distance to the parent's edges, the bottom also reduced by the status
                    // bar height. Example: parentBottom 1800, ledBottom 1500, status bar 60 gives
                    // a bottom margin of 240.
                    Rect rect = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    int statusHeight = rect.top;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvLed
                            .getLayoutParams();
                    params.setMargins(ledLeft, ledTop, parentRight - ledRight, parentBottom
                            - ledBottom - statusHeight);
                    // Size is pinned to the current width and height so the margin pair cannot
                    // resize the view.
                    params.width = rvLed.getWidth();
                    params.height = rvLed.getHeight();
                    rvLed.setLayoutParams(params);
                }
                break;
        }
        return true;
    }

    /**
     * The animation started here is the one onTouch cancels and restarts through
     * ivLed.getAnimation().
     */
    private void startLedAnimation() {
        Animation animationIn = AnimationUtils.loadAnimation(this, R.anim.voice_button_anim);
        ivLed.startAnimation(animationIn);
    }

    private void playScaleAnimation() {
        // Shrinks ivLed from 1.1 to 0 around its centre over 300 ms, then cancels whatever
        // animation the view still holds.
        ScaleAnimation animation = new ScaleAnimation(1.1f, 0, 1.1f, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != ivLed.getAnimation()) {
                    ivLed.getAnimation().cancel();
                }
            }
        });
        ivLed.startAnimation(animation);
    }

    /**
     * Back finishes the screen, the header text submits the current overlay position, and tapping
     * ivLed opens the signature popup and refreshes its grid.
     */
    @OnClick({R.id.layout_return, R.id.text_right, R.id.iv_led})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_return:
                finish();
                break;
            case R.id.text_right:
                // Splits the overlay's document-relative y into a page index and a top within that
                // page, with pageAdapter.loadedIndex as the pixel span of one page. Example: posY
                // 800, scrollOffset 2700, loadedIndex 1500 gives page 3500 / 1500 = 2 and top 3500
                // - 3000 = 500. With scrollOffset 0 the index stays 0 and top equals posY.
                int pageIndex = 0;
                if (0 != scrollOffset)
                    pageIndex = (posY + scrollOffset) / pageAdapter.loadedIndex;
                int top = posY + scrollOffset - pageAdapter.loadedIndex * pageIndex;
                float base = 79.3f;
                // scale = 79.3 / (screen width * 0.1); on a 1080 px screen that is 79.3 / 108 ≈
                // 0.734, so posX 670 becomes 491 + 130 = 621 and top 500 becomes 367 + 125 = 492.
                float scale = base / (float) (DisplayUtils.getScreenWidth(this) * 0.1);
                int ledWidth = ivLed.getWidth();
                int ledHeight = ivLed.getHeight();
                int imgWidth = ivSign.getWidth();
                int imgHeight = ivSign.getHeight();
                int wSpace = ledWidth - imgWidth;
                int HSpace = ledHeight - imgHeight;
                submitSign((int) (posX * scale) + 130, (int) (top * scale) + 125, pageIndex);
                break;
            case R.id.iv_led:
                popupWindow.showAsDropDown(ivLed);
                stampAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 验证密码
     */
    private void verifyPassword(String pwd) {
        // Sends the entered signing password for checking; any success response dismisses the
        // password dialog and submits with the same page and scale calculation as the header
        // button, while onFail does nothing here.
        RequestBean request = new RequestBean("1.0.0", true);
        request.map.put("method", "com.shuige.signature.user.sureSignPassWord");
        request.map.put("token", AppPreferences.getToken());
        request.map.put("signPassWord", pwd);
        BaseTask task = new BaseTask(this, RServices.get(this).getCheckPwd(RequestSigner.signParams(request.map)));
        task.handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                handleVerifyResponse(response);
            }

            public void handleVerifyResponse(BaseResponse response) {
                pwdInputDialog.dismiss();
                int pageIndex = 0;
                if (0 != scrollOffset)
                    pageIndex = (posY + scrollOffset) / pageAdapter.loadedIndex;
                int top = posY + scrollOffset - pageAdapter.loadedIndex * pageIndex;
                float base = 79.3f;
                float scale = base / (float) (DisplayUtils.getScreenWidth(OnlySignStampActivity.this) * 0.1);
                int ledWidth = ivLed.getWidth();
                int ledHeight = ivLed.getHeight();
                int imgWidth = ivSign.getWidth();
                int imgHeight = ivSign.getHeight();
                int wSpace = ledWidth - imgWidth;
                int HSpace = ledHeight - imgHeight;
                int left = (int) (posX * scale);
                submitSign(left + 130, (int) (top * scale) + 125, pageIndex);
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Builds the signature picker: a full-width popup 100 dp tall holding a four-column grid bound
     * to signs through stampAdapter. It is focusable, has a background and accepts outside
     * touches, so a tap elsewhere dismisses it.
     */
    private void initPopup() {
        View view = mInflater.inflate(R.layout.pop_usersign_list, null, true);
        popupRecycler = (RecyclerView) view.findViewById(R.id.rv_list);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(mActivity, 100), true);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x999999));
        RecyclerView.RecycledViewPool pool = popupRecycler.getRecycledViewPool();
        // Allows up to 10 recycled views of view type 0 in the grid's pool.
        pool.setMaxRecycledViews(0, 10);
        stampAdapter = new SignStampAdapter(mActivity, signs);
        popupRecycler.setRecycledViewPool(pool);
        popupRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        popupRecycler.setAdapter(stampAdapter);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Created in initPopup; loadSigns and the ivLed click notify it.
     */
    SignStampAdapter stampAdapter;

    /**
     * Grid adapter for the picker; each cell shows one signature image from signs and, when
     * tapped, makes it the current signature.
     */
    class SignStampAdapter extends LoadMoreRecyclerAdapter<SignBean> {

        public SignStampAdapter(Context context, List<SignBean> datas) {
            super(context, R.layout.sign_stamp_item, datas);
        }

        @Override
        protected void convert(ViewHolder holder, SignBean sign, int position) {
            ImageView imageView = (ImageView) holder.getView(R.id.sign_item_img);
            ImageLoader2.loadImage(mActivity, signs.get(position).filePath, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped signature's id, loads its image into ivSign at its signet
                    // size, shows ivSign and the submit text, then closes the popup.
                    signId = sign.id + "";
                    ImageLoader2.loadImage(mActivity, sign.filePath, ivSign, new ImageLoader2.ImageLoadCallback() {
                        @Override
                        public void onLoadStart() {
                        }

                        @Override
                        public void onLoadComplete(Bitmap bitmap, int width, int height) {
                        }
                    }, sign.signetWidth, sign.signetHeight);
                    ivSign.setVisibility(View.VISIBLE);
                    textRight.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
            });
        }
    }
}
