/*
 * Binds payment-order beans to pay_list_item rows and starts the matching payment screen. convert
 * picks the status image and pay button from the state code, shows freight unless the pickup type
 * is "1", rebuilds one child row per bill line, and attaches a throttled pay handler. The handler
 * first stores the operator type and branch flag in AppPreferences. For type "2" it then builds a
 * GZBuyCDRDateBean from the bill lines and sends it as JSON to GZShuiKongWaitPayActivity; for any
 * other type it opens GZSealWaitPayActivity with the price and process id.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.gz.gz_bean.request.GZBuyCDRDateBean;
import com.solvefen.gz.gz_bean.respones.PalyStateNewListBean;
import com.solvefen.gz.view.activity.fapiao.GZShuiKongWaitPayActivity;
import com.solvefen.gz.view.activity.seal.GZSealWaitPayActivity;
import com.solvefen.gz.view.activity.seal.YZ_PayActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.pelledor.utils.JsonUtils;
import com.shgft.gzychb.R;

import java.util.List;

public class PayListAdapter extends CommonAdapter<PalyStateNewListBean> {
    public PayListAdapter(Context context, List<PalyStateNewListBean> data, Activity mainActivity) {
        super(context, R.layout.pay_list_item, data);
    }

    @Override
    public void convert(ViewHolder holder, final PalyStateNewListBean item, int position) {

        holder.setText(R.id.tv_shop_name, ("" + item.getPickupAddress())); //取件地址
        // States "0" and "2" both show the unpaid image and the pay button, "3" shows the paid
        // image without a button, and any other or null state hides both.
        if ("2".equals(item.getState()) || "0".equals(item.getState())) {//未支付
            holder.setVisibility(R.id.im_zhuangtai, View.VISIBLE);
            holder.setBackgroundRes(R.id.im_zhuangtai, R.mipmap.gz_daizhifu);
            holder.setVisibility(R.id.tv_gopaly, View.VISIBLE);
        } else if ("3".equals(item.getState())) {//已支付
            holder.setVisibility(R.id.im_zhuangtai, View.VISIBLE);
            holder.setBackgroundRes(R.id.im_zhuangtai, R.mipmap.gz_yi_zhifu);
            holder.setVisibility(R.id.tv_gopaly, View.GONE);
        } else {
            holder.setVisibility(R.id.im_zhuangtai, View.GONE);
            holder.setVisibility(R.id.tv_gopaly, View.GONE);
        }

        if("1".equals(item.getPickupType())){
            holder.setVisibility(R.id.tv_yunfei, View.GONE);
        }else{
            holder.setVisibility(R.id.tv_yunfei, View.VISIBLE);//展示运费
        }

        // For type "2" the total field gets fixed text instead of the sum; both branches show the
        // cost.
        if ("2".equals(item.getType())) {
            holder.setText(R.id.tv_heji, "");
            holder.setText(R.id.tv_price, ("" + item.getCost()));
        } else {
            holder.setText(R.id.tv_heji, ("" + item.getSum() + ""));
            holder.setText(R.id.tv_price, ("" + item.getCost()));
        }

        //先移除，再去添加。否则会越加越多
        LinearLayout ly_seal= (LinearLayout) holder.getView(R.id.ly_seal);//动态布局的父类
        ly_seal.removeAllViews();
        //动态设置布局
        for(PalyStateNewListBean.BillInfoOModelListBean billinfo:item.getBillInfoOModelList()) {
            // One child row per bill line, showing its name and count; a null value shows as the
            // text "null" because of the string concatenation.
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_paylist_seal, null);
            TextView tv_name = (TextView) childView.findViewById(R.id.tv_name);
            TextView tv_num = (TextView) childView.findViewById(R.id.tv_num);

            tv_name.setText("" + billinfo.getName());
            tv_num.setText("" + billinfo.getCount());
            ly_seal.addView(childView);
        }


        holder.setOnClickListener(R.id.tv_gopaly, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that ClickThrottle judges too close to an earlier one are dropped, so one
                // tap starts at most one payment screen.
                if (!ClickThrottle.isIntervalElapsed()) {
                    return;
                }

                // These are written before any screen is started, so they already hold this
                // order's values when the next activity is created.
                AppPreferences.setOperatorType(""+item.getOperatorType());
                // The branch flag is stored as true only when isbranch equals the literal tested
                // here; null or any other value stores false.
                if("".equals(item.getIsbranch())){
                    AppPreferences.setBranch(true);
                }else{
                    AppPreferences.setBranch(false);
                }

                if("2".equals(item.getType())){
                    GZBuyCDRDateBean gzBuyCDRDateBean=new GZBuyCDRDateBean();
                    gzBuyCDRDateBean.setProcessSubTax(item.getProcessId());
                    gzBuyCDRDateBean.setMchTradeNo(item.getMchTradeNo());

                    // Each bill line is matched on a substring of its name, and the first keyword
                    // that matches decides which field it fills; a later line with the same
                    // keyword overwrites the earlier value, and lines matching none are ignored.
                    // For example, a line whose name contains 金税盘 and whose cost is "480.00" sets
                    // the JinShuiDisk field to 480.0. Float.parseFloat throws
                    // NumberFormatException on a cost that is not a number and
                    // NullPointerException on null, which ends the click handler at that point.
                    for (PalyStateNewListBean.BillInfoOModelListBean billInfoOModelListBean:item.getBillInfoOModelList()){
                        if(billInfoOModelListBean.getName().contains("金税盘")){
                            gzBuyCDRDateBean.setJinShuiDisk(Float.parseFloat(billInfoOModelListBean.getCost()));
                        }else if(billInfoOModelListBean.getName().contains("报税盘")){
                            gzBuyCDRDateBean.setDeclareDutiableGoodsPlate(Float.parseFloat(billInfoOModelListBean.getCost()));
                        }else if(billInfoOModelListBean.getName().contains("开票软件维护")){
                            gzBuyCDRDateBean.setSoftwareMaintenanceCosts(Float.parseFloat(billInfoOModelListBean.getCost()));
                        }
                    }

                    // The request bean travels as a JSON string under
                    // IntentKeys.BANK_REQUEST_JSON.
                    getContext().startActivity(new Intent(getContext(), GZShuiKongWaitPayActivity.class).
                            putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(gzBuyCDRDateBean)));
                }else{//印章的支付
                    Intent intent = new Intent(getContext(), YZ_PayActivity.class);
                    intent = new Intent(getContext(), GZSealWaitPayActivity.class);
                    // Price and process id are sent as strings, so a null value arrives as the
                    // text "null".
                    intent.putExtra("price", "" + item.getCost());
                    intent.putExtra("curprocesssubid", "" + item.getProcessId());
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
