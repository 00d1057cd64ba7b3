/*
 * Lists seal types with an icon picked by keyword in the type name and a selection mark. Selected
 * rows also show their content text. For selected rows only, a tap on the selection icon is
 * reported with the row position through the SealSelectListener set by setListener.
 */
package com.solvefen.gz.view.adapter;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.GZSealTypeBaseNewBean;
import com.shgft.gzychb.R;

import java.util.List;

public class SealTypeAdapter extends CommonAdapter<GZSealTypeBaseNewBean> {
    /**
     * Set through setListener. It is invoked only from the selection-icon click on a selected row.
     */
    private SealSelectListener listener;

    public void setListener(SealSelectListener listener) {
        this.listener = listener;
    }

    public SealTypeAdapter(Context mContext, List<GZSealTypeBaseNewBean> mDatas) {
        super(mContext, R.layout.item_gz_select_seal, mDatas);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, GZSealTypeBaseNewBean gzSealTypeInfo, int i) {
        viewHolder.setText(R.id.tv_seal_name, gzSealTypeInfo.getTypeName());
        // The keywords are checked in this order and the first match wins. A name matching none of
        // them gets the same icon as the first case.
        if (gzSealTypeInfo.getTypeName().contains("法定名称")) {
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.ic_seal_fdmc);
        } else if (gzSealTypeInfo.getTypeName().contains("财务专用")) {
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.ic_seal_cw);
        } else if (gzSealTypeInfo.getTypeName().contains("发票专用")) {
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.ic_seal_fp);
        } else if (gzSealTypeInfo.getTypeName().contains("合同专用")) {
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.ic_seal_ht);
        } else if (gzSealTypeInfo.getTypeName().contains("法定代表人")) {
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.ic_seal_fddbr);
        } else {
            viewHolder.setImageResource(R.id.im_icon, R.mipmap.ic_seal_fdmc);
        }
        if (gzSealTypeInfo.isSelect()) {
            viewHolder.setImageResource(R.id.img_select, R.mipmap.ic_seal_ok);
            viewHolder.setText(R.id.tv_seal_type, gzSealTypeInfo.getShowContent());
            viewHolder.setVisibility(R.id.tv_seal_type, View.VISIBLE);
            // The click handler is attached only to selected rows; unselected rows have it cleared.
            viewHolder.setOnClickListener(R.id.img_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed on is the one captured when this row was bound.
                    listener.onSelect(v,i);
                }
            });
        } else {
            viewHolder.setImageResource(R.id.img_select, R.mipmap.ic_seal_no);
            // The text is emptied and the view hidden, so a recycled row does not show a previous
            // selected item's content.
            viewHolder.setText(R.id.tv_seal_type, "");
            viewHolder.setVisibility(R.id.tv_seal_type, View.GONE);
            viewHolder.setOnClickListener(R.id.img_select, null);
            // Clickability is switched off after the listener is cleared, so the icon does not
            // take taps on unselected rows.
            viewHolder.getView(R.id.img_select).setClickable(false);
        }
    }


    public interface SealSelectListener {
        void onSelect(View v,int position);
    }
}
