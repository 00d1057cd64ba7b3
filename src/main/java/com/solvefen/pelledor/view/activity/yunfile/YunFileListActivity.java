/*
 * Lists the user's cloud documents page by page in a pull-to-refresh list and lets the user pick
 * one to turn into a signing document. loadCloudFiles sends a signed request for the current page
 * and hands the rows to the inherited showListDatas; an empty page or a failure shows a view whose
 * click calls reloadData again. Confirming an item calls convertToPdf with its id, which opens
 * PactSignActivity with the returned bean. Returning from the editor screen, whatever the result,
 * reloads the list.
 */
package com.solvefen.pelledor.view.activity.yunfile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.bean.sign.SignDetailBean;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.PageBaseEntity;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.adapter.CloudFileAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.activity.signpact.PactSignActivity;
import com.solvefen.pelledor.view.activity.signpact.SignRichEditor;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class YunFileListActivity extends BaseActivityList {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<SignDetailBean.CloudFilesBean> cloudFiles;
    CloudFileAdapter adapter;
    /**
     * The field is static, so it is shared by every instance; _init resets it to true and the
     * header button flips it.
     */
    public static boolean editMode=true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yunfile;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        MyApplication.getInstance().addActivity(this);
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("云文档签署");
        text_right.setText("编辑");
        // The same list object is handed to the adapter and returned by getListDatas, so both work
        // on one list.
        cloudFiles = new ArrayList<>();
        editMode=true;
        adapter = new CloudFileAdapter(mActivity, cloudFiles);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SignDetailBean.CloudFilesBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Nothing happens until the user confirms; onCancel does nothing.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否选择该文件", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                      // The id becomes a string by joining it with an empty string, so id 42 is
                      // sent as "42".
                      convertToPdf(cloudFiles.get(position).getId()+"");  //cloudFileId
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        adapter.setListener(new CloudFileAdapter.OnEditListener() {
            @Override
            public void onEdit(SignDetailBean.CloudFilesBean cloudFilesBean, int positon) {
                Intent intent = new Intent(YunFileListActivity.this, SignRichEditor.class);
                // The id is read from cloudFiles at the clicked position, not from the bean passed
                // in. Request code 0 routes the return through onActivityResult.
                intent.putExtra("cloudId", cloudFiles.get(positon).getId());
              startActivityForResult(intent,0);
            }
        });
        reloadData();
    }

    public void convertToPdf(String cloudFileId) {    //模板生成
        // The progress dialog opened here is dismissed on both outcomes: in openPactSign after
        // success and in onFail.
        showDialogProgress(loadingStr);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.tSignatureDocument.asyncHtmlToPdf");
        requestBean.map.put("cloudFileId", cloudFileId);
        requestBean.map.put("token", AppPreferences.getToken());
        // The result is cast to SignatureDocumentBaseBean without a type check; BaseTask decides
        // which object reaches onSuccess.
        new BaseTask<>(this, RServices.get(this).makeTemplates(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object entity) {
                openPactSign((SignatureDocumentBaseBean) entity);
            }

            private void openPactSign(SignatureDocumentBaseBean entity) {
                dismissDialog();
                // A null result only closes the dialog and opens no screen.
                if (entity != null) {
                    Intent intent = new Intent(mActivity, PactSignActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pactbean", entity);
                    // This extra marks the signing screen as started from a cloud document.
                    bundle.putString(IntentKeys.FROM_FILE_SIGN_TYPE, "state_yun");  //云文档
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code or result code, including a cancel, sets the inherited isRefresh flag
        // and reloads the list.
        super.onActivityResult(requestCode, resultCode, data);
        isRefresh = true;
        reloadData();
    }

    @OnClick({R.id.layout_return, R.id.text_right,R.id.img_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_return:
                this.finish();
                break;
            case R.id.text_right:
                // The first press switches the label to R.string.sign_complete and clears
                // editMode. The next press restores R.string.sign_compile, sets editMode again and
                // also reloads the list from the server.
                if (editMode) {
                    text_right.setText(getString(R.string.sign_complete));
                    editMode = false;
                    adapter.refresh();
                } else {
                    text_right.setText(getString(R.string.sign_compile));
                    editMode = true;
                   adapter.refresh();
                    reloadData();
                }
                break;
            case R.id.img_add:
                // Opens the editor without a cloudId extra, unlike onEdit. Its return reloads the
                // list the same way.
                Intent intent = new Intent(this, SignRichEditor.class);
                startActivityForResult(intent,0);
                break;
        }

    }

    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return adapter;
    }

    @Override
    public void loadApiDatas() {
        loadCloudFiles();
    }

    @Override
    public List getListDatas() {
        return cloudFiles;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    //获取云文档列表
    public void loadCloudFiles() {
        RequestBean requestBean = new RequestBean("1.0.0", true);
        // The page number comes from the inherited getPageNum, and each request asks for a fixed
        // 10 rows.
        requestBean.map.put("pagenum", "" + getPageNum());
        requestBean.map.put("pagesize", "10");
        requestBean.map.put("method", "com.shuige.signature.getCloudFilesVoBytokenAppNew");
        requestBean.map.put("fileType", "3");
        // Rows are requested in update-time order.
        requestBean.map.put("orderType", "UPDATE_TIME");
        requestBean.map.put("token", AppPreferences.getToken());
        new BaseTask<>(this, RServices.get(this).getYunfileList(RequestSigner.signParams(requestBean.map))).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object entity) {
                showEntityList((PageBaseEntity<SignDetailBean.CloudFilesBean>) entity);
            }

            private void showEntityList(PageBaseEntity<SignDetailBean.CloudFilesBean> entity) {
                // restore runs first, before either the empty view or the rows are shown. A null
                // entity stops after this step.
                restore();
                if (entity != null) {
                    // Only the size of the page just returned is checked, not the page number.
                    if (entity.getList().size() == 0) {
                        showEmptyClick("没有数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reloadData();
                            }
                        });
                    } else {
                        showListDatas(entity.getList());
                    }

                }
            }

            @Override
            public void onFail() {
                // On failure, a click on the network-error view starts a fresh reloadData.
                showNetWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reloadData();
                    }
                });
            }
        });
    }

    /**
     * The first load and every retry path come through here: the loading view is shown, then the
     * current page is fetched.
     */
    private void reloadData() {
        showLoading();
        loadCloudFiles();
    }
}
