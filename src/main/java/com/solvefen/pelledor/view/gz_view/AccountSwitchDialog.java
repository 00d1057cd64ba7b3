/*
 * Shows a dialog with a list of login accounts and reports the one the user picks. Callers fill
 * the list through setAccounts, then call show with a listener. Selection is kept as a flag on
 * each account bean, so the adapter, the click handlers and getSelectedAccount all read the same
 * objects. Confirming with a selected account passes it to the listener without closing the
 * dialog; the other layout only dismisses it.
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
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.gz_adapter.SwitchLoginAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class AccountSwitchDialog {

    private Context context;

    private LinearLayout requiredLayout;

    private LinearLayout unrequiredLayout;

    private TextView titleView;

    public RecyclerView recyclerView;

    public Dialog dialog;

    /**
     * Set by show(), and the requiredLayout handler calls it, so show must run before that layout
     * can be tapped.
     */
    private AccountSelectListener listener;

    public interface AccountSelectListener{
        void onAccountSelected(NewLoginBean.DataBean account);
    }

    SwitchLoginAdapter adapter;
    /**
     * This is the same list instance handed to the adapter, so setAccounts refills it in place
     * rather than replacing it, and the adapter sees the new contents.
     */
    List<NewLoginBean.DataBean> accounts;

    public AccountSwitchDialog(Context context) {
        this.context = context;
        accounts = new ArrayList<>();
        View v = LayoutInflater.from(context).inflate(R.layout.layout_switch_login_dialog, null);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        requiredLayout = (LinearLayout) v.findViewById(R.id.neadpay);
        unrequiredLayout = (LinearLayout) v.findViewById(R.id.unneadpay);

        titleView = (TextView) v.findViewById(R.id.tv_title);
        titleView.setText("请选择您要切换的账号");
        adapter = new SwitchLoginAdapter(context, accounts);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Single selection: clear all, then mark the tapped account
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewLoginBean.DataBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clearSelection();
                accounts.get(position).setSelcete(true);
                // The full refresh redraws both the newly marked row and whichever row lost its
                // mark.
                adapter.notifyDataSetChanged();
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(v);
        // Touches outside the dialog do not close it; it closes through unrequiredLayout or
        // dismiss().
        dialog.setCanceledOnTouchOutside(false);

        requiredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a tap only one bean is flagged, so the first flagged bean is the tapped
                // account. With none flagged, a toast asks the user to choose.
                if (getSelectedAccount() != null) {
                    listener.onAccountSelected(getSelectedAccount());
                } else {
                    ToastUtils.getInstance().showShort(context, "请选择需要切换的帐号");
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

    public void show(AccountSelectListener listener) {
        this.listener = listener;
        dialog.show();
    }

    /**
     * The element references are copied, so flags set later land on the caller's beans, and flags
     * already set on them show as selections. Null input throws from addAll.
     */
    public void setAccounts(List<NewLoginBean.DataBean> accounts1){
        this.accounts.clear();
        this.accounts.addAll(accounts1);
        adapter.notifyDataSetChanged();
    }

    private void clearSelection(){
        for ( NewLoginBean.DataBean account : this.accounts){
            account.setSelcete(false);
        }
    }

    /**
     * Scans in list order and returns the first flagged bean, or null when nothing is flagged,
     * including for an empty list.
     */
    private NewLoginBean.DataBean getSelectedAccount() {
        for (NewLoginBean.DataBean account:this.accounts){
            if (account.isSelcete()){
                return account;
            }
        }
        return null;
    }

    public void dismiss() {
        this.dialog.dismiss();
    }
}
