/*
 * An Android screen that shows one entry's form fields as an editable list and writes them back to
 * shared storage when the user leaves. The "type" extra chooses between two static lists on
 * MyApplication, and the "state" extra is the index inside that list. FieldAdapter binds each
 * HomeInfo row to an EditText: state "1" rows open a date picker, state "2" rows open an options
 * picker, and the rest take typed text. Picking an option rewrites the group codes of matching
 * rows, and applyGroupVisibility then shows even codes and hides odd ones. Typed text is copied
 * into the rows, and start/end date pairs are checked so that an end before the start is cleared.
 */
package com.solvefen.pelledor.onlyrunone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.solvefen.base.lib.util.KeyboardUtil;
import com.solvefen.pelledor.bean.sign.HomeInfo;
import com.pelledor.utils.DateUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.activity.base.MyApplication;
import com.solvefen.pelledor.widgets.dialog.DatePickerUtils;
import com.shgft.gzychb.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for filling in one saved entry; both the return button and the back key save and finish.
 */
public class CompanyApplyActivity extends BaseActivity {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.home_gridlist1)
    RecyclerView homeGridlist1;

    /**
     * Created again on every setupRecycler call; showOptionPicker calls notifyDataSetChanged on it
     * to re-apply visibility.
     */
    FieldAdapter adapter;
    /**
     * Starts as an empty list and is replaced only when the chosen static list has an element at
     * index state, so a missing entry shows no rows.
     */
    private List<HomeInfo> homeInfos;
    /**
     * Index into MyApplication.saveFWinfo or saveLDinfo; Bundle.getInt gives 0 when the key is
     * absent.
     */
    private int state;
    private int type;
    private Intent intent;
    Bundle extras;

    /**
     * Latest text of the row whose timeflag is "s"; endTime holds the row with "e". Together they
     * feed the date-order check in afterTextChanged.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Same pairing as startTime/endTime, but driven by moretimeflag, so a second date range is
     * checked on its own.
     */
    private String moreStartTime = "";
    private String moreEndTime = "";

    /**
     * Kept as a field so the custom layout's finish and cancel buttons can reach the built picker.
     */
    private OptionsPickerView pickerView;

    @Override
    public void init(Bundle bundle) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("填写条目");
        homeInfos = new ArrayList<>();
        showLoading();
        extras = getIntent().getExtras();
        // Without extras, loadSavedInfo is skipped, no adapter is attached and the list stays
        // blank.
        if (extras != null) {
            state = extras.getInt("state");
            type = extras.getInt("type");// 0 服务  1 劳动
            loadSavedInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sign_fill_in;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    //读取之前保存的列表数据
    public void loadSavedInfo() {
        // Every path ends in setupRecycler, so the adapter is attached whether or not a saved
        // entry exists. The size check keeps get(state) in range: for example, size 2 and state 2
        // leaves homeInfos empty.
        if (type == 0) {
            if (MyApplication.saveFWinfo.size() > state) {
                homeInfos = MyApplication.saveFWinfo.get(state);
            }
            setupRecycler();
        } else {
            if (MyApplication.saveLDinfo.size() > state) {
                homeInfos = MyApplication.saveLDinfo.get(state);
                setupRecycler();
            } else {
                setupRecycler();
            }
        }
    }

    // 设置RecyclerView
    private void setupRecycler() {
        // The layout manager and adapter are set together, and nested scrolling is turned off so
        // the list scrolls with its parent.
        adapter = new FieldAdapter();
        homeGridlist1.setLayoutManager(new LinearLayoutManager(this));
        homeGridlist1.setAdapter(adapter);
        homeGridlist1.setNestedScrollingEnabled(false);
    }

    /**
     * Only layout_return has a case here; it saves before finishing, the same as the back key.
     */
    @OnClick({R.id.layout_return, R.id.text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_return:// 返回(并保存)
                saveAndFinish();
                break;
        }
    }

    // 保存列表数据
    private void saveAndFinish() {
        // The entry is overwritten only if the index already exists; nothing is appended, so a
        // state past the end is dropped when the screen finishes.
        if (type == 0) {
            if (MyApplication.saveFWinfo.size() > state) {
                MyApplication.saveFWinfo.set(state, homeInfos);
            }
        } else {
            if (MyApplication.saveLDinfo.size() > state) {
                MyApplication.saveLDinfo.set(state, homeInfos);
            }
        }
        finish();
    }

    /**
     * 获取焦点，并且显示键盘
     */
    public static void focusInput(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 显示选项选择对话框
     */
    private void showOptionPicker(final List<String> options, final String title, EditText editText) {
        // The selected label decides which group codes flip. Codes come in odd/even pairs, where
        // odd hides a row and even shows it. For example, "有试用期" turns "1" into "2", showing those
        // rows, and "无试用期" turns them back.
        pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options.get(options1).equals("有试用期")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("1".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "2";
                            }
                        }
                    }
                } else if (options.get(options1).equals("无试用期")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("2".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "1";
                            }
                        }
                    }
                } else if (options.get(options1).equals("固定期限")) {
                    // The three term-type labels share codes 3 to 8: "固定期限" leaves only the 3/4
                    // rows visible, "无固定期限" only the 5/6 rows, and "以完成一定的工作为期限" only the 7/8
                    // rows.
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("3".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "4";
                            }
                            if ("6".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "5";
                            }
                            if ("8".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "7";
                            }
                        }
                    }
                } else if (options.get(options1).equals("无固定期限")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("4".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "3";
                            }
                            if ("5".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "6";
                            }
                            if ("8".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "7";
                            }
                        }
                    }
                } else if (options.get(options1).equals("以完成一定的工作为期限")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("4".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "3";
                            }
                            if ("6".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "5";
                            }
                            if ("7".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "8";
                            }
                        }
                    }
                } else if (options.get(options1).equals("现金")) {
                    // "现金" shows the 9/10 rows and hides the 11/12 rows; "转账" does the reverse.
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("9".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "10";
                            }
                            if ("12".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "11";
                            }
                        }
                    }
                } else if (options.get(options1).equals("转账")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("11".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "12";
                            }
                            if ("10".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "9";
                            }
                        }
                    }
                } else if (options.get(options1).equals("固定工资制度")) {
                    // "固定工资制度" shows the 13/14 rows and hides the 15/16 rows, while "基本工资和绩效相结合"
                    // does the reverse.
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("13".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "14";
                            }
                            if ("16".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "15";
                            }
                        }
                    }
                } else if (options.get(options1).equals("基本工资和绩效相结合")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("14".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "13";
                            }
                            if ("15".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "16";
                            }
                        }
                    }
                } else if (options.get(options1).equals("计件工资制")) {
                    // "计件工资制" sets both pairs to their odd code, so the 13/14 and 15/16 rows are
                    // all hidden.
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("14".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "13";
                            }
                            if ("16".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "15";
                            }
                        }
                    }
                } else if (options.get(options1).equals("仲裁委员机构")) {
                    // "仲裁委员机构" shows the 17/18 rows and hides the 19/20 rows; "人民法院" does the
                    // reverse.
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("17".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "18";
                            }
                            if ("20".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "19";
                            }
                        }
                    }
                } else if (options.get(options1).equals("人民法院")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("18".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "17";
                            }
                            if ("19".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "20";
                            }
                        }
                    }
                }
                // Setting the text fires this field's TextWatcher, which stores the label as the
                // row's content. The refresh then rebinds every row so the new group codes take
                // effect.
                editText.setText(options.get(options1));
                adapter.notifyDataSetChanged();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                TextView tv_option = (TextView) v.findViewById(R.id.tv_title);
                tv_option.setText(title);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerView.dismiss();
                    }
                });
            }
        }).setSelectOptions(options.size() / 2).isDialog(true).setOutSideCancelable(true).build();
        pickerView.setPicker(options);
        pickerView.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so leaving by hardware back saves the rows the same way as the return
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 列表适配器
     */
    class FieldAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindField((FieldViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createFieldHolder(parent, viewType);
        }

        public FieldViewHolder createFieldHolder(ViewGroup parent, int viewType) {
            return new FieldViewHolder(LayoutInflater.from(CompanyApplyActivity.this).inflate(R.layout.sign_edittext_item, parent, false));
        }

        //添加条目内容
        public void bindField(final FieldViewHolder holder, final int position) {
            // The holder is kept out of the recycle pool, so a view is not handed to another
            // position while an earlier position's TextWatcher is still attached.
            holder.setIsRecyclable(false);
            holder.editText.setHint(homeInfos.get(position).getTitle());
            // Date and list rows lose focusability, so a tap reaches FieldViewHolder.onClick
            // instead of opening the keyboard; the arrow marks them as pickers.
            if ("1".equals(homeInfos.get(position).getState())) {//弹出日历
                holder.editText.setFocusable(false);
                holder.editText.setFocusableInTouchMode(false);
                holder.arrowIcon.setVisibility(View.VISIBLE);
            } else if ("2".equals(homeInfos.get(position).getState())) {//弹出list
                holder.editText.setFocusable(false);
                holder.editText.setFocusableInTouchMode(false);
                holder.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIcon.setVisibility(View.GONE);
                holder.editText.setFocusable(true);
                holder.editText.setFocusableInTouchMode(true);
            }
            // Only non-empty content is written into the field; an empty row keeps its hint, which
            // is the row title.
            if (!TextUtils.isEmpty(homeInfos.get(position).getContent())) {
                holder.editText.setText(homeInfos.get(position).getContent());
            }
            //按分组隐藏或显示条目
            applyGroupVisibility(holder, position);

            // The tag records which position this watcher belongs to; afterTextChanged checks it
            // before writing content.
            holder.editText.setTag(position);
            holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The tag is a boxed Integer, so equals compares values; a field tagged with
                    // another position does not overwrite this row's content.
                    if (holder.editText.getTag().equals(position)) {
                        homeInfos.get(position).setContent(s.toString());
                    }
                    // Every edit of a flagged row updates the shared start or end value, whichever
                    // row is being edited.
                    if (homeInfos.get(position).timeflag != null) {
                        if ("s".equals(homeInfos.get(position).timeflag)) {
                            startTime = s.toString();
                        } else if ("e".equals(homeInfos.get(position).timeflag)) {
                            endTime = s.toString();
                        }
                    }
                    if (homeInfos.get(position).moretimeflag != null) {
                        if ("s".equals(homeInfos.get(position).moretimeflag)) {
                            moreStartTime = s.toString();
                        } else if ("e".equals(homeInfos.get(position).moretimeflag)) {
                            moreEndTime = s.toString();
                        }
                    }
                    // Runs only when both ends of the range are filled. A negative daysBetween
                    // result means the end is before the start, so a toast is shown and the field
                    // just edited is cleared. Clearing re-enters this method with empty text,
                    // which empties the matching time value and ends the check.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        try {
                            if (DateUtils.daysBetween(startTime, endTime) < 0) {
                                showToast("结束时间需大于开始时间");
                                holder.editText.setText("");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Second range check, for rows flagged with moretimeflag, with the same toast
                    // and clearing.
                    if (!TextUtils.isEmpty(moreStartTime) && !TextUtils.isEmpty(moreEndTime)) {
                        try {
                            if (DateUtils.daysBetween(moreStartTime, moreEndTime) < 0) {
                                showToast("结束时间需大于开始时间");
                                holder.editText.setText("");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        //按分组隐藏或显示条目：奇数组隐藏，偶数组显示
        private void applyGroupVisibility(FieldViewHolder holder, int position) {
            // A null or empty group, or a code outside 1 to 20, leaves the row at whatever
            // visibility it already had.
            if (!TextUtils.isEmpty(homeInfos.get(position).group)) {
                if ("1".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("2".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("3".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("4".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("5".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("6".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("7".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("8".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("9".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("10".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("11".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("12".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("13".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("14".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("15".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("16".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("17".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("18".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                } else if ("19".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(false);
                } else if ("20".equals(homeInfos.get(position).group)) {
                    holder.setItemVisible(true);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Hidden rows are still counted; they stay in the adapter and only collapse to zero
            // size.
            return homeInfos.size();
        }

        //条目视图
        class FieldViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            EditText editText;
            ImageView arrowIcon;

            //可隐藏的
            public void setItemVisible(boolean visible) {
                // A hidden row is still an adapter item, so besides GONE its width and height are
                // set to 0 so it takes no space. Showing it restores full width and wrap-content
                // height.
                RecyclerView.LayoutParams itemParam = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (visible) {// 显示
                    itemParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    itemParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    itemView.setVisibility(View.VISIBLE);
                } else {// 不显示
                    itemView.setVisibility(View.GONE);
                    itemParam.height = 0;
                    itemParam.width = 0;
                }
                // The changed params are set back on the view so the new size is applied.
                itemView.setLayoutParams(itemParam);
            }

            /**
             * The holder is its own click listener, so taps on the field are routed by the row's
             * state.
             */
            public FieldViewHolder(View itemView) {
                super(itemView);
                editText = (EditText) itemView.findViewById(R.id.tv_name);
                arrowIcon = (ImageView) itemView.findViewById(R.id.iv_right);
                editText.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The row is looked up by getLayoutPosition at click time. An open keyboard is
                // closed first, then the date picker writes into this field, which fires its
                // TextWatcher.
                if ("1".equals(homeInfos.get(getLayoutPosition()).getState())) {//日历
                    if (KeyboardUtil.isSoftInputActive(CompanyApplyActivity.this)) {
                        KeyboardUtil.toggleSoftInput(editText, false);
                    }
                    DatePickerUtils.showDatePicker(mActivity, editText, "请选择时间");
                }
                // List rows use their own array as the options and their title as the picker
                // title; the chosen label comes back through showOptionPicker.
                if ("2".equals(homeInfos.get(getLayoutPosition()).getState())) {
                    if (KeyboardUtil.isSoftInputActive(CompanyApplyActivity.this)) {
                        KeyboardUtil.toggleSoftInput(editText, false);
                    }
                    showOptionPicker(homeInfos.get(getLayoutPosition()).array, homeInfos.get(getLayoutPosition()).getTitle(), editText);
                }
            }
        }
    }
}
