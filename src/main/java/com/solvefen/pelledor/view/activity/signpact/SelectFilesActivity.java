/*
 * Lists document files from the device's external media store in a recycler view and, once the
 * user confirms a pick, uploads that file and asks the server to sign it before opening
 * PactSignActivity with the result. init fills the column-name fields, hands the shared fileList
 * to the adapter and then calls loadLocalFiles, which queries through queryDocumentCursor, filters
 * rows with isDocumentFile and sorts the same list in place. A click goes through a confirm dialog
 * to uploadFile, whose success callback chains into signDocument. One progress dialog spans both
 * requests and is dismissed by whichever callback ends the chain.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.pelledor.bean.sign.FileData;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.adapter.FileListAdapter;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectFilesActivity extends BaseActivity {

    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by reference with fileAdapter, so loadLocalFiles must clear and refill this list
     * rather than replace it, or the adapter would keep showing the old list.
     */
    public List<FileData> fileList = null;
    private FileListAdapter fileAdapter;
    /**
     * MediaStore column names read by loadLocalFiles; they stay empty until init assigns them, so
     * init must set them before loadLocalFiles runs.
     */
    public String displayNameColumn = "";
    public String dataColumn = "";
    public String sizeColumn = "";
    public String dateColumn = "";

    @Override
    public void init(Bundle bundle) {

        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("本地文件");
        MyApplication.getInstance().addActivity(this);
        displayNameColumn = MediaStore.MediaColumns.DISPLAY_NAME;
        dataColumn = MediaStore.MediaColumns.DATA;
        sizeColumn = MediaStore.MediaColumns.SIZE;
        dateColumn = MediaStore.MediaColumns.DATE_MODIFIED;
        // The list has to exist before the adapter is built on it and before loadLocalFiles fills
        // it.
        fileList = new ArrayList<FileData>();
        fileAdapter = new FileListAdapter(this, fileList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        loadLocalFiles();
        initEvent();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_files;
    }

    @Override
    public View getReplaceView() {
        return recyclerView;
    }

    private void initEvent() {
        fileAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FileData>() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                //上传文件


                String clickPath = fileList.get(position).getPath();
                DialogUtils.showThemeDialog(mActivity, "提示", "确定选择该文件？", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        uploadFile(clickPath);
                    }
                });
            }
        });
    }

    /**
     * 获取扫描本地所有Document类型文件
     */
    private void loadLocalFiles() {
        // A null cursor skips the loop and leaves the list empty, which ends in the empty view
        // below.
        @SuppressWarnings("deprecation")
        Cursor cursor = this.queryDocumentCursor();
        if (cursor != null) {
            fileList.clear();
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex(displayNameColumn));
                String filePath = cursor.getString(cursor.getColumnIndex(dataColumn));
                long fileSize = cursor.getLong(cursor.getColumnIndex(sizeColumn));
                long lastModifyTime = cursor.getLong(cursor.getColumnIndex(dateColumn));

                // Rows without a display name fall back to the last path segment, e.g.
                // "/storage/docs/a.pdf" gives "a.pdf"; names starting with a dot are then treated
                // as hidden and skipped.
                if (displayName == null) {
                    displayName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                }
                if (isDocumentFile(filePath) && !displayName.startsWith(".")) {
                    FileData fileData = new FileData();
                    // Covers an empty but non-null display name, which the null check above lets
                    // through.
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                    }
                    fileData.setName(displayName);
                    fileData.setFile(true);
                    fileData.setPath(filePath);
                    fileData.setFileSize(fileSize);
                    // The column holds seconds and FileData is given milliseconds, e.g. 5 becomes
                    // 5000.
                    fileData.setLastModifyTime(lastModifyTime * 1000L);
                    fileData.setData(true);
                    fileList.add(fileData);
                }
            }
            cursor.close();
        }
        if (CollectionUtils.isEmpty(fileList)) {
            showEmpty("没有本地文件");
        } else {
            sortAndShow(fileList);
        }

    }

    /**
     * 对列表进行排序并显示
     */
    protected void sortAndShow(List<FileData> fileList) {
        // Applies FileData's own ordering over the newest-first order the query returned; the
        // adapter is then told the whole list changed, since it holds this same list.
        Collections.sort(fileList);
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * 判断指定路径的文件是否为可用文档
     */
    private boolean isDocumentFile(String filePath) {
        // Only existing, non-empty files whose names end in .docx, .doc, .pdf or .xlsx pass; the
        // suffix test is case-sensitive, so "A.PDF" fails, and text, presentation and other types
        // the query matches by MIME type are dropped here.
        boolean result = false;
        File file = new File(filePath);
        if (file.exists() && file.length() > 0) {
            String name = file.getName();
            if (name.endsWith(".docx") || name.endsWith(".doc") || name.endsWith(".pdf")
                    || name.endsWith(".xlsx")) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 获取外部存储器上所有Document类型的文件
     */
    protected Cursor queryDocumentCursor() {
        ContentResolver resolver = mActivity.getContentResolver();
        // 只查询Document类型的文件
        String[] projections = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED};
        // Each of these nine MIME types fills one "?" in the selection below, in order, so the two
        // must change together and keep the same count.
        String[] selectionArgs = {
                "text/plain",
                "application/msword",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.ms-excel",
                "application/vnd.ms-works",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "= ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? "
                + " or " + MediaStore.Files.FileColumns.MIME_TYPE + " = ? " + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + " = ? " + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + " = ? " + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + " = ? " + " or "
                + MediaStore.Files.FileColumns.MIME_TYPE + " = ? ";
        // Searches the external volume, newest modification first.
        return resolver.query(MediaStore.Files.getContentUri("external"), projections, selection, selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");

    }

    @OnClick(R.id.layout_return)
    public void onClick(View view) {
        // Only the back layout is bound to this handler, so no other id reaches it.
        switch (view.getId()) {
            case R.id.layout_return:
                finish();
                break;
        }
    }

    private void uploadFile(String uploadPath) {

        // This dialog stays up through both the upload and the sign request; onFail here or either
        // callback in signDocument dismisses it.
        showDialogProgress("正在上传");
        File file = new File(uploadPath);
        new BaseTask<String>(mActivity, RServices.upload_down(mActivity)
                .uploadImageList_local(UpLoadUtils.filesToMultipartBody(file)))
                .handleResponse(new BaseTask.ResponseListener<String>() {
                    @Override
                    public void onSuccess(String filepath) {
                        // The string the upload returns is passed on as the file path for the sign
                        // request, in place of the local path.
                        signDocument(filepath);
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });

    }

    public void signDocument(String uploadPath) {
        // The request carries the method name, the returned file path and the stored token, and
        // the whole map is signed by RequestSigner before it is sent.
        RequestBean signBean = new RequestBean("1.0.0", true);
        signBean.map.put("method", "com.shuige.tSignatureDocument.asyncSignatureToPageFileByFilePath");
        signBean.map.put("filePath", uploadPath);
        signBean.map.put("token", AppPreferences.getToken());
        new BaseTask<SignatureDocumentBaseBean>(this, RServices.get(this)
                .signToPageFileByFileName(RequestSigner.signParams(signBean.map)))
                .handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
                    @Override
                    public void onSuccess(SignatureDocumentBaseBean bean) {
                        dismissDialog();
                        // A null result only closes the dialog; otherwise PactSignActivity
                        // receives the bean under "pactbean" and the "state_sdc" marker under
                        // IntentKeys.FROM_FILE_SIGN_TYPE.
                        if (bean != null) {

                            Intent intent = new Intent(mActivity, PactSignActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("pactbean", bean);
                            mBundle.putString(IntentKeys.FROM_FILE_SIGN_TYPE, "state_sdc");
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFail() {
                        dismissDialog();
                    }
                });

    }
}
