/*
 * Shows the files a user must sign for a cancellation process and controls when the signed files
 * are submitted. init reads subProcessId and organization from the launching Intent, gives the
 * adapter the signFiles list and loads that list from the server by organization. The adapter
 * shows that same list object, so the load fills it in place and notifies the adapter. Tapping
 * next submits by subProcessId only when hasUnsignedFile finds every loaded file in state "3", and
 * then opens CancelLationNoticeActivity with both extras; back just finishes.
 */
package com.solvefen.gz.view.activity.cancellation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.CancelLationSignFilesBaseBean;
import com.solvefen.gz.gz_bean.respones.CancelLationSignFilesBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.adapter.CancelSignFileAdapter;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待签署文件列表
 */

public class CancelLationSignFileListActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * subProcessId is used only for the submit call, while organization is used for loading and is
     * also forwarded to the next screen.
     */
    private String subProcessId;
    /**
     * This is the same instance the adapter displays, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<CancelLationSignFilesBean> signFiles;
    CancelSignFileAdapter adapter;
    private String organization;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_lation_signfile;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this screen in the application's activity list.
        MyApplication.getInstance().addActivity(this);
        tv_title.setText("\u5f85\u7b7e\u7f72\u6587\u4ef6\u5217\u8868");
        subProcessId = getIntent().getStringExtra("subProcessId");
        organization=getIntent().getStringExtra("organization");
        // Created before the adapter so that the adapter and loadSignFiles share one list.
        signFiles = new ArrayList<>();
        adapter = new CancelSignFileAdapter(mActivity, signFiles);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        loadSignFiles();
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.tv_next, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Next only submits when every listed file is signed; an empty list counts as not
                // signed, so submission cannot start before any file has loaded.
                if(hasUnsignedFile()){//有文件未签署完成
                    ToastUtils.getInstance().showShort(mActivity,"\u6587\u4ef6\u6b63\u5728\u7b7e\u7f72\u4e2d...");
                }else {//都签署完成
                    submitSignFiles();
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
    //判断有没有待签署的文件再签署中
    private boolean hasUnsignedFile() {
        // The result starts as true for an empty list; the loop then sets true for any state other
        // than "3", including a null state. For example, ["3","1"] gives true, ["3","3"] gives
        // false, and [] gives true.
        boolean isUnsigned=signFiles.isEmpty();
        for(CancelLationSignFilesBean  file:signFiles){
            if(!"3".equals(file.getState())){
                isUnsigned=true;
            }
        }
        return isUnsigned;
    }

    private void submitSignFiles() {
        // Both callbacks dismiss this dialog, so it does not stay on screen after either outcome.
        showDialogProgress("\u8d44\u6599\u63d0\u4ea4\u4e2d");
        // The user id and token are read from AppPreferences when the call is made, not cached by
        // the activity.
        BaseTask<Object> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).fileSubmit(subProcessId, AppPreferences.getUserId(), AppPreferences.getToken()));
        task.handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                dismissDialog();
                // This screen is not finished here, so it stays on the back stack under the notice
                // screen.
                startActivity(new Intent(mActivity,CancelLationNoticeActivity.class).putExtra("organization",organization).putExtra("subProcessId",subProcessId));
            }

            @Override
            public void onFail() {
                // On failure only the dialog closes; the list stays as loaded, so the user can tap
                // next again.
                dismissDialog();
            }
        });
    }

    //加载待签署文件列表
    private void loadSignFiles() {
        // The list is emptied before the request, and entries return only through onSuccess.
        signFiles.clear();
        BaseTask<CancelLationSignFilesBaseBean> task = new BaseTask<>(mActivity, GZRServices.get(mActivity).getCancelLationSignFileState(organization, AppPreferences.getUserId(), AppPreferences.getToken()));
        task.handleResponse(new BaseTask.ResponseListener<CancelLationSignFilesBaseBean>() {
            @Override
            public void onSuccess(CancelLationSignFilesBaseBean result) {
                dismissDialog();
                // An empty or missing server list leaves signFiles empty, which keeps next blocked
                // by hasUnsignedFile.
                if (!CollectionUtils.isEmpty(result.getSignProcessStatusOModelList())) {
                    signFiles.addAll(result.getSignProcessStatusOModelList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail() {
                // On failure the list stays empty, so next keeps showing the toast instead of
                // submitting.
                dismissDialog();
            }
        });
    }
}
