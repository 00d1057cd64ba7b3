/*
 * Shows a multi-select list of enterprises and hands every selected one to a listener when the
 * user confirms. It reuses the account-switch layout and changes only the title and the yes text.
 * Callers load data with setEnterprises and then call show. Taps toggle a flag on each bean, and
 * the requiredLayout handler gathers all flagged beans into a new list, while unrequiredLayout
 * just dismisses. Confirming leaves the dialog open.
 */
package com.solvefen.pelledor.view.gz_view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.gz.gz_bean.respones.StockEntBean;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.gz_adapter.SwitchEntAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseSelectDialog {

    private Context context;

    private LinearLayout requiredLayout;

    private LinearLayout unrequiredLayout;

    private TextView titleView;

    private TextView confirmView;

    public RecyclerView recyclerView;

    public Dialog dialog;

    private EnterpriseSelectListener listener;

    public interface EnterpriseSelectListener{
        void onEnterprisesSelected(List<StockEntBean> enterprises);
    }

    SwitchEntAdapter adapter;
    /**
     * Same instance handed to the adapter, refilled in place by setEnterprises so the adapter
     * keeps seeing its contents.
     */
    List<StockEntBean> enterprises;

    public EnterpriseSelectDialog(Context context) {
        this.context = context;
        enterprises = new ArrayList<>();
        View v = LayoutInflater.from(context).inflate(R.layout.layout_switch_login_dialog, null);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        requiredLayout = (LinearLayout) v.findViewById(R.id.neadpay);

        unrequiredLayout = (LinearLayout) v.findViewById(R.id.unneadpay);
        titleView = (TextView) v.findViewById(R.id.tv_title);
        // Only the text of the yes view changes; clicks are still handled on requiredLayout.
        confirmView = (TextView) v.findViewById(R.id.yes);
        confirmView.setText("认领");
        titleView.setText("请选择认领的企业");

        adapter = new SwitchEntAdapter(context, enterprises);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Multiple selection: tapping toggles the enterprise
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StockEntBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (enterprises.get(position).isSelcete()) {
                    enterprises.get(position).setSelcete(false);
                } else {
                    enterprises.get(position).setSelcete(true);
                }
                // No other row is cleared, so any number of rows may stay flagged; the full
                // refresh redraws the toggled row.
                adapter.notifyDataSetChanged();
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
         
        requiredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedEnterprises builds a fresh list on each call, so the listener gets a
                // second list holding the same beans that passed the size check. For example,
                // flags on rows 0 and 2 give a two-element list in list order.
                if (getSelectedEnterprises().size()>0) {
                    listener.onEnterprisesSelected(getSelectedEnterprises());
                } else {
                    ToastUtils.getInstance().showShort(context, "请选择需要认领的企业");
                }
            }
        });

        unrequiredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void show(EnterpriseSelectListener listener) {
        this.listener = listener;
        dialog.show();
    }

    /**
     * The element references are copied, so flags persist on the caller's beans and flags already
     * set show as selected. Null input throws from addAll.
     */
    public void setEnterprises(List<StockEntBean> enterprises1){
        this.enterprises.clear();
        this.enterprises.addAll(enterprises1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list on each call, empty but never null when nothing is flagged.
     */
    private List<StockEntBean> getSelectedEnterprises() {
        List<StockEntBean> enterprises1 = new ArrayList<>();
        for (StockEntBean enterpris:this.enterprises){
            if (enterpris.isSelcete()){
                enterprises1.add(enterpris);
            }
        }
        return enterprises1;
    }

    /**
     * Returns the first flagged enterprise in list order, or null if none is flagged.
     */
    private StockEntBean getSelectedEnterprise() {
        for (StockEntBean enterpris:this.enterprises){
            if (enterpris.isSelcete()){
                return enterpris;
            }
        }
        return null;
    }

    public void dismiss() {
        this.dialog.dismiss();
    }
}
