/*
 * Shows the pages of a signing document, passed as the "picbean" extra, in a vertical list, and
 * takes its title and right-hand button text from the "sealStatus" extra. Each page shows its
 * post-signed image path, or the pre-signed one when that is null. The right-hand button sends
 * status "5" to the bank confirmation screen, starts a server request for status "11" or "12", and
 * otherwise posts RefreshWaitMeEvent, calls MyApplication exit and closes. A request that returns
 * pages opens GZSignStampActivity with status "12" after "11", or a new copy of this screen with
 * status "14" after "12".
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

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.bank.GZBankConfirmWaitActiviy;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.adapter.PreviewImageAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GZSignCorporateHtActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;

    /**
     * With null extras nothing is read: the list stays empty, sealStatus stays null and isFinish
     * keeps the field default false.
     */
    Bundle extras;

    /**
     * pageBeans holds the document pages and pagePaths one display path per page, in the same
     * order, for the adapter.
     */
    List<SignatureDocumentPageBean> pageBeans;
    private List<String> pagePaths;
    PreviewImageAdapter adapter;

    private SignProgressBaseBean progressBean;
    /**
     * Decides the title, the button text and the action of tv_right; openNextSignPage overwrites
     * it with the next status.
     */
    private String sealStatus;
    /**
     * Only the back button reads this; true also posts the refresh event and calls MyApplication
     * exit before finishing.
     */
    private boolean isFinish;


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
        tv_right.setText("提交");
        pageBeans = new ArrayList<>();
        pagePaths = new ArrayList<>();
        MyApplication.getInstance().addActivity(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreviewImageAdapter(this, pagePaths);
        recyclerView.setAdapter(adapter);
        showLoading();

        extras = getIntent().getExtras();
        if (extras != null) {
            // A missing "isFinish" key reads as true.
            isFinish = extras.getBoolean("isFinish", true);
            progressBean = (SignProgressBaseBean) extras.getSerializable("picbean");
            if (progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList() != null) {
                pageBeans.addAll(progressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList());
                // For example, a page with post path "a" and pre path "b" shows "a"; with a null
                // post path it shows "b", which may itself be null.
                for (SignatureDocumentPageBean pageBean : pageBeans) {
                    if (pageBean.getPostSignedPagePath() != null) {
                        pagePaths.add(pageBean.getPostSignedPagePath());
                    } else {
                        pagePaths.add(pageBean.getPreSignedPagePath());
                    }
                }
                // The paths are added after the adapter was created, so the list is told to
                // redraw.
                adapter.notifyDataSetChanged();
            }

            sealStatus = extras.getString("sealStatus");
            // ly_btn is hidden on every branch; "2" and "4" keep the "提交" text, "5" and "11" to
            // "14" set "发送", "6" blanks it, and any other status, including null, changes only
            // ly_btn.
            if ("2".equals(sealStatus)) {
                tv_title.setText("印章刻制");
                ly_btn.setVisibility(View.GONE);
            } else if ("4".equals(sealStatus)) {
                tv_title.setText("税务登记");
                ly_btn.setVisibility(View.GONE);
            } else if ("5".equals(sealStatus)) {
                tv_title.setText("银行开户");
                tv_right.setText("发送");
                ly_btn.setVisibility(View.GONE);
            } else if ("6".equals(sealStatus)) {
                tv_title.setText("银行开户");
                tv_right.setText("");
                ly_btn.setVisibility(View.GONE);
            } else if ("11".equals(sealStatus)) {
                tv_title.setText("注销登记");
                tv_right.setText("发送");
                ly_btn.setVisibility(View.GONE);
            }else if ("12".equals(sealStatus)) {
                tv_title.setText("注销登记");
                tv_right.setText("发送");
                ly_btn.setVisibility(View.GONE);
            }else if ("13".equals(sealStatus)) {
                tv_title.setText("注销登记");
                tv_right.setText("发送");
                ly_btn.setVisibility(View.GONE);
            }else if ("14".equals(sealStatus)) {
                tv_title.setText("注销登记");
                tv_right.setText("发送");
                ly_btn.setVisibility(View.GONE);
            } else {
                ly_btn.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // With isFinish false, back only closes this screen, without the event or the exit
                // call.
                if (isFinish) {
                    EventBus.getDefault().post(new RefreshWaitMeEvent());
                    MyApplication.getInstance().exit();
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                if ("5".equals(sealStatus)){
                    // The process id goes to the bank confirmation screen as a string with status
                    // "5", and this screen closes without posting the refresh event.
                    Intent intent = new Intent(mActivity, GZBankConfirmWaitActiviy.class);
                    intent.putExtra("subProcessId", progressBean.getProcessId()+"");
                    intent.putExtra("sealStatus", "5");
                    startActivity(intent);
                    finish();
                    return;
                }else if ("11".equals(sealStatus)){
                    //授权委托书
                    requestCancellationPdf("process/sign/cancellation/creatAuthorizationPdf","12");
                    return;
                }else if ("12".equals(sealStatus)){
                    //承诺书
                    requestCancellationPdf("process/sign/cancellation/creatPromisePdf","14");
                    return;
                }else {
                    // Reached by every other status, including "2", "4", "6", "13", "14" and null.
                    EventBus.getDefault().post(new RefreshWaitMeEvent());
                    MyApplication.getInstance().exit();
                    finish();
                    break;

                }
        }
    }

    /**
     * Posts subProcessId to the given endpoint. Only a response with a non-empty page list moves
     * on. An empty success dismisses the progress dialog.
     */
    private void requestCancellationPdf(String url,final String nextStatus){
        showDialogProgress("数据加载中");
        RequestBean baseBeans = new RequestBean("1.0.0", true);
        // The process id goes into the map as is, not turned into a string the way the bank intent
        // extra is.
        baseBeans.map.put("subProcessId",progressBean.getProcessId());
        // The url argument is passed through to creatCancellation along with the request map, user
        // id and token.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).creatCancellation(url, baseBeans.map,
                AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
                    @Override
                    public void onSuccess(SignProgressBaseBean bean) {
                        handleCancellationResult(bean);
                    }
                    private void handleCancellationResult(SignProgressBaseBean response) {
                        // A null document object or an empty page list leaves the user on this
                        // screen with the dialog dismissed.
                        if (response.gettSignatureDocumentAndFilesVo()!=null&&!CollectionUtils.isEmpty(response.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())){
                            openNextSignPage(response,nextStatus);
                        } else {
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onFail() {
                        // The dialog is dismissed only while this screen is not finishing.
                        if (!mActivity.isFinishing()) {
                            dismissDialog();
                        }
                    }
                });

    }
    /**
     * Sets sealStatus first because both the choice of screen and the "sealStatus" extra read the
     * field rather than the parameter.
     */
    private void openNextSignPage(SignProgressBaseBean response,String nextsealStatus){
        sealStatus =nextsealStatus;
        Intent intent = new Intent();
        // Only "12" opens the stamp screen; any other next status, here "14", opens this class
        // again.
        if ("12".equals(sealStatus)){
            intent.setClass(mActivity, GZSignStampActivity.class);
        }else {
            intent.setClass(mActivity, GZSignCorporateHtActivity.class);
        }
        Bundle bd = new Bundle();
        // "isFinish" is not put, so the next screen reads its default of true.
        bd.putSerializable("picbean",response);
        // Both callers pass "12" or "14", so the status is always put; an empty value would be
        // left out and read as null.
        if (!TextUtils.isEmpty(sealStatus)) {
            bd.putString("sealStatus", sealStatus);

        }
        intent.putExtras(bd);
        MyApplication.getInstance().exit();
        startActivity(intent);
        finish();
    }
}
