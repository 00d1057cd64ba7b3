/*
 * Shows the result of a seal-making payment from the "state" extra and, after a successful
 * payment, drives the next step. For state "1" the next button either opens UpZhengMingActivity
 * for branch users or uploads via gz_upload_img. The upload result supplies processId and, by
 * operator type, picks one of three document loads, each setting sealStatus. Two loads measure one
 * page image in loadPreviewSize before openStampActivity, while the third opens
 * GZSignCorporateHtActivity directly. processId, sealStatus and the image size fields are shared
 * across these callbacks, so each step depends on the one before it having set them.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.SignProgressBaseBean;
import com.solvefen.gz.gz_bean.respones.Step1SaveBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.GZSignCorporateHtActivity;
import com.solvefen.gz.view.activity.GZSignStampActivity;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignatureDocumentPageBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

public class YZ_PayStateActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.im_state)
    ImageView imState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.img_getwh)
    ImageView img_getwh;
    /**
     * "1" means paid, "-1" means failed; any other value, including a missing extra, is shown as a
     * failure with the seal-making title.
     */
    private String state;
    /**
     * Read only on the success path; it is forwarded to UpZhengMingActivity and passed to the
     * upload call.
     */
    private String progressId;
    /**
     * Set from the upload result and sent as subProcessId by every document load, so those loads
     * must follow the upload.
     */
    private String processId;
    /**
     * "1" for operator type "1", "2" for every other type; it is forwarded to the next screen only
     * when non-empty.
     */
    private String sealStatus;
    /**
     * Filled only by loadPreviewSize and left at 0 until a page image has been measured.
     */
    private int imageWidth;
    private int imageHeight;

    @Override
    public int getLayoutId() {
        return R.layout.yz_paystate;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered with MyApplication, whose exit() this class calls on back after success and
        // before opening the corporate signing screen.
        MyApplication.getInstance().addActivity(this);
        state = getIntent().getStringExtra("state");
        if ("1".equals(state)) {
            tvTitle.setText("印章刻制");
            imState.setBackgroundResource(R.mipmap.gz_zhiufu_ok);
            tvState.setText("支付成功!");
            // progressId is read only here, so on the failure paths it stays null.
            progressId = getIntent().getStringExtra("progressId");
            btnNext.setText("下一步");
        } else if ("-1".equals(state)) {
            tvTitle.setText("费用支付");
            imState.setBackgroundResource(R.mipmap.gz_zhifu_false);
            tvState.setText("支付失败，请重新支付");
            btnNext.setText("重新支付");
        } else {
            tvTitle.setText("印章刻制");
            imState.setBackgroundResource(R.mipmap.gz_zhifu_false);
            tvState.setText("支付失败，请重新支付");
            btnNext.setText("重新支付");
        }
    }

    @OnClick({R.id.img_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // After a success, back also calls MyApplication exit; on failure only this screen
                // finishes.
                if ("1".equals(state)) {
                    MyApplication.getInstance().exit();
                }
                finish();
                break;
            case R.id.btn_next:
                if ("1".equals(state)) {
                    // Branch users skip the upload here and continue to UpZhengMingActivity with
                    // kezh_or_shwu "0".
                    if (AppPreferences.isBranch()) {
                        Intent intent = new Intent(this, UpZhengMingActivity.class);
                        intent.putExtra("progressId", progressId);
                        intent.putExtra("kezh_or_shwu", "0");
                        startActivity(intent);

                        finish();
                    } else {
                        uploadStampImage();
                    }
                } else {
                    // On failure, "retry payment" just finishes, returning to the previous screen.
                    finish();
                }
                break;
        }
    }

    /**
     * Used for operator type "1". The progress dialog stays up until openStampActivity or the
     * empty-data path dismisses it.
     */
    private void loadCorporateHt() {
        showDialogProgress("数据加载中");
        RequestBean rb = new RequestBean("1.0.0", true);
        rb.map.put("subProcessId", "" + processId);
        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).getCorporateHt(rb.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean obj) {
                handleSignData(obj);
            }

            @Override
            public void onFail() {
                // The dialog is dismissed only while the activity is not finishing.
                if (!mActivity.isFinishing()) {
                    dismissDialog();
                }
            }

            // With no document or an empty page list, nothing opens and the progress dialog
            // is dismissed.
            public void handleSignData(final SignProgressBaseBean signProgressBean) {
                if (signProgressBean.gettSignatureDocumentAndFilesVo() != null &&
                        !CollectionUtils.isEmpty(signProgressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                    loadPreviewSize(signProgressBean);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Used for operator type "0"; it behaves like loadCorporateHt but calls the agency-application
     * service.
     */
    private void loadAgencyApplications() {
        showDialogProgress("数据加载中");
        RequestBean rb = new RequestBean("1.0.0", true);
        rb.map.put("subProcessId", "" + processId);
        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).getAgencyApplications(rb.map, "" + AppPreferences.getUserId(), "" + AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean obj) {
                handleSignData(obj);
            }

            @Override
            public void onFail() {
                if (!mActivity.isFinishing()) {
                    dismissDialog();
                }
            }

            // Same rule as the corporate load: pages present lead to measurement, otherwise the
            // dialog is dismissed.
            public void handleSignData(final SignProgressBaseBean signProgressBean) {
                if (signProgressBean.gettSignatureDocumentAndFilesVo() != null &&
                        !CollectionUtils.isEmpty(signProgressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                    loadPreviewSize(signProgressBean);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Walks the pages in order and requests the size of only the first usable image, loading it
     * into img_getwh. If no page has either path, nothing opens and the dialog stays shown.
     */
    private void loadPreviewSize(final SignProgressBaseBean signProgressBean) {
        for (SignatureDocumentPageBean page : signProgressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList()) {
            String picPath;
            // On a page with both paths, the pre-signed path wins.
            if (!TextUtils.isEmpty(page.getPreSignedPagePath())) {
                picPath = page.getPreSignedPagePath();
                ImageLoader2.loadImageSize(mActivity, picPath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        // Only a size with both sides positive opens the stamp screen; otherwise
                        // the dialog is left up.
                        if (height > 0 && width > 0) {
                            imageWidth = width;
                            imageHeight = height;
                            openStampActivity(signProgressBean);
                        }
                    }
                });
                // break ends the loop after the first page with a path, so only one size request
                // goes out.
                break;
            }
            if (!TextUtils.isEmpty(page.getPostSignedPagePath())) {
                picPath = page.getPostSignedPagePath();
                ImageLoader2.loadImageSize(mActivity, picPath, img_getwh, new ImageLoader2.ImageSizeListener() {
                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onSizeReady(int width, int height) {
                        if (width > 0 && height > 0) {
                            // Here the two values are stored crosswise: an image reported as 800
                            // wide and 1200 high gives imageWidth 1200 and imageHeight 800.
                            imageWidth = height;
                            imageHeight = width;
                            openStampActivity(signProgressBean);
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Dismisses the dialog, passes the bean and the measured size as strings, then finishes so
     * this screen is not returned to.
     */
    private void openStampActivity(final SignProgressBaseBean picbean) {
        dismissDialog();
        Intent i = new Intent(mActivity, GZSignStampActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", picbean);
        bundle.putString("imageWidth", "" + imageWidth);
        bundle.putString("imageHeight", "" + imageHeight);
        if (!TextUtils.isEmpty(sealStatus)) {
            bundle.putString("sealStatus", sealStatus);
        }
        i.putExtras(bundle);
        startActivity(i);
        finish();
    }

    /**
     * Any message it receives, whatever its contents, calls MyApplication exit and finishes this
     * activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyApplication.getInstance().exit();
            finish();
        }
    };

    /**
     * Sends progressId, with an empty "branCheni" entry, to the upload service. On success the
     * dialog is dismissed before the next load shows its own dialog.
     */
    private void uploadStampImage() {
        showDialogProgress("正在保存...");
        RequestBean rb = new RequestBean("1.0.0", true);
        rb.map.put("branCheni", "");
        new BaseTask<Step1SaveBean.DataBean>(mActivity,
                GZRServices.get(mActivity).gz_upload_img("" + progressId,
                        rb.map,
                        "" + AppPreferences.getUserId(),
                        "" + AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<Step1SaveBean.DataBean>() {
                    @Override
                    public void onSuccess(Step1SaveBean.DataBean obj) {
                        handleUploadResult(obj);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }

                    public void handleUploadResult(Step1SaveBean.DataBean result) {
                        dismissDialog();
                        // A null result ends the chain, and the user stays on this screen.
                        if (result != null) {
                            processId = result.getProcessId();
                            // sealStatus is read only in the open methods reached from a load's
                            // response callback.
                            if ("0".equals(AppPreferences.getOperatorType())) {
                                loadAgencyApplications();
                                sealStatus = "2";
                            } else if ("1".equals(AppPreferences.getOperatorType())) {
                                sealStatus = "1";
                                loadCorporateHt();
                            } else {
                                sealStatus = "2";
                                loadCorporateHtFromAgency();
                            }
                        }
                    }
                });
    }

    /**
     * Used for operator types other than "0" and "1". The request also carries the token in the
     * map, and userId and token are passed without string concatenation.
     */
    private void loadCorporateHtFromAgency() {
        showDialogProgress("数据加载中");
        RequestBean rb = new RequestBean("1.0.0", true);
        rb.map.put("subProcessId", "" + processId);
        rb.map.put("token", AppPreferences.getToken());
        new BaseTask<SignProgressBaseBean>(mActivity, GZRServices.get(mActivity).getCorporateHtFromAgency(rb.map, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<SignProgressBaseBean>() {
            @Override
            public void onSuccess(SignProgressBaseBean obj) {
                handleSignData(obj);
            }

            @Override
            public void onFail() {
                if (!mActivity.isFinishing()) {
                    dismissDialog();
                }
            }

            public void handleSignData(final SignProgressBaseBean signProgressBean) {
                // The dialog is dismissed on any successful response before the data check, so an
                // empty page list just leaves this screen as it is.
                dismissDialog();
                if (signProgressBean.gettSignatureDocumentAndFilesVo() != null &&
                        !CollectionUtils.isEmpty(signProgressBean.gettSignatureDocumentAndFilesVo().getSignatureDocumentPageList())) {
                    // No image is measured on this path, so the width and height passed on are
                    // whatever the fields already hold, 0 unless set earlier.
                    openCorporateSignActivity(signProgressBean);
                }
            }
        });
    }

    private void openCorporateSignActivity(SignProgressBaseBean signProgressBean) {
        Intent i = new Intent(mActivity, GZSignCorporateHtActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("picbean", signProgressBean);
        bundle.putString("imageWidth", "" + imageWidth);
        bundle.putString("imageHeight", "" + imageHeight);
        if (!TextUtils.isEmpty(sealStatus)) {
            bundle.putString("sealStatus", sealStatus);
        }
        i.putExtras(bundle);
        // Posts RefreshWaitMeEvent and calls MyApplication exit before starting the signing
        // screen; this method does not call finish itself.
        EventBus.getDefault().post(new RefreshWaitMeEvent());
        MyApplication.getInstance().exit();
        startActivity(i);
    }
}
