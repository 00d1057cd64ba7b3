/*
 * Collects a reason for returning a signing process and submits it. init reads processId from the
 * intent extras. A tap on the return text checks that a reason was typed, asks for confirmation
 * and then calls submitReturn. On success an UpdateDataEvent is posted and the screen closes; on
 * failure the progress dialog goes away and a toast asks the user to retry.
 */
package com.solvefen.gz.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.gz.gz_bean.event.UpdateDataEvent;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import org.greenrobot.eventbus.EventBus;

public class GZSignReturnActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_reson)
    EditText edit_reson;
    Bundle extras;
    private String processId;  //流程ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzsign_return;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("退回原因");
        extras = getIntent().getExtras();
        // With no extras at all the screen shows a toast and closes. With extras that lack the
        // key, processId stays null.
        if (extras != null) {
            processId = extras.getString("processId");

        } else {

            ToastUtils.getInstance().showShort(mActivity, "数据异常");
            finish();
        }
    }


    @OnClick({R.id.img_back, R.id.btn_next, R.id.tv_sign, R.id.tv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:

                finish();
                break;
            case R.id.tv_sign:


            break;
            case R.id.tv_return:

            // Trimming makes a reason of only spaces count as empty.
            if (TextUtils.isEmpty(edit_reson.getText().toString().trim())){

                ToastUtils.getInstance().showShort(mActivity,"请填写退回理由");
            }else{

                // The request is sent only on confirm; cancel leaves the typed reason in place.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否确定退回当前签署文件", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        submitReturn();
                    }
                });

            }


            break;
        }
    }

    /**
     * 提交退回原因
     */
    public void submitReturn() {
        showDialogProgress(loadingStr);
        RequestBean bean = new RequestBean("1.0.0", true);
        // The reason is read and trimmed again when the request is sent, so it matches what was
        // checked before the dialog.
        bean.map.put("refuse",edit_reson.getText().toString().trim());
        bean.map.put("processId", processId);
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getReturnMySign(bean.map,AppPreferences.getUserId(), AppPreferences.getToken()))
                .handleResponse(new BaseTask.ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        // The event names "finish_Return" and the preview activity. It is posted
                        // before finish() so any subscriber receives it while this screen closes.
                        EventBus.getDefault().post(new UpdateDataEvent("finish_Return","GzSignPactPreviewActivity","退回销毁页面"));
                        finish();
                    }

                    @Override
                    public void onFail() {
                        // Only the progress dialog is removed, so the user can edit the reason and
                        // retry.
                        dismissDialog();
                        ToastUtils.getInstance().showShort(mActivity, "退回失败，请重试");
                    }
                });
    }

    @Override
    public View getReplaceView() {
        return null;
    }
}
