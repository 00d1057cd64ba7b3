/*
 * Lists .doc, .docx and .pdf files from a Wi-Fi folder on external storage, and lets the user
 * delete one or choose one to sign. Scanning runs in an AsyncTask that fills its own list on a
 * worker thread and sorts it. Then, on the main thread, it copies the result into fileList, which
 * the adapter displays. Choosing a file uploads it, sends the returned server path in a signed
 * request, and opens PactSignActivity with a non-null result. The folder is rescanned on creation,
 * after a delete of an existing file, and after any activity started for result returns.
 */
package com.solvefen.pelledor.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.constant.StoragePaths;
import com.solvefen.pelledor.bean.sign.FileData;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.UpLoadUtils;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.adapter.FileListAdapter2;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.activity.signpact.PactSignActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WifiListActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The same instance is handed to FileListAdapter2; updates are made in place with clear and
     * addAll, followed by notifyDataSetChanged.
     */
    public List<FileData> fileList = null;
    private FileListAdapter2 fileAdapter;
    /**
     * Holds the most recently started scan; starting a new one replaces the reference without
     * touching earlier tasks.
     */
    LoadFilesTask loadTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifilist;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        MyApplication.getInstance().addActivity(this);
        tv_title.setText("WIFI文件");
        tv_right.setText("上传");

        fileList = new ArrayList<>();
        fileList.clear();
        fileAdapter = new FileListAdapter2(this, fileList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        // Loading starts before the listeners are set, but they are set later in this same
        // main-thread call, before the task's onPostExecute can run.
        startLoadingFiles();

        //设置item事件监听
        fileAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FileData>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //上传文件
                {


                    // The path is read at tap time, so the dialog acts on the tapped file even if
                    // the list reloads before confirmation.
                    final String path = fileList.get(position).getPath();
                    DialogUtils.showThemeDialog(mActivity, "提示", "确定选择该文件？", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // 确定选择
                            uploadFile(path);

                        }
                    });
                }
            }
        });
        fileAdapter.setDeleteListener(new FileListAdapter2.OnDeleteListener() {
            @Override
            public void onDelete(final FileData data, int position) {

               DialogUtils.showThemeDialog(mActivity,"提示","确定删除该文件？",new DialogUtils.DialogActionListener() {
                   @Override
                   public void onCancel() {

                   }

                   @Override
                   public void onConfirm() {

                       // A rescan follows only when the file existed; the result of delete() is
                       // not checked, so the rescan shows what is actually on disk.
                       File file = new File(data.getPath());
                       if (file.exists()) {
                           file.delete();
                           startLoadingFiles();
                       }
                   }
               });
            }
        });

        fileAdapter.setSignListener(new FileListAdapter2.OnSignListener() {
            @Override
            public void onSign(final FileData data, int position) {
                // A size of 0 covers both empty files and files whose size could not be read,
                // since the scan stores 0 on failure.
                if (data.getFileSize() > 0){
                    DialogUtils.showThemeDialog(mActivity, "提示", "确定选择该文件？", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // 确定选择
                            uploadFile(data.getPath());
                        }
                    });
                }else{
                    DialogUtils.showThemeDialogWithFlag(mActivity, "提示", "文件为空，不能进行签署", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                        }
                    },true);
                }

            }
        });

    }


    @OnClick({R.id.img_back, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Whatever this activity returns, onActivityResult rescans the folder.
                startActivityForResult(new Intent(mActivity, PlaceholderActivity.class), 0);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request or result code triggers a rescan, including a cancelled return.
        startLoadingFiles();
    }

    /**
     * 如果上传成功 , 那么服务器会返回一个文件名称 , String .
     * 通过这个名称我们再去调用一个借口签署合同 , 返回SignatureDocumentBaseBean .
     */
    private void uploadFile(final String path) {
        // The progress dialog stays up through upload and signing; it is dismissed on upload
        // failure, or when the sign request succeeds or fails.
        showDialogProgress("正在上传");

        File file = new File(path);
        // The file is sent as a multipart body; on success the server's reply is a String that is
        // passed on as the file path for signing.
        BaseTask<String> task = new BaseTask<String>(mActivity, RServices.upload_down(mActivity)
                .uploadImageList_local(UpLoadUtils
                        .filesToMultipartBody(file)));
        task.handleResponse(new BaseTask.ResponseListener<String>() {
            @Override
            public void onSuccess(String o) {
                // The dialog is not dismissed here, because signing continues under the same
                // progress dialog.
                onUploadSuccess(o);
            }

            public void onUploadSuccess(String filePath) {
                signFileByPath(filePath);

            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * Builds a request map with the method name, the uploaded file path and the saved token,
     * passes it through RequestSigner.signParams, and sends it. The result opens the signing
     * screen.
     */
    public void signFileByPath(String filePath) {
        //签署

        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("method", "com.shuige.tSignatureDocument.asyncSignatureToPageFileByFilePath");
        bean.map.put("filePath", filePath);
        bean.map.put("token", AppPreferences.getToken());

        BaseTask<SignatureDocumentBaseBean> signTask = new BaseTask<>(this, RServices.get(this)
                .signToPageFileByFileName(RequestSigner.signParams(bean.map)));

        signTask.handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean entity) {
                openSignPage(entity);

            }

            public void openSignPage(SignatureDocumentBaseBean pactBean) {
                dismissDialog();
                // A null result closes the dialog without opening any screen.
                if (pactBean != null) {
                    Intent intent = new Intent(mActivity, PactSignActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pactbean", pactBean);
                    // Marks the signing screen's source as "state_wifi" under the shared intent
                    // key.
                    bundle.putString(IntentKeys.FROM_FILE_SIGN_TYPE, "state_wifi");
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
    public View getReplaceView() {
        return recyclerView;
    }

    //遍历本地文件
    public void loadLocalFiles() {
        // Fills the activity's own fileList on the calling thread, unlike the task path, which
        // fills a separate list first.
        loadLocalFiles(fileList);
    }

    /**
     * Clears the given list, then adds one entry per matching file; a missing folder is created,
     * which leaves the list empty.
     */
    private void loadLocalFiles(List<FileData> fileList) {
        fileList.clear();

        File rootFile = new File(StoragePaths.EXTERNAL_STORAGE_ROOT + StoragePaths
                .WIFI_FILE_DIR);
        if (!rootFile.exists()) {
            // mkdir creates only the last folder; if a parent is missing it fails, and listFiles
            // then returns null, which the check below handles.
            rootFile.mkdir();
        }
        File[] fs = rootFile.listFiles();


        // listFiles returns null when the folder is absent or cannot be listed, so nothing is
        // added.
        if (fs != null && fs.length > 0) {
            for (int i = 0; i < fs.length; i++) {
                if (!fs[i].isDirectory()) {

                    File itemfile = fs[i];
                    String itemName = itemfile.getName();
                    //遍历出doc/docx/pdf格式的文件
                    if (itemName.endsWith(".docx") || itemName.endsWith(".doc") || itemName
                            .endsWith(".pdf")) {

                        FileData itemdata = new FileData();
                        itemdata.setPath(itemfile.getPath());
                        itemdata.setName(itemName);
                        itemdata.setData(true);
                        itemdata.setLastModifyTime(itemfile.lastModified());//修改时间
                        try {
                            // Size comes from available() on a new stream; if opening or reading
                            // fails, the entry is still added with size 0, which makes onSign
                            // refuse it.
                            itemdata.setFileSize(new FileInputStream(itemfile)
                                    .available());//文件大小
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            itemdata.setFileSize(0L);
                        } catch (IOException e) {
                            e.printStackTrace();
                            itemdata.setFileSize(0L);
                        }


                        fileList.add(itemdata);
                    }


                }

            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 加载本地文件
     */
    private void startLoadingFiles() {
        // A new task is created each time because an AsyncTask instance can be executed only once.
        loadTask = new WifiListActivity.LoadFilesTask();
        loadTask.execute();
    }


    private class LoadFilesTask extends AsyncTask<Void, Integer, String> {
        /**
         * Filled on the worker thread so that the adapter's list is only changed on the main
         * thread, in onPostExecute.
         */
        private final List<FileData> scanned = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            showDialogProgress(loadingStr);

        }

        @Override
        protected String doInBackground(Void... params) {
            return scanLocalFiles(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            reportProgress(values);
        }

        @Override
        protected void onPostExecute(String result) {
            showLoadResult(result);
        }

        @Override
        protected void onCancelled() {

        }

        /**
         * Runs on the worker thread. Fills this task's own list and orders it with FileData's own
         * compareTo.
         */
        protected String scanLocalFiles(Void... params) {
            //上传文件列表的扫描
            loadLocalFiles(scanned);
            Collections.sort(scanned);
            return "下载完成";
        }

        protected void reportProgress(Integer... values) {

        }

        /**
         * Runs on the main thread: closes the progress dialog, replaces fileList's contents with
         * the scan, then shows the empty state or restores the list and refreshes the adapter.
         */
        protected void showLoadResult(String result) {
            dismissDialog();
            fileList.clear();
            fileList.addAll(scanned);
            if (fileList.size()<=0){
                showEmpty("没有本地文件");
            }else{
                restore();
                fileAdapter.notifyDataSetChanged();
            }

        }

    }



}
