/*
 * Lets the user complete the beneficial-owner rows of a bank account opening flow. The request
 * bean arrives as JSON in the intent, and the shareholders for its process id are loaded from the
 * server into benefitUsers. That list backs a ShareholderAdapter whose first position is a header.
 * Per-row listeners fill in the benefit type from a list picker, the expiry date from a
 * three-level year/month/day picker, and the address from GZEditTextInputActivity, which returns
 * through onActivityResult. The next button checks that every row has all three values, stores the
 * list in the bean, and passes the bean as JSON to GZJJBankAllEntInfoActivity.
 */
package com.solvefen.gz.view.activity.jjbank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.GZDateBean;
import com.solvefen.gz.gz_bean.request.GZOpenBankAllInfoBean;
import com.solvefen.gz.gz_bean.respones.GZGuDongUserInfoBean;
import com.solvefen.gz.gz_bean.respones.GZJJGuDongUserInfoBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.pub.GZEditTextInputActivity;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.onlyrunone.support.PickerDialogs;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.pelledor.utils.JsonUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.view.gz_adapter.ShareholderAdapter;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 受益所有人信息填写页面
 */
public class GZJJGuDongBankActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Request bean carried through the flow; btn_next writes the rows into it and serializes it
     * again for the next screen.
     */
    GZOpenBankAllInfoBean openBankInfo;

    /**
     * Backing list shared with the adapter. Adapter positions count the header, so row i is at
     * adapter position i + 1, which is why the listeners subtract one.
     */
    private List<GZJJGuDongUserInfoBean> benefitUsers;
    ShareholderAdapter adapter;
    /**
     * Index i is stored as benefit type code i + 1; for example, picking "实际控制人" (option1 = 1)
     * stores "2".
     */
    List<String> benefitTypeNames;
    ArrayList<GZDateBean> months;

    /**
     * Row index (header excluded) whose address is being edited; -1 means no edit has been
     * started.
     */
    int editPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_jjbank_gudong;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        editPosition = -1;
        MyApplication.getInstance().addActivity(this);
        // A missing or unparsable request JSON closes the screen and stops init here, so later
        // code can assume openBankInfo is set.
        openBankInfo = JsonUtils.fromJson(getIntent().getStringExtra(IntentKeys.BANK_REQUEST_JSON), GZOpenBankAllInfoBean.class);
        if (openBankInfo == null) {
            finish();
            return;
        }

        benefitUsers = new ArrayList<>();
        months = new ArrayList<>();
        // Must run before initDateOptions, which loops over months.size() and reuses the months
        // list for every year.
        initMonthOptions();
        initDateOptions();
        benefitTypeNames = new ArrayList<>();
        benefitTypeNames.add("直接或间接控股");
        benefitTypeNames.add("实际控制人");
        benefitTypeNames.add("关键管理人员");

        tv_title.setText("企业信息");

        // 初始化
        adapter = new ShareholderAdapter(mActivity, benefitUsers);
        //添加头部
        adapter.addHeaderView(createBankHeader());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The RecyclerView gets the adapter's inner adapter, so every change below calls both
        // refresh and notifyDataSetChanged on it.
        recyclerView.setAdapter(adapter.getAdapter());


        // 点击受益类型
        adapter.setTypeListener(new ShareholderAdapter.OnTypeClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // 选择类型
                PickerDialogs.showListPicker(mActivity, benefitTypeNames, "选择类型", new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        // Subtracting one maps the adapter position, which counts the header, to
                        // the row.
                        benefitUsers.get(position - 1).setBenefitType((option1 + 1) + "");
                        benefitUsers.get(position - 1).setBenefitTypeName(benefitTypeNames.get(option1));
                        adapter.refresh();
                        adapter.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });

        // 点击有效期
        adapter.setTimeListener(new ShareholderAdapter.OnTimeClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                PickerDialogs.showDatePickerWithListener(mActivity, "选择日期", yearOptions, monthOptions, dayOptions, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        String tx = yearOptions.get(options1).getNameNum() + "-" + monthOptions.get(options1).get(options2).getNameNum() +
                                "-" + dayOptions.get(options1).get(options2).get(options3).getNameNum();
                        // The last year entry is "长期", and whatever its placeholder month and day
                        // add, the row stores plain "长期".
                        if (tx.contains("长期")) {
                            benefitUsers.get(position - 1).setExpiryDate("长期");
                        } else {
                            benefitUsers.get(position - 1).setExpiryDate(tx);
                        }
                        adapter.refresh();
                        adapter.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });

        // 点击地址
        adapter.setAddrListener(new ShareholderAdapter.OnAddrClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Saved before launching the editor because the result arrives later in
                // onActivityResult, which has no position of its own.
                editPosition = (position - 1);
                Intent intent = new Intent(mActivity, GZEditTextInputActivity.class);
                intent.putExtra(IntentKeys.EDIT_INPUT_TYPE, IntentKeys.EDIT_TYPE_NORMAL);
                intent.putExtra(IntentKeys.EDIT_INPUT_HINT, "请输入地址");
                intent.putExtra("title", "企业信息");
                intent.putExtra("str", "");
                // Request code 101 is the one matched in onActivityResult.
                startActivityForResult(intent, 101);
            }
        });

        loadBenefitUsers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or a missing intent leaves the rows unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("value");
            switch (requestCode) {//地址
                case 101:
                    // Only applies when an address click has recorded a row.
                    if (editPosition >= 0) {
                        benefitUsers.get(editPosition).setAddressDetail(result);
                        adapter.refresh();
                        adapter.getAdapter().notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * The three picker levels are parallel: entry i of monthOptions and dayOptions belongs to
     * yearOptions entry i.
     */
    private ArrayList<GZDateBean> yearOptions = new ArrayList<>();
    private ArrayList<ArrayList<GZDateBean>> monthOptions = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GZDateBean>>> dayOptions = new ArrayList<>();

    private void initDateOptions() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Covers 21 years; if the current year is Y, the entries are Y through Y+20, followed by
        // "长期".
        for (int idx = year; idx < year + 21; idx++) {
            GZDateBean year_obj = new GZDateBean(idx + "");
            ArrayList<ArrayList<GZDateBean>> monthArray = new ArrayList<>();
            // j runs 1..12 because initMonthOptions has filled months with twelve entries; each
            // month's day list is built for this year.
            for (int j = 1; j <= months.size(); j++) {
                monthArray.add(buildDayList(j, idx));
            }
            yearOptions.add(year_obj);
            monthOptions.add(months);
            dayOptions.add(monthArray);
        }

        addLongTermOption();
    }

    /**
     * Adds "长期" as the last year with a single "-" month. The same one-item list is reused as its
     * only day list, so each picker level shows one entry.
     */
    private void addLongTermOption() {
        yearOptions.add(new GZDateBean("长期"));
        GZDateBean bean = new GZDateBean("-");
        ArrayList<GZDateBean> month_list = new ArrayList<>();
        month_list.add(bean);
        monthOptions.add(month_list);

        ArrayList<ArrayList<GZDateBean>> monthArray = new ArrayList<>();
        monthArray.add(month_list);
        dayOptions.add(monthArray);
    }/**
     * 初始化月份列表
     */
    private void initMonthOptions() {
        months.clear();
        for (int idx = 1; idx <= 12; idx++) {
            final GZDateBean month_obj = new GZDateBean(idx + "");
            months.add(month_obj);
        }
    }

    //返回指定月份的日期列表
    private ArrayList<GZDateBean> buildDayList(int month, int year) {

        ArrayList<GZDateBean> al = new ArrayList<GZDateBean>();
        // The default of 30 covers April, June, September and November, which the switch leaves
        // unchanged.
        int dz = 30;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                dz = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                break;
            case 2:
                // Any year divisible by 4 gets 29 days in February; for example, 2024 gives 29 and
                // 2025 gives 28.
                dz = (year % 4 == 0) ?  29 : 28;
                break;
        }
        for (int idx = 1; idx <= dz; idx++) {
            al.add(new GZDateBean(idx + ""));
        }
        return al;
    }

    // 列表头部
    private View createBankHeader() {
        // Inflated without a parent because it is handed to the adapter as a header.
        View topView = LayoutInflater.from(this).inflate(R.layout.layout_bank_head_title, null);
        ImageView img_bank_title = (ImageView) topView.findViewById(R.id.img_bank_title);
        TextView tv_item_hinit = (TextView) topView.findViewById(R.id.tv_item_hinit);
        img_bank_title.setImageResource(R.mipmap.bg_banke_title3_2);
        tv_item_hinit.setText("以下为受益所有人信息");

        return topView;
    }

    @OnClick({R.id.img_back, R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // On confirm, exit is called on the application object, which init registered this
                // activity with, and then the screen finishes; cancel does nothing.
                DialogUtils.showThemeDialog(mActivity, "提示", "是否退出当前办理流程", new DialogUtils.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        MyApplication.getInstance().exit();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:// 下一步
                if (hasIncompleteInfo()) {
                    ToastUtils.getInstance().showShort(mActivity, "请将内容填写完整");
                } else {
                    // Both the list and its JSON form are stored. This screen is not finished, so
                    // going back from the next screen returns here.
                    openBankInfo.setJjbankBenefitIModelist(benefitUsers);
                    openBankInfo.setJjbankBenefitIModels(JsonUtils.toJson(benefitUsers));
                    startActivity(new Intent(mActivity, GZJJBankAllEntInfoActivity.class).putExtra(IntentKeys.BANK_REQUEST_JSON, JsonUtils.toJson(openBankInfo)));
                }
                break;
        }
    }

    // 校验受益所有人信息是否完整
    private boolean hasIncompleteInfo() {
        // The loop does not stop at the first incomplete row. An empty list returns false, so
        // btn_next can proceed with no rows.
        boolean hasIncompleteInfo = false;
        for (GZJJGuDongUserInfoBean guDongUserInfoBean : benefitUsers) {
            if (TextUtils.isEmpty(guDongUserInfoBean.getBenefitTypeName()) ||
                    TextUtils.isEmpty(guDongUserInfoBean.getExpiryDate()) ||
                    TextUtils.isEmpty(guDongUserInfoBean.getAddressDetail())) {
                hasIncompleteInfo = true;
            }
        }

        return hasIncompleteInfo;
    }

    private void loadBenefitUsers() {
        // The progress dialog is dismissed in both onSuccess (via fillBenefitUsers) and onFail.
        showDialogProgress("数据加载中");
        // The user id and token are turned into strings by concatenation before being sent with
        // the process id.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getJJGuDongUserInfo(openBankInfo.getProcessId(),
                AppPreferences.getUserId() + "",
                AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<List<GZGuDongUserInfoBean.GuDongShareholdersBean>>() {
                    @Override
                    public void onSuccess(List<GZGuDongUserInfoBean.GuDongShareholdersBean> shareholders) {
                        // 填充数据
                        fillBenefitUsers(shareholders);
                    }

                    private void fillBenefitUsers(List<GZGuDongUserInfoBean.GuDongShareholdersBean> shareholders) {
                        dismissDialog();

                        // Clearing first makes a load replace the rows instead of appending to
                        // them; a null or empty response leaves an empty list.
                        benefitUsers.clear();
                        if (!CollectionUtils.isEmpty(shareholders)) {
                            for (GZGuDongUserInfoBean.GuDongShareholdersBean shareholder : shareholders) {
                                GZJJGuDongUserInfoBean benefitUserInfoBean = new GZJJGuDongUserInfoBean();

                                benefitUserInfoBean.setShareholderName(shareholder.getInvestor());
                                // The type code comes from the server, but benefitTypeName is not
                                // filled here; the type picker sets it, and hasIncompleteInfo
                                // checks the name.
                                benefitUserInfoBean.setBenefitType(shareholder.getInvestorType());
                                benefitUserInfoBean.setCertificateTypeName(shareholder.getInvestorIdType());
                                benefitUserInfoBean.setCertificateType(shareholder.getInvestorIdTypeCode());
                                benefitUserInfoBean.setCertificateNo(shareholder.getInvestorIdCode());
                                benefitUserInfoBean.setProportion(shareholder.getContributionRatio());
                                benefitUserInfoBean.setInvestmentAmount(shareholder.getContributionMoney());

                                benefitUsers.add(benefitUserInfoBean);
                            }
                        }

                        adapter.refresh();
                        adapter.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail() {
                        // On failure the rows are left as they were and only the dialog is closed.
                        dismissDialog();
                    }
                });
    }

    @Override
    public View getReplaceView() {
        return null;
    }
}
