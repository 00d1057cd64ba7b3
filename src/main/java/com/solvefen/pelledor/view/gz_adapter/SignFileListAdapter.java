/*
 * Binds signature-document beans to sign_dwqs_item rows. The status label depends on the static
 * GZSignFileListActivity.rwType as well as the item: with rwType "1" it follows the submit type,
 * otherwise it follows the current signature status and, for items whose status is not "1",
 * whether rwType is "2". Time, document name and sponsor name are null-checked before they are
 * written. Because rwType is static state of another class, rows follow a change to it only after
 * the list is refreshed.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.MySignListBean;
import com.solvefen.gz.view.activity.GZSignFileListActivity;
import com.pelledor.utils.DateTimeUtils;
import com.shgft.gzychb.R;

import java.util.List;

public class SignFileListAdapter extends CommonAdapter<MySignListBean> {
    Context context;
    private Activity activity;

    public SignFileListAdapter(Context context, List<MySignListBean> data, Activity mainActivity) {
        super(context, R.layout.sign_dwqs_item, data);
        this.context = context;
        this.activity = mainActivity;
    }

    @Override
    public void convert(ViewHolder holder, MySignListBean item, int position) {

        // The action button is hidden on every row.
        holder.setVisibility(R.id.tv_btn, View.GONE);

        // For rwType "1": submit type "0" shows the label in red, "1" shows it in blue, and any
        // other value hides it.
        if("1".equals(GZSignFileListActivity.rwType)){
            if("0".equals(item.getSubmitType())){
                holder.setText(R.id.tv_submit, "");
                holder.setTextColorRes(R.id.tv_submit, R.color.theme_color_red);
                holder.setVisibility(R.id.tv_submit, View.VISIBLE);
            }else if("1".equals(item.getSubmitType())){
                holder.setText(R.id.tv_submit, "");
                holder.setTextColorRes(R.id.tv_submit, R.color.theme_color_blue);
                holder.setVisibility(R.id.tv_submit, View.VISIBLE);
            }else {
                holder.setVisibility(R.id.tv_submit, View.GONE);
            }
        }else {
            // For any other rwType, a signature status of "1" hides the label; otherwise the label
            // shows in red only when rwType is "2".
            if("1".equals(item.getCurrentSignatureStatus())){
                holder.setText(R.id.tv_submit, "");
                holder.setVisibility(R.id.tv_submit, View.GONE);
            }else{
                if("2".equals(GZSignFileListActivity.rwType)){
                    holder.setText(R.id.tv_submit, "");
                    holder.setTextColorRes(R.id.tv_submit, R.color.theme_color_red);
                    holder.setVisibility(R.id.tv_submit, View.VISIBLE);
                }else{
                    holder.setText(R.id.tv_submit, "");
                    holder.setVisibility(R.id.tv_submit, View.GONE);
                }
            }
        }

        // Only a non-null update time goes through DateTimeUtils.getRelativeTime; null gets fixed
        // text so a reused row does not keep an old time.
        if (item.getUpdateTime() != null) {
            holder.setText(R.id.tv_item_time, DateTimeUtils.getRelativeTime(item.getUpdateTime(), ""));
        } else {
            holder.setText(R.id.tv_item_time, "");
        }
        if (item.getDocumentName() != null) {
            holder.setText(R.id.tv_item_name, item.getDocumentName());
        } else {
            holder.setText(R.id.tv_item_name, "");
        }

        if (item.getProcessSponsorName() != null) {
            // Both rwType branches write the same text.
            if("3".equals(GZSignFileListActivity.rwType)){
                holder.setText(R.id.tv_item_username, ""+item.getProcessSponsorName());
            }else{
                holder.setText(R.id.tv_item_username, ""+item.getProcessSponsorName());
            }
        } else {
            holder.setText(R.id.tv_item_username, "");
        }
    }
}
