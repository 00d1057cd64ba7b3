/*
 * Shows the page images of one signing process and lets the user sign, return or submit it. init
 * reads processId, rwtype and submitType from the intent extras and sets up the list and the
 * buttons. loadSignPages then fetches the pages, filling pageList with the page records and
 * pagePaths with one image path per page. Tapping sign wraps pageList into a progress bean,
 * measures one page image and, once its size is known, opens the stamp screen. Tapping next asks
 * for confirmation and then calls the submit service, and an EventBus event with code
 * finish_Return closes the page.
 */
package com.solvefen.gz.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.event.UpdateDataEvent;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.gz_bean.respones.SignatureDocumentAndFilesVoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.adapter.PreviewImageAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GzSignPactPreviewActivity extends BaseActivity {
    /**
     * One image path per page, in server order. The same list object is handed to the adapter in
     * init and is filled in place rather than replaced.
     */
    private List<String> pagePaths;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Full page records from the server, later passed to the stamp screen when sign is tapped. The
     * list is empty until loadSignPages succeeds.
     */
    List<SignatureDocumentPageBean> pageList;
    PreviewImageAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    public String rwtype;
    public String submitType;
    private String processId;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;
    @BindView(R.id.btn_next)
    TextView btn_next;
    /**
     * Size of the measured page image, set in startPageSizeCheck just before startStampActivity
     * reads it.
     */
    private int imageWidth;
    private int imageHeight;
    Bundle extras;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gzsign_pactpreview;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        // EventBus throws if one subscriber registers twice, so the check keeps a repeated init
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        pageList = new ArrayList<>();
        pagePaths = new ArrayList<>();

        MyApplication.getInstance().addActivity(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showLoading();

        adapter = new PreviewImageAdapter(this, pagePaths);
        recyclerView.setAdapter(adapter);

        extras = getIntent().getExtras();
        // Without extras, processId stays null and none of the title or button branches run.
        if (extras != null) {
            processId = extras.getString("processId");
            rwtype = extras.getString("rwtype");
            submitType = extras.getString("submitType");
            // rwtype picks the mode. "2" shows the button bar ly_btn, and "3" hides both the bar
            // and btn_next. Any other value, null included, hides the bar and relabels btn_next;
            // btn_next is made visible only when submitType is "0", and otherwise it keeps the
            // visibility the layout gives it.
            if ("2".equals(rwtype)) {
                tv_title.setText("待我签署");
                ly_btn.setVisibility(View.VISIBLE);
            } else if ("3".equals(rwtype)) {
                tv_title.setText("待他人签署");
                ly_btn.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
            } else {
                btn_next.setText("提交");
                ly_btn.setVisibility(View.GONE);
                tv_title.setText("已完成签署");
                if ("0".equals(submitType)) {
                    btn_next.setVisibility(View.VISIBLE);
                }
            }
        }


        loadSignPages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so events stop reaching this page once it is
        // destroyed.
        EventBus.getDefault().unregister(mActivity);
    }

    @Subscribe
    public void onEventUpdateData(UpdateDataEvent event) {
        if (event != null) {
            if ("finish_Return".equals(event.getCode())) {// 关闭页面
                finish();
            }
        }
    }

    /**
     * 获取预览图
     */
    public void loadSignPages() {
        showDialogProgress(loadingStr);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("processId", processId);
        new BaseTask<List<SignatureDocumentPageBean>>(mActivity, GZRServices.get(mActivity).getSignPreviewPic(
                requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<List<SignatureDocumentPageBean>>() {
            @Override
            public void onSuccess(List<SignatureDocumentPageBean> list) {
                dismissDialog();
                // A page's post-signed path wins over its pre-signed one. For example, pages (post
                // "a", pre "x") and (post null, pre "b") give pagePaths ["a", "b"]. An empty list
                // is handled like a failure: a toast is shown and the page closes.
                if (list.size() > 0) {
                    // pageList keeps the whole records for the sign flow, while pagePaths holds
                    // only the chosen path per page.
                    pageList.addAll(list);
                    for (SignatureDocumentPageBean pageBean : list) {
                        if (pageBean.getPostSignedPagePath() != null) {
                            pagePaths.add(pageBean.getPostSignedPagePath());
                        } else {
                            pagePaths.add(pageBean.getPreSignedPagePath());
                        }
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "当前无可签署文件");
                    finish();
                }
            }

            @Override
            public void onFail() {
                dismissDialog();
                ToastUtils.getInstance().showShort(mActivity, "当前无可签署文件");
                finish();
            }
        });
    }

    @OnClick(value = {R.id.tv_sign, R.id.img_back, R.id.tv_return, R.id.btn_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Submission runs only after the user confirms; cancel does nothing.
                DialogUtils.showThemeDialog(mActivity, "提示", "确认提交吗", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        submitSignature();
                    }
                });
                break;
            case R.id.tv_sign:
                // Both the process id and the process sign id are set to processId. The pages come
                // from the earlier loadSignPages, so a tap before it succeeds finds no pages and
                // startPageSizeCheck starts nothing.
                SignProgressBaseBean progressBean = new SignProgressBaseBean();
                progressBean.setProcessId(processId);
                progressBean.setProcessSignId(processId);
                SignatureDocumentAndFilesVoBean documentAndFilesVo = new SignatureDocumentAndFilesVoBean();
                documentAndFilesVo.setSignatureDocumentPageList(pageList);
                progressBean.settSignatureDocumentAndFilesVo(documentAndFilesVo);

                startPageSizeCheck(progressBean);

                break;
            case R.id.tv_return:
                // Opens the return (refuse) screen for this process; it closes this page through
                // the "finish_Return" event once the file is returned.
                Intent intent = new Intent(mActivity, GZSignReturnActivity.class);
                intent.putExtra("processId", processId);
                startActivity(intent);

                break;
            case R.id.img_back:
                finish();

                break;
        }
    }

    public void submitSignature() {
        showDialogProgress(loadingStr);
        // On success the submit state screen opens and this page finishes. On failure only the
        // progress dialog is dismissed, so the user stays here and can tap next again.
        new BaseTask<Object>(mActivity, GZRServices.get(mActivity).getSubmitSend(
                processId, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object bean) {
                Intent intent = new Intent(mActivity, SubmitStateActivtiy.class);
                startActivity(intent);

                finish();
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    private void startPageSizeCheck(final SignProgressBaseBean progressBean) {
        // Only the first page with any path is measured: its pre-signed path is tried before its
        // post-signed one, and break stops the loop once a load has started. Pages with both paths
        // empty are skipped, and if no page has a path nothing is loaded. Unlike loadSignPages,
        // which only checks for null, an empty string counts as missing here.
        for (SignatureDocumentPageBean pageBean : progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {
            if (!TextUtils.isEmpty(pageBean.getPreSignedPagePath())) {
                String url = pageBean.getPreSignedPagePath();
                // The size arrives later through the listener, with img_getwh passed as the target
                // view. A failed load, or a width or height of zero, launches nothing and leaves
                // the user on this page.
                ImageLoader2.loadImageSize(mActivity, url, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onSizeReady(int widths, int heights) {
                        if (heights > 0 && widths > 0) {
                            imageWidth = widths;
                            imageHeight = heights;
                            startStampActivity(progressBean);
                        }
                    }
                });
                break;
            } else if (!TextUtils.isEmpty(pageBean.getPostSignedPagePath())) {
                String url = pageBean.getPostSignedPagePath();
                ImageLoader2.loadImageSize(mActivity, url, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onSizeReady(int widths, int heights) {
                        if (widths > 0 && heights > 0) {
                            imageWidth = heights;
                            imageHeight = widths;
                            startStampActivity(progressBean);
                        }
                    }
                });
                break;
            }
        }

    }

    private void startStampActivity(SignProgressBaseBean progressBean) {
        // The sizes travel as strings, so 1080 becomes "1080". "sign_agin" is sent as both key and
        // value, so the stamp screen must read each value under exactly these keys.
        Intent intent = new Intent(mActivity, GZSignStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", progressBean);
        bundle.putString("imageWidth", imageWidth + "");
        bundle.putString("imageHeight", imageHeight + "");
        bundle.putString("sign_agin", "sign_agin");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
