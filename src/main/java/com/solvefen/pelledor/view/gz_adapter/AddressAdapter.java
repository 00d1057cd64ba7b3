/*
 * Binds each AddressBean to an item_good_address row: name with mobile, full address, and three
 * optional markers (default flag, package flag, title label) that are shown or hidden per item.
 * The edit icon opens AddAdressActivity with a Bundle holding the bound bean and the intentFrom
 * tag given by the caller, so the next screen gets the address to edit and the context the list
 * was opened from.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.respones.AddressBean;
import com.solvefen.gz.view.activity.user.AddAdressActivity;
import com.pelledor.utils.ClickThrottle;
import com.shgft.gzychb.R;

import java.util.List;

public class AddressAdapter extends CommonAdapter<AddressBean> {
    /**
     * Set once in the constructor and passed on unchanged to AddAdressActivity as the intent_from
     * extra.
     */
    String intentFrom;

    public AddressAdapter(Context context, List<AddressBean> list, String intent_from) {
        super(context, R.layout.item_good_address, list);
        this.intentFrom=intent_from;
    }


    @Override
    public void convert(ViewHolder holder, final AddressBean addressBean, int position) {
        // Name and mobile share one TextView, separated by four spaces.
        holder.setText(R.id.tv_name, addressBean.getName() + "    " + addressBean.getMobile());
        TextView tv_address = (TextView) holder.getView(R.id.tv_address);
        tv_address.setText(addressBean.getAllAddr());

        //设置是否为默认地址
        if ("1".equals(addressBean.getState())) {
            // Only a state of exactly "1" shows the default marker; null or any other value hides
            // it.
            holder.setVisibility(R.id.tv_adress_defulte, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_adress_defulte, View.GONE);
        }

        // Each branch sets visibility explicitly because holders are reused, so a marker shown for
        // an earlier item would otherwise stay visible.
        if(addressBean.isHasPackage()){
            holder.setVisibility(R.id.tv_page, View.VISIBLE);
        }else {
            holder.setVisibility(R.id.tv_page, View.GONE);
        }

        // TextUtils.isEmpty treats null and zero-length alike, so the type label is hidden in both
        // cases.
        if (TextUtils.isEmpty(addressBean.getTitleName())) {
            holder.setVisibility(R.id.tv_adress_type, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_adress_type, View.VISIBLE);
            holder.setText(R.id.tv_adress_type, addressBean.getTitleName());
        }
        holder.setOnClickListener(R.id.img_bj, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

				// Taps that ClickThrottle judges too close to an earlier one are dropped, so rapid
				// taps do not open several editor screens.
				if (!ClickThrottle.isIntervalElapsed()) {
					return;
				}
                Intent intent = new Intent(getContext(), AddAdressActivity.class);
                Bundle bundle = new Bundle();
                // addressBean is the final parameter captured by this listener, so the screen
                // receives the bean bound in this convert call.
                bundle.putSerializable("addressBean", addressBean);
                bundle.putSerializable("intent_from", intentFrom);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });

    }

}
