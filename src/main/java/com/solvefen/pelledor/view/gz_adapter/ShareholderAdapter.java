/*
 * Shows one shareholder entry per row, filling eight text fields from the bean, and hands taps on
 * three picker areas (benefit type, ID expiry date, ID address) to three separate callback
 * interfaces. The adapter forwards only the row view and the position, so the owner does the
 * picking, updates the bean and refreshes the list. All three listeners need to be set through
 * their setters before rows are tapped, because the click handlers call them directly.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;
import android.view.View;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.ListItemAdapter;
import com.solvefen.gz.gz_bean.respones.GZJJGuDongUserInfoBean;
import com.shgft.gzychb.R;

import java.util.List;

public class ShareholderAdapter extends ListItemAdapter<GZJJGuDongUserInfoBean> {
    private OnTypeClickListener typeListener;
    private OnTimeClickListener timeListener;
    private OnAddrClickListener addrListener;

    public void setTypeListener(OnTypeClickListener typeListener) {
        this.typeListener = typeListener;
    }

    public void setTimeListener(OnTimeClickListener timeListener) {
        this.timeListener = timeListener;
    }

    public void setAddrListener(OnAddrClickListener addrListener) {
        this.addrListener = addrListener;
    }

    public ShareholderAdapter(Context context, List<GZJJGuDongUserInfoBean> data) {
        super(context, R.layout.item_gzjj_gudong, data);
    }

    @Override
    public void convert(final ViewHolder holder, GZJJGuDongUserInfoBean item, final int position) {

        holder.setText(R.id.tv_gudong_name, item.getShareholderName());
        holder.setText(R.id.tv_gudong_type, item.getBenefitTypeName());
        holder.setText(R.id.tv_gudong_idcard_type, item.getCertificateTypeName());
        holder.setText(R.id.tv_gudong_idcard_num, item.getCertificateNo());
        holder.setText(R.id.tv_gudong_idcard_time, item.getExpiryDate());
        holder.setText(R.id.tv_gudong_idcard_addr, item.getAddressDetail());
        // Concatenation turns the proportion into text whatever its type, and a null shows as
        // "null".
        holder.setText(R.id.tv_gudong_bili, item.getProportion() + "");
        holder.setText(R.id.tv_gudong_money, item.getInvestmentAmount());


        //股东类型
        holder.setOnClickListener(R.id.ly_gudong_type,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at this bind, and holder.itemView is the whole
                // row, not the tapped area.
                typeListener.onItemClick(holder.itemView, position);
            }
        });
        //有效期限
        holder.setOnClickListener(R.id.ly_gudong_idcard_time,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeListener.onItemClick(holder.itemView, position);
            }
        });
        //证件地址
        holder.setOnClickListener(R.id.ly_gudong_idcard_addr,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addrListener.onItemClick(holder.itemView, position);
            }
        });


    }

    /**
     * The three single-method interfaces share a shape but are separate types, so the caller can
     * register a different handler for each picker.
     */
    public interface OnTypeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnTimeClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnAddrClickListener {
        void onItemClick(View view, int position);
    }

}
