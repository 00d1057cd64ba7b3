/*
 * Collects the fields of one of two contract templates and sends them to the server to build a
 * signing document. The int extra "state" picks the template: 0 builds the lease rows, including
 * two table rows, and 1 builds the labor-contract rows. initData fills static lists on
 * MyApplication with one list of HomeInfo fields per section. initViews builds one summary row per
 * section, and tapping a row opens SignEdittextActivity, so field values are kept in those shared
 * lists and not in this activity. onResume refreshes each row's filled marker from the lists; the
 * "next" button flattens every non-empty field into an array string that submitTemplates sends,
 * and a successful reply opens PactSignActivity.
 */
package com.solvefen.pelledor.view.activity.signpact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.pelledor.bean.sign.HomeInfo;
import com.solvefen.pelledor.bean.sign.SignFormBean1;
import com.solvefen.pelledor.bean.sign.SignFormBean2;
import com.solvefen.pelledor.bean.sign.SignatureDocumentBaseBean;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.ListDividerDecoration;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level screen whose rows are drawn by HomeItemAdapter, which nests FormOneAdapter and
 * FormTwoAdapter for the two lease tables; the word "state" means three things here: the contract
 * kind field, the string each HomeInfo row carries, and an Intent extra key.
 */
public class SignFillInActivity extends BaseActivity {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Launch extras, read once in init; null when the activity was started without any.
     */
    Bundle extras;
    HomeItemAdapter adapter;
    /**
     * Used as a scratch variable while initData builds each section's field list; initViews then
     * replaces it with the summary rows the adapter shows, so initData must run before initViews
     * or the adapter would list the last section's fields instead.
     */
    private List<HomeInfo> homeItems;
    private List<HomeInfo> infoList;
    /**
     * Contract kind from the "state" extra: 0 picks the lease template and 1 the labor template;
     * it keeps the default 0 when there are no extras.
     */
    private int state;
    /**
     * Value put under "state" in the request: "2" for kind 0 and "1" for kind 1; it stays null for
     * any other kind or when the extras are missing.
     */
    private String stateCode;
    /**
     * Accumulates the request's array text; onClick resets it to "[" on every tap of the next
     * button, so repeated taps never append to an earlier attempt.
     */
    private String templateValues = "[";
    /**
     * Running position across all fields of all sections, so each field keeps one fixed id whether
     * or not it has been filled in.
     */
    private int index;
    /**
     * Visibility toggles for the nested lists of the two table rows: 0 means the list was last
     * made visible, 1 means a tap hid it; both start at 0 because binding shows the lists.
     */
    private int expandedSection3 = 0;
    private int expandedSection4 = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_fill_in_tm;
    }

    /**
     * Sets up the header, registers this activity with MyApplication, maps the kind to stateCode,
     * then builds the shared section data before the views that show it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("填写条目");
        textRight.setText("下一步");
        MyApplication.getInstance().addActivity(this);
        extras = getIntent().getExtras();
        // Without extras state stays 0, so the lease template is built while stateCode remains
        // null.
        if (extras != null) {
            state = extras.getInt("state");
            if (state == 0) {
                stateCode = "2";
            } else if (state == 1) {
                stateCode = "1";
            }
        }
        initData();
        initViews();
    }

    /**
     * Disabling nested scrolling stops this list from consuming nested scroll events itself; the
     * adapter must already exist, which initViews guarantees by creating it first.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The return area only finishes the activity; because isFinishing() is then true, onDestroy
     * clears the shared lists and the entered data is discarded.
     */
    @OnClick({R.id.layout_return, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_return:
                finish();
                break;
            // Rebuilds the array from scratch on each tap. Both templates emit one object per
            // non-empty field in the form {"id":"<index>","val":"<content>"}, with index counting
            // every field in section order. Example for kind 0: section 0 has one field (index 0)
            // and section 1 has ten (indexes 1 to 10), so the first field of section 2 is sent
            // with id "11".
            case R.id.text_right:
                templateValues = "[";
                index = 0;
                if (state == 0) {
                    // With no sections in the shared lease list a toast asks for input and the
                    // break leaves the switch, so neither the closing step nor submitTemplates
                    // runs.
                    if (MyApplication.saveFWinfo.size() <= 0) {
                        showToast("请先填写信息");
                        break;
                    } else {
                        // Walks the sections in the order initData added them; reordering or
                        // inserting a field there shifts the submitted id of every later field.
                        for (List<HomeInfo> lists : MyApplication.saveFWinfo) {
                            for (HomeInfo info : lists) {
                                // An empty content is skipped, but index still advances on the
                                // following line, so unfilled fields leave gaps in the ids instead
                                // of renumbering the rest.
                                if (!TextUtils.isEmpty(info.getContent()))
                                    templateValues += "{\"id\":\"" + index + "\",\"val\":\"" + info.getContent() + "\"},";
                                index++;
                            }
                        }
                        // The first lease table becomes one extra object with id "100" whose val
                        // is a nested array written with single quotes, so it travels inside the
                        // double-quoted val string.
                        if (MyApplication.formlist1.size() > 0) {
                            String formJson = "[";
                            for (SignFormBean1 bean1 : MyApplication.formlist1) {
                                // Entries with an empty name are skipped; each kept entry maps
                                // getName, getPp, getSl, getDj and getSpe to name, brand, number,
                                // unitPrice and compensate, followed by a comma that the block
                                // below removes.
                                if (!TextUtils.isEmpty(bean1.getName()))
                                    formJson += "{'name':'" + bean1.getName() + "','brand':'" + bean1.getPp() + "','number':'" + bean1.getSl() + "','unitPrice':'" + bean1.getDj() + "','compensate':'" + bean1.getSpe() + "'},";
                            }
                            // "[" alone has length 1 and any appended entry makes the text far
                            // longer than 10, so this test means at least one entry was kept; the
                            // trailing comma is then cut and "]" appended.
                            if (formJson.length() > 10) {
                                StringBuffer sb = new StringBuffer(formJson);
                                sb.replace(formJson.length() - 1, formJson.length(), "");
                                formJson = sb.toString() + "]";
                                templateValues += "{\"id\":\"100\",\"val\":\"" + formJson + "\"},";
                            }
                        }
                        // The second table follows the same pattern under id "101", but an entry
                        // is kept only when the value written under 'price' (getDj) is non-empty,
                        // so the five name-only defaults seeded by initViews are left out until
                        // edited.
                        if (MyApplication.forml2.size() > 0) {
                            String formJson = "[";
                            for (SignFormBean2 bean2 : MyApplication.forml2) {
                                if (!TextUtils.isEmpty(bean2.getDj()))
                                    formJson += "{'project':'" + bean2.getName() + "','company':'" + bean2.getDw() + "','price':'" + bean2.getDj() + "','startTime':'" + bean2.getQjsj() + "','endTime':'" + bean2.getQjds() + "'},";
                            }
                            if (formJson.length() > 10) {
                                StringBuffer sb = new StringBuffer(formJson);
                                sb.replace(formJson.length() - 1, formJson.length(), "");
                                formJson = sb.toString() + "]";
                                templateValues += "{\"id\":\"101\",\"val\":\"" + formJson + "\"},";
                            }
                        }
                    }
                } else if (state == 1) {
                    // Kind 1 has no tables, so only the per-field objects from its own shared list
                    // are emitted.
                    if (MyApplication.saveLDinfo.size() <= 0) {
                        showToast("请先填写信息");
                        break;
                    } else {
                        // Ids restart from 0 for this template because index was reset at the top
                        // of the click handling.
                        for (List<HomeInfo> lists : MyApplication.saveLDinfo) {
                            for (HomeInfo info : lists) {
                                if (!TextUtils.isEmpty(info.getContent()))
                                    templateValues += "{\"id\":\"" + index + "\",\"val\":\"" + info.getContent() + "\"},";
                                index++;
                            }
                        }
                    }
                }
                // drop the trailing character and close the array
                StringBuffer sb = new StringBuffer(templateValues);
                // When no object was appended, the character removed is the opening "[" itself, so
                // templateValues becomes "]" of length 1; submitTemplates then omits the parameter
                // through its length check.
                sb.replace(templateValues.length() - 1, templateValues.length(), "");
                templateValues = sb.toString() + "]";
                submitTemplates();
                break;
        }
    }

    /**
     * Sends the collected values together with the contract kind and token, showing a progress
     * dialog until a reply arrives. The whole map is passed to RequestSigner.signParams before
     * RServices creates the makeTemplates call, so every parameter has to be put into the map
     * before that point.
     */
    public void submitTemplates() {
        showDialogProgress(saveStr);
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("method", "com.shuige.tSignatureDocument.asyncMakeTemplates");
        requestBean.map.put("state", stateCode);
        // Only text longer than 5 characters is sent: the "]" left by an empty submit is 1
        // character, while a single real object such as {"id":"0","val":"x"} is already 20.
        if (templateValues.length() > 5)
            requestBean.map.put("templateValues", templateValues);
        // The token is read from AppPreferences at submit time, not cached by this activity.
        requestBean.map.put("token", AppPreferences.getToken());

        BaseTask<SignatureDocumentBaseBean> task = new BaseTask<>(this, RServices.get(this).makeTemplates(RequestSigner.signParams(requestBean.map)));
        task.handleResponse(new BaseTask.ResponseListener<SignatureDocumentBaseBean>() {
            @Override
            public void onSuccess(SignatureDocumentBaseBean responseData) {
                handleSubmitResult(responseData);
            }

            // Called from onSuccess: it dismisses the dialog and, for a non-null reply, opens
            // PactSignActivity with the bean serialized as "pactbean", the sign-type key set to
            // "state_ht" and the contract kind as "state"; a null reply only closes the dialog.
            public void handleSubmitResult(SignatureDocumentBaseBean baseBean) {
                SignFillInActivity.this.dismissDialog();
                if (baseBean != null) {
                    Intent intent1 = new Intent(SignFillInActivity.this, PactSignActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pactbean", baseBean);
                    bundle.putString(IntentKeys.FROM_FILE_SIGN_TYPE, "state_ht");
                    intent1.putExtras(bundle);
                    intent1.putExtra("state", state);
                    SignFillInActivity.this.startActivity(intent1);
                }
            }

            @Override
            public void onFail() {
                // The dialog is dismissed only if this activity is not already finishing.
                if (!SignFillInActivity.this.isFinishing()) SignFillInActivity.this.dismissDialog();
            }
        });
    }

    /**
     * Refreshes each summary row's marker after the user returns from an editor: row i gets "1"
     * when any field of section i has content and "0" otherwise, and bindItemViewHolder shows the
     * check icon only for "1". It relies on homeItems and adapter having been set by initViews.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // After initData the lease list holds 13 sections while homeItems holds 15 rows, so only
        // rows 0 to 12 are updated and the two table rows keep their "3" and "4" markers.
        if (state == 0) {
            for (int i = 0; i < MyApplication.saveFWinfo.size(); i++) {
                // One filled field marks the whole section; hasContent is never reset inside the
                // inner loop, so later empty fields cannot clear it.
                boolean hasContent = false;
                for (int j = 0; j < MyApplication.saveFWinfo.get(i).size(); j++) {
                    if (!TextUtils.isEmpty(MyApplication.saveFWinfo.get(i).get(j).getContent()))
                        hasContent = true;
                }
                if (hasContent) {
                    homeItems.get(i).setState("1");
                    adapter.notifyDataSetChanged();
                } else {
                    homeItems.get(i).setState("0");
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (state == 1) {
            // The labor list holds 7 sections and homeItems 7 rows, so every row is refreshed.
            for (int i = 0; i < MyApplication.saveLDinfo.size(); i++) {
                boolean hasContent = false;
                for (int j = 0; j < MyApplication.saveLDinfo.get(i).size(); j++) {
                    if (!TextUtils.isEmpty(MyApplication.saveLDinfo.get(i).get(j).getContent()))
                        hasContent = true;
                }
                if (hasContent) {
                    homeItems.get(i).setState("1");
                    adapter.notifyDataSetChanged();
                } else {
                    homeItems.get(i).setState("0");
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * The shared lists are static on MyApplication and outlive this instance; they are cleared
     * only when isFinishing() is true, so a destroy for recreation keeps the entered data.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isFinishing()) return;
        // Kind 0 clears its field list and both tables; kind 1 clears only its own list, so the
        // lease sections initData also created stay in place.
        if (state == 0) {
            MyApplication.saveFWinfo.clear();
            MyApplication.formlist1.clear();
            MyApplication.forml2.clear();
        } else if (state == 1) {
            MyApplication.saveLDinfo.clear();
        }
    }

    /**
     * Builds the section field lists for both templates, each only when its shared list is empty,
     * so values entered earlier survive a return to this screen. Each HomeInfo gets a 1-based
     * number within its section, a title and a third string; fields built with "2" also receive
     * their choices in array. timeflag, moretimeflag and group are set here but never read in this
     * class.
     */
    public void initData() {
        // Lease template: 13 sections in the same order as the first 13 summary rows that
        // initViews creates for kind 0; onResume and the submitted ids both depend on this order
        // and on each section's field count.
        if (MyApplication.saveFWinfo.size() == 0) {
            homeItems = new ArrayList<>();
            HomeInfo info = new HomeInfo(1, "合同编号", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "甲方（出租人）姓名", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "甲方（出租人）身份证号或营业执照号码", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "甲方（出租人）法定代表人或主要负责人", "0");
            homeItems.add(info);
            info = new HomeInfo(4, "甲方（出租人）地址/住所地", "0");
            homeItems.add(info);
            info = new HomeInfo(5, "甲方（出租人）联系方式", "0");
            homeItems.add(info);
            info = new HomeInfo(6, "乙方（承租人）姓名", "0");
            homeItems.add(info);
            info = new HomeInfo(7, "乙方（承租人）身份证号或营业执照号码", "0");
            homeItems.add(info);
            info = new HomeInfo(8, "乙方（承租人）法定代表人或主要负责人", "0");
            homeItems.add(info);
            info = new HomeInfo(9, "乙方（承租人）地址/住所地", "0");
            homeItems.add(info);
            info = new HomeInfo(10, "乙方（承租人）联系方式", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "租赁房屋地址", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "门牌号", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "结构", "0");
            homeItems.add(info);
            info = new HomeInfo(4, "间数", "0");
            homeItems.add(info);
            info = new HomeInfo(5, "建筑面积", "0");
            homeItems.add(info);
            info = new HomeInfo(6, "房屋来源证明文件", "2");
            info.array.add("房屋所有权证");
            info.array.add("公有住房租赁合同");
            info.array.add("房屋买卖合同");
            info.array.add("其他房屋来源证明");
            homeItems.add(info);
            info = new HomeInfo(7, "房屋来源证号", "0");
            homeItems.add(info);
            info = new HomeInfo(8, "房屋所有人姓名", "0");
            homeItems.add(info);
            info = new HomeInfo(9, "房屋是否抵押", "2");
            info.array.add("是");
            info.array.add("否");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "房屋用途", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "租赁起始日期", "1");
            info.timeflag = "s";
            homeItems.add(info);
            info = new HomeInfo(3, "租赁结束日期", "1");
            info.timeflag = "e";
            homeItems.add(info);
            info = new HomeInfo(4, "甲方房屋交付日期", "1");
            homeItems.add(info);
            info = new HomeInfo(5, "续租提出方式", "2");
            info.array.add("书面");
            info.array.add("口头");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "租金单价", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "计费周期", "2");
            info.array.add("月");
            info.array.add("季度");
            info.array.add("半年");
            info.array.add("一年");
            homeItems.add(info);
            info = new HomeInfo(3, "总租金", "0");
            homeItems.add(info);
            info = new HomeInfo(4, "租金几个月一交", "0");
            homeItems.add(info);
            info = new HomeInfo(5, "租金首期支付月数", "0");
            homeItems.add(info);
            info = new HomeInfo(6, "租金首次交金额", "0");
            homeItems.add(info);
            info = new HomeInfo(7, "保证金", "0");
            homeItems.add(info);
            info = new HomeInfo(8, "计租周期起始日", "2");
            // Adds 31 choices, "1" to "31", turned into strings by concatenating with "".
            for (int i = 1; i <= 31; i++) {
                info.array.add(i + "");
            }
            homeItems.add(info);
            info = new HomeInfo(9, "计租周期结束日", "2");
            for (int i = 1; i <= 31; i++) {
                info.array.add(i + "");
            }
            homeItems.add(info);
            info = new HomeInfo(10, "每月几号前付租金", "2");
            for (int i = 1; i <= 31; i++) {
                info.array.add(i + "");
            }
            homeItems.add(info);
            info = new HomeInfo(11, "交付租金方式", "2");
            info.array.add("现金");
            info.array.add("转账");
            homeItems.add(info);
            info = new HomeInfo(12, "现金交付地点", "0");
            info.group = "9";
            homeItems.add(info);
            info = new HomeInfo(13, "甲方开户行", "0");
            info.group = "11";
            homeItems.add(info);
            info = new HomeInfo(14, "甲方银行开户名", "0");
            info.group = "11";
            homeItems.add(info);
            info = new HomeInfo(15, "甲方银行账号", "0");
            info.group = "11";
            homeItems.add(info);
            info = new HomeInfo(16, "保证金", "0");
            homeItems.add(info);
            info = new HomeInfo(17, "房租租金不变周期", "0");
            homeItems.add(info);
            info = new HomeInfo(18, "涨价起始月", "0");
            homeItems.add(info);
            info = new HomeInfo(19, "租金递增频率", "0");
            homeItems.add(info);
            info = new HomeInfo(20, "租金递增百分比", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "甲方承担费用", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "乙方承担费用", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "其他费用承担方", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "房屋所在市", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "甲方几日内进行修缮", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "甲方提前几天通知乙方", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "甲方延迟交付天数", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "乙方未支付租金天数", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "欠缴费用达", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "甲方逾期交付违约金比例", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "甲方逾期最多天数", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "乙方逾期归还违约金比例", "0");
            homeItems.add(info);
            info = new HomeInfo(4, "甲方收房提前通知天数", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "几天内租赁登记", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "租赁登记负责方", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "解除租赁登记负责方", "0");
            homeItems.add(info);
            info = new HomeInfo(4, "乙方紧急联系人姓名", "0");
            homeItems.add(info);
            info = new HomeInfo(5, "乙方紧急联系人联系方式", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);


            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "争议解决方式", "2");
            info.array.add("仲裁委员机构");
            info.array.add("人民法院");
            homeItems.add(info);
            info = new HomeInfo(2, "仲裁委员机构", "0");
            info.group = "17";
            homeItems.add(info);
            info = new HomeInfo(3, "人民法院", "0");
            info.group = "19";
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);


            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "合同总份数", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "甲方所执合同份数", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "乙方所执合同份数", "0");
            homeItems.add(info);
            info = new HomeInfo(4, "管理部门备案份数", "0");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "甲方签署时间", "1");
            homeItems.add(info);
            info = new HomeInfo(2, "甲方签署地", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "乙方签署时间", "1");
            homeItems.add(info);
            info = new HomeInfo(4, "乙方签署地", "0");
            homeItems.add(info);
            info = new HomeInfo(5, "交房时间", "1");
            homeItems.add(info);
            MyApplication.saveFWinfo.add(homeItems);
        }
        // Labor template: 7 sections, matching the 7 summary rows initViews creates for kind 1 one
        // for one.
        if (MyApplication.saveLDinfo.size() == 0) {
            homeItems = new ArrayList<>();
            HomeInfo info = new HomeInfo(1, "公司名称", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "所在地", "0");
            homeItems.add(info);
            info = new HomeInfo(3, "法定代表人/负责人", "0");
            homeItems.add(info);
            MyApplication.saveLDinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "姓名", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "性别", "2");
            info.array.add("男");
            info.array.add("女");
            info.array.add("其他");
            homeItems.add(info);
            info = new HomeInfo(3, "身份证号码", "0");
            homeItems.add(info);
            info = new HomeInfo(4, "家庭住址", "0");
            homeItems.add(info);
            info = new HomeInfo(5, "户籍所在地", "0");
            homeItems.add(info);
            info = new HomeInfo(6, "移动电话", "0");
            homeItems.add(info);
            info = new HomeInfo(7, "固定电话", "0");
            homeItems.add(info);
            info = new HomeInfo(8, "紧急联系人", "0");
            homeItems.add(info);
            info = new HomeInfo(9, "紧急联系电话", "0");
            homeItems.add(info);
            MyApplication.saveLDinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "劳动合同期限运用方式", "2");
            info.array.add("固定期限");
            info.array.add("无固定期限");
            info.array.add("以完成一定的工作为期限");
            homeItems.add(info);
            info = new HomeInfo(2, "劳动合同开始日期", "1");
            info.timeflag = "s";
            info.group = "3";
            homeItems.add(info);
            info = new HomeInfo(3, "劳动合同结束日期", "1");
            info.timeflag = "e";
            info.group = "3";
            homeItems.add(info);
            info = new HomeInfo(4, "无固定合同开始日期", "1");
            info.group = "5";
            homeItems.add(info);
            info = new HomeInfo(5, "一定期限合同开始日期", "1");
            info.group = "7";
            homeItems.add(info);

            info = new HomeInfo(6, "试用期限确定方式", "2");
            info.array.add("无试用期");
            info.array.add("有试用期");
            homeItems.add(info);
            info = new HomeInfo(7, "试用期开始日期", "1");
            info.moretimeflag = "s";
            info.group = "1";
            homeItems.add(info);
            info = new HomeInfo(8, "试用期结束日期", "1");
            info.moretimeflag = "e";
            info.group = "1";
            homeItems.add(info);
            info = new HomeInfo(9, "试用期结束转正条件", "0");
            info.group = "1";
            homeItems.add(info);
            MyApplication.saveLDinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "工作岗位", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "工作地点", "0");
            homeItems.add(info);
            MyApplication.saveLDinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "工时制度运用方式", "2");
            info.array.add("标准工时制度");
            info.array.add("综合计算工时制度");
            info.array.add("不定时工时制度");
            homeItems.add(info);
            MyApplication.saveLDinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "试用期每月工资", "0");
            homeItems.add(info);
            info = new HomeInfo(2, "转正工资执行方案", "2");
            info.array.add("固定工资制度");
            info.array.add("基本工资和绩效相结合");
            info.array.add("计件工资制");
            homeItems.add(info);
            info = new HomeInfo(3, "转正每月固定工资", "0");
            info.group = "13";
            homeItems.add(info);
            info = new HomeInfo(4, "转正每月基本工资", "0");
            info.group = "15";
            homeItems.add(info);
            info = new HomeInfo(5, "甲方每月几号前支付工资", "2");
            // Another 31 day choices, "1" to "31".
            for (int i = 1; i <= 31; i++) {
                info.array.add(i + "");
            }
            homeItems.add(info);
            info = new HomeInfo(6, "福利待遇", "0");
            homeItems.add(info);
            MyApplication.saveLDinfo.add(homeItems);

            homeItems = new ArrayList<>();
            info = new HomeInfo(1, "甲方签订合同日期", "1");
            homeItems.add(info);
            info = new HomeInfo(2, "乙方签订合同日期", "1");
            homeItems.add(info);
            MyApplication.saveLDinfo.add(homeItems);

        }
    }

    /**
     * Creates the adapter and the summary rows; each row's id equals its position and is what
     * SignEdittextActivity receives as "state", which is how a row is linked to its section in the
     * shared list.
     */
    public void initViews() {
        adapter = new HomeItemAdapter();
        homeItems = new ArrayList<>();
        if (state == 0) {
            HomeInfo homeInfo = new HomeInfo(0, "合同编号", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(1, "甲乙双方信息", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(2, "第一条:房屋基本情况", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(3, "第二条:租赁用途/期限", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(4, "第三条:租金保证金支付方式", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(5, "第四条:租赁期间有关费用的负担", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(6, "第五条:房屋修缮和使用", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(7, "第七条:合同变更与解除", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(8, "第八条:违约责任", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(9, "第九条:其他约定", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(10, "第十条:争议的解决", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(11, "第十一条:合同的生效", "0");
            homeItems.add(homeInfo);

            homeInfo = new HomeInfo(12, "签署信息", "0");
            homeItems.add(homeInfo);


            // These two rows carry "3" and "4", the strings that bindItemViewHolder and the row
            // click handler compare getState() with to attach and toggle the nested table lists.
            homeInfo = new HomeInfo(13, "房屋设备设施交割清单(表一)", "3");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(14, "房屋设备设施交割清单(表二)", "4");
            homeItems.add(homeInfo);

            // Seeds the second table with five named default entries the first time it is empty;
            // clearing in onDestroy makes the next visit seed them again.
            if (MyApplication.forml2.size() == 0) {
                SignFormBean2 sfb = new SignFormBean2("水费");
                MyApplication.forml2.add(sfb);
                sfb = new SignFormBean2("电费");
                MyApplication.forml2.add(sfb);
                sfb = new SignFormBean2("上网费");
                MyApplication.forml2.add(sfb);
                sfb = new SignFormBean2("电话费");
                MyApplication.forml2.add(sfb);
                sfb = new SignFormBean2("物业费");
                MyApplication.forml2.add(sfb);
            }
            //填写过的数据集合
            if (MyApplication.saveFWinfo.size() == 0) {
                // When the shared lease list is still empty, each summary row becomes a
                // one-element section of its own.
                for (int i = 0; i < homeItems.size(); i++) {
                    List list = new ArrayList<>();
                    list.add(homeItems.get(i));
                    MyApplication.saveFWinfo.add(list);
                }
            }
        } else {
            // Labor rows 0 to 6 line up with the 7 sections initData builds for kind 1.
            HomeInfo homeInfo = new HomeInfo(0, "甲方(用人单位信息)", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(1, "乙方(劳动者信息)", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(2, "劳动合同期限及试用期", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(3, "工作内容和工作地点", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(4, "工作时间和休息休假", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(5, "劳动报酬、社会保险和福利待遇", "0");
            homeItems.add(homeInfo);
            homeInfo = new HomeInfo(6, "签订日期", "0");
            homeItems.add(homeInfo);
        }
        initRecyclerView();
    }

    /**
     * One item per entry of homeItems; binding sets the title and check icon, and for kind 0
     * attaches a nested list to the rows marked "3" (first table, with an add link) and "4"
     * (second table).
     */
    class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.HomeItemViewHolder> {

        @Override
        public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(HomeItemViewHolder holder, int position) {
            bindItemViewHolder(holder, position);
        }

        public HomeItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new HomeItemViewHolder(LayoutInflater.from(SignFillInActivity.this).inflate(R.layout.item_sign_fill_inhome, parent, false));
        }

        public void bindItemViewHolder(HomeItemViewHolder holder, int position) {
            // Reads the row directly from homeItems, so onResume's marker updates show up on the
            // next bind.
            holder.titleText.setText(homeItems.get(position).getTitle());

            if ("1".equals(homeItems.get(position).getState())) {
                holder.stateIcon.setVisibility(View.VISIBLE);
            } else {
                holder.stateIcon.setVisibility(View.GONE);
            }
            // The nested list is hidden on every bind because holders are reused between rows;
            // only the two table rows switch it back on.
            holder.subRecyclerView.setVisibility(View.GONE);
            if (state == 0) {
                if ("3".equals(homeItems.get(position).getState())) {
                    holder.subRecyclerView.setVisibility(View.VISIBLE);
                    holder.addText.setVisibility(View.VISIBLE);
                    holder.subRecyclerView.setLayoutManager(new LinearLayoutManager(SignFillInActivity.this));
                    // A new FormOneAdapter is created on each bind and reads
                    // MyApplication.formlist1 directly, so rebinding this row shows the list's
                    // current contents.
                    holder.subRecyclerView.setAdapter(new FormOneAdapter());
                    holder.subRecyclerView.addItemDecoration(new ListDividerDecoration(SignFillInActivity.this, 0));
                    holder.subRecyclerView.setNestedScrollingEnabled(false);
                } else {
                    holder.addText.setVisibility(View.GONE);
                }
                if ("4".equals(homeItems.get(position).getState())) {
                    holder.subRecyclerView.setVisibility(View.VISIBLE);
                    holder.subRecyclerView.setLayoutManager(new LinearLayoutManager(SignFillInActivity.this));
                    holder.subRecyclerView.setAdapter(new FormTwoAdapter());
                    holder.subRecyclerView.addItemDecoration(new ListDividerDecoration(SignFillInActivity.this, 0));
                    holder.subRecyclerView.setNestedScrollingEnabled(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            return homeItems.size();
        }


        /**
         * Holds the views of one summary row and handles taps on the whole row and on its add
         * link.
         */
        class HomeItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView titleText, addText;
            ImageView stateIcon, arrowIcon;
            RecyclerView subRecyclerView;

            public HomeItemViewHolder(View itemView) {
                super(itemView);

                titleText = (TextView) itemView.findViewById(R.id.tv_name);
                addText = (TextView) itemView.findViewById(R.id.tv_add);
                stateIcon = (ImageView) itemView.findViewById(R.id.iv_state);
                arrowIcon = (ImageView) itemView.findViewById(R.id.iv_right);
                subRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

                itemView.setOnClickListener(this);
                addText.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_add) {
                    Intent intent1 = new Intent(SignFillInActivity.this, Sign_form1Activity.class);
                    startActivityForResult(intent1, 0);
                } else if ("3".equals(homeItems.get(getLayoutPosition()).getState())) {
                    // The flags are read only here; bindItemViewHolder shows the nested list on
                    // every bind regardless of their value.
                    if (expandedSection3 == 0) {
                        expandedSection3 = 1;
                        subRecyclerView.setVisibility(View.GONE);
                    } else if (expandedSection3 == 1) {
                        expandedSection3 = 0;
                        subRecyclerView.setVisibility(View.VISIBLE);
                    }
                } else if ("4".equals(homeItems.get(getLayoutPosition()).getState())) {
                    if (expandedSection4 == 0) {
                        expandedSection4 = 1;
                        subRecyclerView.setVisibility(View.GONE);
                    } else if (expandedSection4 == 1) {
                        expandedSection4 = 0;
                        subRecyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Intent intent1 = new Intent(SignFillInActivity.this, SignEdittextActivity.class);
                    intent1.putExtra("type", state);
                    intent1.putExtra("state", homeItems.get(getLayoutPosition()).getId());
                    SignFillInActivity.this.startActivity(intent1);
                }
            }
        }

        /**
         * Lists the entries of MyApplication.formlist1 by name; each entry can be deleted in place
         * or tapped to be edited.
         */
        class FormOneAdapter extends RecyclerView.Adapter<FormOneAdapter.FormOneViewHolder> {

            @Override
            public FormOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createForm1ViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(FormOneViewHolder holder, int position) {
                bindForm1ViewHolder(holder, position);
            }

            public FormOneViewHolder createForm1ViewHolder(ViewGroup parent, int viewType) {
                return new FormOneViewHolder(LayoutInflater.from(SignFillInActivity.this).inflate(R.layout.item_sign_fill_in_nolist2, parent, false));
            }

            public void bindForm1ViewHolder(FormOneViewHolder holder, int position) {
                holder.nameText.setText(MyApplication.formlist1.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return MyApplication.formlist1.size();
            }

            class FormOneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                TextView nameText, deleteText;
                ImageView arrowIcon;

                public FormOneViewHolder(View itemView) {
                    super(itemView);
                    nameText = (TextView) itemView.findViewById(R.id.tv_name);
                    deleteText = (TextView) itemView.findViewById(R.id.tv_delete);
                    arrowIcon = (ImageView) itemView.findViewById(R.id.iv_right);
                    nameText.setOnClickListener(this);
                    deleteText.setOnClickListener(this);
                }

                @Override
                public void onClick(View v) {
                    // Deleting removes the entry at the tapped position from the shared list
                    // straight away and rebinds this nested list, so it is also gone from the next
                    // submit.
                    if (v.getId() == R.id.tv_delete) {
                        MyApplication.formlist1.remove(getLayoutPosition());
                        notifyDataSetChanged();
                    } else if (v.getId() == R.id.tv_name) {
                        // Editing sends the entry's position as "state" to Sign_form1Activity; the
                        // parent row's add link sends no position.
                        Intent intent1 = new Intent(SignFillInActivity.this, Sign_form1Activity.class);
                        intent1.putExtra("state", getLayoutPosition());
                        startActivityForResult(intent1, 0);
                    }
                }
            }
        }

        /**
         * Lists the entries of MyApplication.forml2 by name; it offers no add or delete, so its
         * entries are the ones initViews seeded.
         */
        class FormTwoAdapter extends RecyclerView.Adapter<FormTwoAdapter.FormTwoViewHolder> {

            @Override
            public FormTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createForm2ViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(FormTwoViewHolder holder, int position) {
                bindForm2ViewHolder(holder, position);
            }

            public FormTwoViewHolder createForm2ViewHolder(ViewGroup parent, int viewType) {
                return new FormTwoViewHolder(LayoutInflater.from(SignFillInActivity.this).inflate(R.layout.item_sign_fill_in_nolist, parent, false));
            }

            public void bindForm2ViewHolder(FormTwoViewHolder holder, int position) {
                holder.nameText.setText(MyApplication.forml2.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return MyApplication.forml2.size();
            }

            class FormTwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                TextView nameText;
                ImageView arrowIcon;

                public FormTwoViewHolder(View itemView) {
                    super(itemView);
                    nameText = (TextView) itemView.findViewById(R.id.tv_name);
                    arrowIcon = (ImageView) itemView.findViewById(R.id.iv_right);
                    itemView.setOnClickListener(this);
                }

                @Override
                public void onClick(View v) {
                    // A tap opens Sign_form2Activity with the entry's position as "state",
                    // mirroring the edit path of the first table.
                    Intent intent1 = new Intent(SignFillInActivity.this, Sign_form2Activity.class);
                    intent1.putExtra("state", getLayoutPosition());
                    startActivityForResult(intent1, 0);
                }
            }
        }
    }
}
