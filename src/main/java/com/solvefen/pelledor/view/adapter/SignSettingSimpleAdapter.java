/*
 * Lists the user's signature images with a default flag and a delete icon, but offers no
 * set-default action. Tapping delete opens a confirm dialog, and its OK button sends a signed
 * delete request for the item's id. On success the row with that id is removed from items and the
 * list refreshed; on failure the list is left unchanged.
 */
package com.solvefen.pelledor.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.pelledor.bean.sign.SingSettingBean;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.BaseResponse;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.base.lib.util.ImageLoader2;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.widgets.dialog.IosDialog;
import com.shgft.gzychb.R;

import java.util.List;

public class SignSettingSimpleAdapter extends LoadMoreRecyclerAdapter<SingSettingBean> {
    Context context;
    public List<SingSettingBean> items;
    public SignSettingSimpleAdapter(Context context, List<SingSettingBean> items) {
        super(context,R.layout.item_sign_setting_under, items);
        this.context=context;
        this.items = items;
    }

    @Override
    public void convert(BaseViewHolder helper, SingSettingBean item, int pos) {

        // Only the exact string "1" shows the flag; null or any other value hides it, which also
        // clears the flag on a recycled row.
        if ("1".equals(item.isDefault)){
            helper.setVisibility(R.id.iv_flag,View.VISIBLE);
        }else {
            helper.setVisibility(R.id.iv_flag,View.GONE);
        }

        ImageView imageView=(ImageView) helper.getView(R.id.iv_src);
        ImageLoader2.loadImage(context,item.filePath,imageView);
        // Only the delete icon gets a listener, and that listener opens the dialog whichever view
        // was clicked.
        helper.setOnClickListener(R.id.iv_delete, new SimpleDeleteClickListener(item, pos));

    }

    private void removeItem(int pos) {
        items.remove(pos);
        notifyDataSetChanged();
    }

    public void deleteFile(final String fid, final int pos) {
        RequestBean rb = new RequestBean("1.0.0", true);
        rb.setMethod("com.shuige.signature.usersign.delSignFile");

        // The method name goes into the map as well, since only rb.map is passed on to signing and
        // sending.
        rb.map.put("method", rb.getMethod());
        rb.map.put("token", AppPreferences.getToken());
        rb.map.put("", fid);

        BaseTask<BaseResponse> baseTask = new BaseTask<BaseResponse>(context, RServices.get(context).universal(RequestSigner.signParams(rb.map)));

        baseTask.handleResponse(new BaseTask.ResponseListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                handleDeleteResponse(response);
            }

            @Override
            public void onFail() {

            }

            public void handleDeleteResponse(BaseResponse response) {
                // The row is looked up by its id when the response arrives, since the list may
                // have changed after the row was bound.
                for (int i = 0; i < items.size(); i++) {
                    // break ends the search at the first row whose id matches, so each response
                    // removes at most one row.
                    if (fid.equals("" + items.get(i).id)) {
                        removeItem(i);
                        break;
                    }
                }
            }
        });

    }




    public class SimpleDeleteClickListener implements View.OnClickListener {
        SingSettingBean setting;
        private int pos;

        public SimpleDeleteClickListener(SingSettingBean setting, int pos) {
            this.setting = setting;
            this.pos = pos;

        }

        @Override
        public void onClick(View v) {
            showDeleteDialog();

        }

        public void showDeleteDialog() {
            final IosDialog dialog = new IosDialog(context, android.view.LayoutInflater.from(context));
            dialog.setCancelVisible(true);
            dialog.setOkTextColor("");
            dialog.setMessage("");
            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The id is sent as text, built the same way handleDeleteResponse builds the
                    // ids it compares against.
                    deleteFile(""+setting.id, pos);
                }
            });

            dialog.show();
        }
    }
}
