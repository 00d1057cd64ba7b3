/*
 * Fills each sign-log row with three texts taken straight from the item: its update time, document
 * name and users data, with no formatting applied.
 */
package com.solvefen.pelledor.view.adapter;

import android.app.Activity;
import android.content.Context;

import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.base.lib.adapter.holder.BaseViewHolder;
import com.solvefen.pelledor.bean.sign.SignData;
import com.shgft.gzychb.R;

import java.util.List;

public class SignLogAdapter extends CommonAdapter<SignData.ListBean> {
    Context context;
    public SignLogAdapter(Context context, List<SignData.ListBean> datas, Activity activity) {
        super(context, R.layout.sign_log_item, datas);
        this.context=context;

    }


    /**
     * pos is not used; every row is bound the same way.
     */
    @Override
    public void convert(BaseViewHolder helper, SignData.ListBean item,int pos) {
        helper.setText(R.id.tv_date, item.getUpdateTime());
        helper.setText(R.id.tv_contract, item.getDocumentName());
        helper.setText(R.id.tv_person, item.getUsersData());
    }
}
