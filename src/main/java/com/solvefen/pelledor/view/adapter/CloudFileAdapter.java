/*
 * Binds cloud file rows (SignDetailBean.CloudFilesBean) into item_yunfile_list views and handles
 * each row's delete and edit actions. convert fills the name and a relative time, then shows or
 * hides the two action buttons from the static YunFileListActivity.editMode flag, so a change to
 * that flag shows only when rows are bound again. A delete tap opens a confirmation dialog, then
 * sends a signed request; on success the entry with the matching id is removed from cloudFiles and
 * the adapter is refreshed. An edit tap is passed to the OnEditListener, so setListener must be
 * called before any edit tap.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.base.lib.adapter.holder.ItemViewHolder;
import com.solvefen.pelledor.bean.sign.SignDetailBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.DateTimeUtils;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.yunfile.YunFileListActivity;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CloudFileAdapter extends CommonAdapter<SignDetailBean.CloudFilesBean> {
    private Context context;
    /**
     * Kept so deleteCloudFile can remove a deleted entry; the removal shows on screen only after
     * refresh() runs.
     */
    private List<SignDetailBean.CloudFilesBean> cloudFiles;
    OnEditListener listener;


    public void setListener(OnEditListener listener) {
        this.listener = listener;
    }

    public CloudFileAdapter(Context context, List<SignDetailBean.CloudFilesBean> userFiles) {
        super(context, R.layout.item_yunfile_list, userFiles);
        this.cloudFiles = userFiles;
        this.context = context;
    }

    @Override
    public void convert(ItemViewHolder viewHolder, SignDetailBean.CloudFilesBean item, final int position) {
        final SignDetailBean.CloudFilesBean fileBean = item;
        // replace drops every ".html", not only a trailing one, so "a.html.html" is shown as "a".
        viewHolder.setText(R.id.tv_name,fileBean.getFileName().replace(".html",""));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The current time, formatted with the same yyyy-MM-dd HH:mm pattern, is the reference
        // that getRelativeTime compares the update time against.
        viewHolder.setText(R.id.tv_time, DateTimeUtils.getRelativeTime(fileBean.getUpdateTime(), formatter.format(new Date())));
        // editMode is static, so every instance of this adapter reads the same value; true hides
        // both buttons.
        if(YunFileListActivity.editMode){
            viewHolder.setVisibility(R.id.rv_detele, View.GONE);
            viewHolder.setVisibility(R.id.rv_edit, View.GONE);


        }else{
            viewHolder.setVisibility(R.id.rv_detele, View.VISIBLE);
            viewHolder.setVisibility(R.id.rv_edit, View.VISIBLE);
        }
        viewHolder.setOnClickListener(R.id.rv_detele, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion starts only from onConfirm; onCancel does nothing.
                DialogUtils.showThemeDialog(context, "提示", "是否删除该文件", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        deleteCloudFile(fileBean.getId(),position);
                    }
                });

            }
        });
        viewHolder.setOnClickListener(R.id.rv_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws NullPointerException if setListener was never called.
                listener.onEdit(fileBean,position);
            }
        });

    }

    public void deleteCloudFile(String cloudId, int position){
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.setMethod("com.shuige.signature.deleteCloud");
        requestBean.map.put("method", requestBean.getMethod());
        // Concatenating with "" turns a null id into the text "null" rather than dropping the
        // parameter.
        requestBean.map.put("cloudId",""+cloudId);
        requestBean.map.put("token", AppPreferences.getToken());
        // All parameters must be in the map before signParams runs, because the signed result is
        // what delYun receives.
        new BaseTask<>(context, RServices.get(context).delYun(RequestSigner.signParams(requestBean.map)))
                .handleResponse(new BaseTask.ResponseListener<Integer>() {
                    @Override
                    public void onSuccess(Integer reponse) {
                        handleSuccess(reponse);
                    }

                    public void handleSuccess(Integer response) {
                        // The row is looked up by its id when the response arrives, since the list
                        // may have changed after the row was bound.
                        for (int i = 0; i < cloudFiles.size(); i++) {
                            // A null cloudId matches no row, and only the first row with an equal
                            // id is removed.
                            if (cloudId != null && cloudId.equals(cloudFiles.get(i).getId())) {
                                cloudFiles.remove(i);
                                break;
                            }
                        }
                        // Runs even when no row matched, for example when the entry was already
                        // removed.
                        refresh();

                    }

                    // A failed request leaves the list and the view unchanged.
                    @Override
                    public void onFail() {
                    }
                });
    }

    /**
     * Called with the row's bean and the position it had when it was bound.
     */
    public interface OnEditListener{
        void onEdit(SignDetailBean.CloudFilesBean item, int pos);
    }
}
