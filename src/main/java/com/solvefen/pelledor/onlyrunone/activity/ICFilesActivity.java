/*
 * Lets the user pick one document from a grid and sends it to the server for processing. init
 * reads the "file_type" extra, fills files through initFiles, and hands that list to a
 * FilesAdapter shown in a three-column grid. Tapping an item opens a confirm dialog; confirming
 * either calls makeTemplates or calls requestPages with the item's check id, and a successful
 * requestPages opens OnlySignStampActivity carrying the reply. Each request is signed, shows a
 * progress dialog and runs through BaseTask.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.pelledor.bean.sign.PicRequstBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.adapter.FilesAdapter;
import com.solvefen.pelledor.onlyrunone.onlybean.ICFilesData;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class ICFilesActivity extends BaseActivity {
    /**
     * Static reference that is updated to this activity each time init runs; nothing in this class
     * resets it.
     */
    public static ICFilesActivity instance = null;
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled once in init before the adapter is created and not changed afterwards, so the
     * positions seen by the click listener keep matching these entries.
     */
    private List<ICFilesData> files;
    private FilesAdapter adapter;

    /**
     * Comes from the "file_type" extra; it is -1 when the extra is absent, which matches no branch
     * in initFiles.
     */
    private int fileType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_icfiles;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        instance = this;
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("工商登记文件");

        // Must be read before initFiles, which chooses the entries from it.
        fileType = getIntent().getIntExtra("file_type", -1);

        files = new ArrayList<>();
        initFiles();
        adapter = new FilesAdapter(ICFilesActivity.this, files);
        // Three columns: with fileType 1, the seven entries lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(ICFilesActivity.this, 3));
        recyclerView.setAdapter(adapter);

        // position is captured when the item is tapped and is read again only after the user
        // confirms.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ICFilesData>() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, final int position) {
                DialogUtils.showCustomButtonDialog(mActivity, "提示", "确定选择该文件？", "取消", "确定", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    // Confirm chooses the request by the entry's check id; cancel does nothing.
                    @Override
                    public void onConfirm() {
                        // the "250" document is generated from a template instead of being converted to pages
                        if ("250".equals(files.get(position).getCheckId())) {
                            makeTemplates();
                        } else {
                            requestPages(files.get(position).getCheckId());
                        }
                    }
                });
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Builds the list from fileType: 1 gives seven entries, 2 and 3 give the same two entries, 4
     * gives one, and any other value, including the default -1, leaves files empty so the grid
     * shows nothing. The order of the add calls sets the grid order.
     */
    private void initFiles() {
        if (fileType == 1) {
            ICFilesData file0 = new ICFilesData();
            file0.setName("公司设立申请书");
            file0.setCheckId("250");
            ICFilesData file1 = new ICFilesData();
            file1.setName("公司章程");
            file1.setCheckId("263");
            ICFilesData file2 = new ICFilesData();
            file2.setName("董事法人监事任免书");
            file2.setCheckId("254");
            ICFilesData file3 = new ICFilesData();
            file3.setName("公司股东出资信息");
            file3.setCheckId("251");
            ICFilesData file4 = new ICFilesData();
            file4.setName("同意公司设立股东会决议");
            file4.setCheckId("255");
            ICFilesData file5 = new ICFilesData();
            file5.setName("总经理任免书");
            file5.setCheckId("256");
            ICFilesData file6 = new ICFilesData();
            file6.setName("租房合同");
            file6.setCheckId("261");

            files.add(file0);
            files.add(file1);
            files.add(file2);
            files.add(file3);
            files.add(file4);
            files.add(file5);
            files.add(file6);
        } else if (fileType == 2 || fileType == 3) {
            ICFilesData file0 = new ICFilesData();
            file0.setName("税务登记");
            file0.setCheckId("262");
            ICFilesData file1 = new ICFilesData();
            file1.setName("扣税义务人登记表");
            file1.setCheckId("257");

            files.add(file0);
            files.add(file1);
        } else if (fileType == 4) {
            ICFilesData file = new ICFilesData();
            file.setName("社保单位登记");
            file.setCheckId("260");
            files.add(file);
        }
    }


    @OnClick(R.id.layout_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_return://back
                finish();
                break;

        }
    }


    /**
     * flag is sent to the server as the check id and reused on success: it is written into the
     * reply's docFlag and also passed as "checkId", so the next screen receives the same id twice.
     */
    private void requestPages(final String flag) {
        showDialogProgress(saveStr);
        final RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.once.pdfToPages");
        requestBean.map.put("flag", flag);

        new BaseTask<>(mActivity, RServices.get(mActivity).getPDFToPicRequst(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<PicRequstBean.DataBean>() {
                    @Override
                    public void onSuccess(PicRequstBean.DataBean response) {
                        openSignStamp(response);
                    }

                    // Dismisses the progress dialog that requestPages opened before moving on; the
                    // reply bean travels as a Serializable under "picbean".
                    public void openSignStamp(PicRequstBean.DataBean bean) {
                        dismissDialog();
                        Intent intent = new Intent(ICFilesActivity.this, OnlySignStampActivity.class);
                        Bundle args = new Bundle();
                        bean.docFlag = flag;
                        args.putSerializable("picbean", bean);
                        args.putString("checkId", flag);
                        intent.putExtras(args);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    private void createSignet() {
        showDialogProgress(saveStr);
        final RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.once.createPersonSignet");
        // Adds the stored token to the signed map; the reply uses the same response type as the
        // page request, and success only closes the progress dialog.
        requestBean.map.put("token", AppPreferences.getToken());

        new BaseTask<>(mActivity, RServices.get(mActivity).getPDFToPicRequst(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<PicRequstBean.DataBean>() {
                    @Override
                    public void onSuccess(PicRequstBean.DataBean response) {
                        handleResult(response);
                    }

                    public void handleResult(PicRequstBean.DataBean bean) {
                        dismissDialog();

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    private void makeTemplates() {
        showDialogProgress(saveStr);
        final RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.once.makeTemplatesNew");
        // Sends a fixed templateValues of one empty JSON object inside an array; success only
        // closes the progress dialog and opens no further screen.
        requestBean.map.put("templateValues", "[{}]");

        new BaseTask<>(mActivity, RServices.get(mActivity).getPDFToPicRequst(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<PicRequstBean.DataBean>() {
                    @Override
                    public void onSuccess(PicRequstBean.DataBean response) {
                        handleResult(response);
                    }

                    public void handleResult(PicRequstBean.DataBean bean) {
                        dismissDialog();

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }


}
