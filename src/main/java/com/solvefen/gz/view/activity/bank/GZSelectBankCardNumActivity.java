/*
 * Shows the card numbers the server offers for one sub-process, lets the user pick exactly one,
 * and saves that pick before moving on to the success screen. init builds an empty list that it
 * shares with the adapter and then calls loadBankCardNums. Every later change to the list is
 * followed by notifyDataSetChanged so the rows stay in step. Item taps keep a single-selection
 * rule, and the next button saves the selected number through saveBankCard2. A failed save or the
 * retry button reloads the list from scratch. The subProcessId read from the launching intent is
 * sent with both requests and passed on to the next screen.
 */
package com.solvefen.gz.view.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.gz.gz_bean.NewLoginBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_adapter.BankNumAdapter;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class GZSelectBankCardNumActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter by reference; each entry's id holds one card number, and
     * its selection flag marks the chosen row.
     */
    private List<NewLoginBean.DataBean> bankCards;
    private BankNumAdapter adapter;
    /**
     * Read once in init from the intent extra; getStringExtra yields null if the caller did not
     * set it.
     */
    String  subProcessId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_select_bank_cardnum;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        bankCards = new ArrayList<>();
        subProcessId = getIntent().getStringExtra("subProcessId");
        tv_title.setText("选择卡号");
        adapter = new BankNumAdapter(this, bankCards);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewLoginBean.DataBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clearing all flags first keeps at most one card selected: tapping row 1 and then
                // row 2 of three rows leaves only row 2 flagged.
                clearSelection();
                bankCards.get(position).setSelcete(true);
                adapter.notifyDataSetChanged();

            }
        });//设置点击事件
        loadBankCardNums();
    }

    /**
     * 清除所有的选择状态
     */
    private void clearSelection() {
        for (NewLoginBean.DataBean item : bankCards) {
            item.setSelcete(false);
        }
    }

    /**
     * 查找当前选中的卡
     */
    private NewLoginBean.DataBean findSelectedCard() {
        // Returns the first flagged card or null; under the tap handler's rule there is at most
        // one.
        for (NewLoginBean.DataBean item : bankCards) {
            if (item.isSelcete()) {
                return item;
            }
        }
        return null;
    }

    @OnClick({R.id.btn_next, R.id.img_back, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Blocks saving until a row has been tapped.
                if (findSelectedCard() == null) {
                    ToastUtils.getInstance().showShort(mActivity, "请选择银行卡号");
                    return;
                }
                saveBankCard2(findSelectedCard().getId());
                break;
            case R.id.img_back:
                finish();
                break;
            // Acts as a retry that refetches the list and drops any current selection.
            case R.id.btn_back:
                loadBankCardNums();
                break;

        }
    }

    /**
     * 加载银行卡号列表
     */
    private void loadBankCardNums() {
        // Empties the list and redraws before the request, so stale numbers and any selection
        // disappear while the new list loads.
        bankCards.clear();
        adapter.notifyDataSetChanged();
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("number", "5");
        new BaseTask(mActivity, GZRServices.get(mActivity).getBankNumList(subProcessId, bean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object o) {
                // The response body is cast to a list of card number strings. Each number becomes
                // an unselected DataBean whose id is that number.
                List<String> list = (List<String>) o;
                dismissDialog();
                for (String num : list) {
                    NewLoginBean.DataBean bean = new NewLoginBean.DataBean();
                    bean.setId(num);
                    bean.setSelcete(false);
                    bankCards.add(bean);
                }
                adapter.notifyDataSetChanged();

                // When no numbers come back, the user may skip this step: confirming saves with an
                // empty number, while cancelling leaves the empty list on screen.
                if(list.size()<=0) {
                    DialogUtils.showSimpleDialog(mActivity, "暂无可选银行卡号，是否跳过此流程，线下办理选择卡号业务", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            saveBankCard2("");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }

            @Override
            public void onFail() {
                dismissDialog();
            }
        });
    }

    /**
     * 保存所选银行卡号
     */
    private void saveBankCard2(String cardNumber) {
        showDialogProgress("正在保存银行信息");
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.map.put("processId", subProcessId);
        // An empty number leaves cardNumber out of the request, which is how the skip path in
        // loadBankCardNums saves without a card.
        if (!TextUtils.isEmpty(cardNumber)) {
            bean.map.put("cardNumber", cardNumber);
        }

        new BaseTask(mActivity, GZRServices.get(mActivity).saveBankCard(bean.map, AppPreferences.getUserId() + "", AppPreferences.getToken() + "")).handleResponse(new BaseTask.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissDialog();
                // On success the flow moves on with the same subProcessId and a fixed bankStatus
                // value. This screen is then closed so that back does not return to it.
                Intent intent = new Intent(mActivity, GZBankSuccessActiviy.class);
                intent.putExtra("subProcessId", subProcessId);
                intent.putExtra("bankStatus", "End4");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail() {
                // After a failed save the list is reloaded, which clears the selection, so the
                // user must pick a card again.
                dismissDialog();
                loadBankCardNums();
            }
        });
    }

    @Override
    public View getReplaceView() {
        return null;
    }

}
