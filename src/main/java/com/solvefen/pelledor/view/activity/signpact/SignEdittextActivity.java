/*
 * Lets the user fill in one entry, a list of HomeInfo rows, picked by the "state" and "type"
 * extras from one of two shared lists on MyApplication. Rows are shown in a RecyclerView whose
 * InfoAdapter binds each row as free text, a date field or an option field. A TextWatcher writes
 * typed or picked text back into the row and checks start/end date pairs. Picking an option
 * rewrites the row groups, which switches dependent rows between hidden and shown. Leaving by the
 * header button or the back key writes the list back to its slot.
 */
package com.solvefen.pelledor.view.activity.signpact;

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

public class SignEdittextActivity extends BaseActivity {
    @BindView(R.id.ic_headleft)
    ImageView icHeadleft;
    @BindView(R.id.tv_headmiddle)
    TextView tvHeadmiddle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.layout_return)
    LinearLayout layoutReturn;
    @BindView(R.id.home_gridlist1)
    RecyclerView homeGridlist1;
    private Intent intent;
    Bundle bundle;
    /**
     * Rows being edited; starts empty and is swapped for the stored list in loadInfo, so the
     * adapter and the write-back both work on this one reference.
     */
    private List<HomeInfo> homeInfos;
    /**
     * state is the slot index in the shared list; type 0 selects saveFWinfo and any other value
     * selects saveLDinfo. Bundle.getInt gives 0 for a missing key.
     */
    private int state, type;
    InfoAdapter mInfoAdapter;
    /**
     * Last text typed into the rows flagged "s" and "e" by timeflag. These fields are shared by
     * all rows, so the check in afterTextChanged compares the latest start with the latest end.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Same start/end pair as above, fed by the separate moretimeflag markers, so a second date
     * range is checked on its own.
     */
    private String moreStartTime = "";
    private String moreEndTime = "";
    /**
     * Kept as a field so the finish and cancel buttons built inside the custom layout can reach
     * the picker; build() assigns it before either button can be tapped.
     */
    private OptionsPickerView pvNoLinkOptions;

    @Override
    public int getLayoutId() {
        return R.layout.sign_fill_in;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Without extras neither state nor type is read and loadInfo is never called, so no adapter is
     * set and the list stays empty.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        icHeadleft.setImageResource(R.mipmap.ic_back_white);
        tvHeadmiddle.setText("填写条目");
        homeInfos = new ArrayList<>();
        showLoading();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            state = bundle.getInt("state");
            type = bundle.getInt("type");
            loadInfo();
        }
    }

    /**
     * layout_return saves and closes, the same path as the hardware back key in onKeyDown.
     */
    @OnClick({R.id.layout_return, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:

                break;
            case R.id.layout_return:
                saveAndFinish();
                break;
        }
    }

    // Writes the edited items back to the shared list before closing
    private void saveAndFinish() {
        // The size check guards the set call: if state is not a valid slot, nothing is stored and
        // the edits are dropped when the screen closes.
        if (type == 0) {
            if (MyApplication.saveFWinfo.size() > state)
                MyApplication.saveFWinfo.set(state, homeInfos);
        } else {
            if (MyApplication.saveLDinfo.size() > state)
                MyApplication.saveLDinfo.set(state, homeInfos);
        }
        this.finish();
    }


    /**
     * Takes the stored list for slot state when the index exists; otherwise homeInfos stays the
     * empty list from init and the adapter shows zero rows. Every branch ends in initRecycler, so
     * the adapter is created only after homeInfos is final.
     */
    public void loadInfo() {
        if (type == 0) {
            if (MyApplication.saveFWinfo.size() > state)
                homeInfos = MyApplication.saveFWinfo.get(state);
            initRecycler();
        } else {
            if (MyApplication.saveLDinfo.size() > state) {
                homeInfos = MyApplication.saveLDinfo.get(state);
                initRecycler();
            } else {
                initRecycler();
            }
        }
    }



    /**
     * A new adapter is built on each call; it reads homeInfos directly, so it shows whatever list
     * is current when it binds.
     */
    private void initRecycler() {
        mInfoAdapter = new InfoAdapter();
        homeGridlist1.setLayoutManager(new LinearLayoutManager(this));
        homeGridlist1.setAdapter(mInfoAdapter);
        homeGridlist1.setNestedScrollingEnabled(false);
    }


    /**
     * Adapter over homeInfos with a single row layout; all row behaviour is decided in bindItem
     * from the HomeInfo fields state, group and the time flags.
     */
    class InfoAdapter extends RecyclerView.Adapter {
        /**
         * Sets the row's input mode, its text and its visibility, then attaches a watcher that
         * keeps the HomeInfo content in step with the field.
         */
        public void bindItem(final InfoHolder holder, final int position) {
            // A holder that is not recyclable is never handed to another position, so the position
            // captured by the watcher below stays the row this field belongs to.
            holder.setIsRecyclable(false);

            holder.editText.setHint(homeInfos.get(position).getTitle());
            // State "1" (date) and state "2" (option list) make the field unfocusable, so a tap
            // reaches InfoHolder.onClick and opens a picker instead of the keyboard. The arrow
            // marks these rows; any other state is plain typed text.
            if ("1".equals(homeInfos.get(position).getState())) {
                holder.editText.setFocusable(false);
                holder.editText.setFocusableInTouchMode(false);
                holder.arrowIcon.setVisibility(View.VISIBLE);
            } else if ("2".equals(homeInfos.get(position).getState())) {
                holder.editText.setFocusable(false);
                holder.editText.setFocusableInTouchMode(false);
                holder.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIcon.setVisibility(View.GONE);
                holder.editText.setFocusable(true);
                holder.editText.setFocusableInTouchMode(true);
            }
            // With empty content the field is left blank, so the title set as hint shows through.
            if (!TextUtils.isEmpty(homeInfos.get(position).getContent())) {
                holder.editText.setText(homeInfos.get(position).getContent());
            }
            // Odd groups are hidden, even groups are shown
            if (!TextUtils.isEmpty(homeInfos.get(position).group)) {
                // An empty group, or a value outside "1" to "20", leaves the row's visibility as
                // the layout sets it. The groups change only in showPicker, which then rebinds
                // every row.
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

            // The tag records the bound position; afterTextChanged compares it with the captured
            // position before writing content.
            holder.editText.setTag(position);
            holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Integer tag against the boxed position: content is written only while this
                    // field is still tagged for that row.
                    if (holder.editText.getTag().equals(position)) {
                        homeInfos.get(position).setContent(editable.toString());
                    }
                    // A row marked "s" feeds the start time and one marked "e" the end time. Rows
                    // with no flag leave both values as they were.
                    if (homeInfos.get(position).timeflag != null) {
                        if ("s".equals(homeInfos.get(position).timeflag)) {
                            startTime = editable.toString();
                        } else if ("e".equals(homeInfos.get(position).timeflag)) {
                            endTime = editable.toString();
                        }
                    }
                    if (homeInfos.get(position).moretimeflag != null) {
                        if ("s".equals(homeInfos.get(position).moretimeflag)) {
                            moreStartTime = editable.toString();
                        } else if ("e".equals(homeInfos.get(position).moretimeflag)) {
                            moreEndTime = editable.toString();
                        }
                    }
                    // Runs only once both values are non-empty. A negative day count is taken as
                    // an end before the start: the toast shows and the field being edited is
                    // cleared.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        try {
                            int total = DateUtils.daysBetween(startTime, endTime);
                            if (total < 0) {
                                showToast("结束时间需大于开始时间");
                                // Clearing fires this watcher again with empty text, which also
                                // blanks the row content and, for a time row, its start or end
                                // value.
                                holder.editText.setText("");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    if (!TextUtils.isEmpty(moreStartTime) && !TextUtils.isEmpty(moreEndTime)) {
                        try {
                            int total = DateUtils.daysBetween(moreStartTime, moreEndTime);
                            if (total < 0) {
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

        /**
         * The int passed here is the view type; every row uses the same layout.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return createHolder(parent, position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((InfoHolder) holder, position);
        }

        public InfoHolder createHolder(ViewGroup container, int position) {
            return new InfoHolder(LayoutInflater.from(SignEdittextActivity.this).inflate(R.layout.sign_edittext_item, container, false));
        }


        @Override
        public int getItemCount() {
            return homeInfos.size();
        }

        /**
         * Holds the row's field and arrow; a tap on the field is routed to onClick, which picks
         * the picker from the row's state.
         */
        class InfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            EditText editText;
            ImageView arrowIcon;

            /**
             * GONE alone is not enough here, so the row's size is also set to 0 by 0. Showing it
             * again restores WRAP_CONTENT height and MATCH_PARENT width.
             */
            public void setItemVisible(boolean visible) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();

                if (visible) {
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                    itemView.setVisibility(View.VISIBLE);
                } else {
                    itemView.setVisibility(View.GONE);
                    params.height = 0;
                    params.width = 0;
                }

                itemView.setLayoutParams(params);//使其生效
            }

            /**
             * The views are looked up once per holder, which is enough because holders are not
             * recycled.
             */
            public InfoHolder(View itemView) {
                super(itemView);
                editText = (EditText) itemView.findViewById(R.id.tv_name);
                arrowIcon = (ImageView) itemView.findViewById(R.id.iv_right);
                editText.setOnClickListener(this);
            }

            /**
             * getLayoutPosition gives the row as laid out at the moment of the tap. The soft
             * keyboard is hidden first so it does not cover the picker.
             */
            @Override
            public void onClick(View v) {
                if ("1".equals(homeInfos.get(getLayoutPosition()).getState())) {
                    if (KeyboardUtil.isSoftInputActive(SignEdittextActivity.this)) {
                        KeyboardUtil.toggleSoftInput(editText, false);
                    }
                    // The chosen date lands in editText, so the watcher stores it and feeds the
                    // start/end checks.
                    DatePickerUtils.showDatePickerForEdit(mActivity, editText, "请选择时间");
                }
                if ("2".equals(homeInfos.get(getLayoutPosition()).getState())) {
                    if (KeyboardUtil.isSoftInputActive(SignEdittextActivity.this)) {
                        KeyboardUtil.toggleSoftInput(editText, false);
                    }
                    // The row's array gives the choices and its title the picker heading; the
                    // choice comes back through onOptionsSelect in showPicker.
                    showPicker(homeInfos.get(getLayoutPosition()).array, homeInfos.get(getLayoutPosition()).getTitle(), editText);
                }
            }
        }
    }


    /**
     * Makes a field editable by touch again, focuses it and asks the window to keep the soft
     * keyboard visible.
     */
    public static void focusEditText(Activity mContext, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);//设置触摸聚焦
        editText.requestFocus(); //请求焦点
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Builds and shows a one-column picker over items, starting at index items.size() / 2 (5 items
     * start at index 2, 4 items at index 2, an empty list at 0). The finish button returns the
     * choice and the outside area cancels. The chosen label may rewrite row groups before it is
     * written into editText.
     */
    private void showPicker(final List<String> items, final String title, final EditText editText) {
        //条件选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (items.get(options1).equals("有试用期")) {
                    // Each label moves rows between the odd (hidden) and even (shown) member of a
                    // group pair. For example "有试用期" turns every group "1" into "2", which shows
                    // those rows, and "无试用期" turns them back.
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("1".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "2";
                            }
                        }
                    }
                } else if (items.get(options1).equals("无试用期")) {
                    for (int i = 0; i < homeInfos.size(); i++) {
                        if (homeInfos.get(i).group != null) {
                            if ("2".equals(homeInfos.get(i).group)) {
                                homeInfos.get(i).group = "1";
                            }
                        }
                    }
                } else if (items.get(options1).equals("固定期限")) {
                    // One choice sets three pairs at once: group 3 becomes 4 (shown), while 6
                    // becomes 5 and 8 becomes 7 (both hidden). The other labels in this set pick a
                    // different mix of the same pairs.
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
                } else if (items.get(options1).equals("无固定期限")) {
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
                } else if (items.get(options1).equals("以完成一定的工作为期限")) {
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
                } else if (items.get(options1).equals("现金")) {

                    // For the "现金" / "转账" pair, the two labels hide and show the 9/10 and 11/12
                    // rows in opposite ways.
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
                } else if (items.get(options1).equals("转账")) {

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
                } else if (items.get(options1).equals("固定工资制度")) {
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
                } else if (items.get(options1).equals("基本工资和绩效相结合")) {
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
                } else if (items.get(options1).equals("计件工资制")) {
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
                } else if (items.get(options1).equals("仲裁委员机构")) {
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
                } else if (items.get(options1).equals("人民法院")) {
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

                // Writing the label fires the row's watcher, which stores it as the row content.
                editText.setText(items.get(options1));
                // Rebinds every row so the new group values take effect; the group changes stay in
                // homeInfos and are written back by saveAndFinish.
                mInfoAdapter.notifyDataSetChanged();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                TextView mTvTitle = (TextView) v.findViewById(R.id.tv_title);
                mTvTitle.setText(title);

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current choice to onOptionsSelect, and only then is
                        // the dialog dismissed.
                        pvNoLinkOptions.returnData();
                        pvNoLinkOptions.dismiss();

                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭
                        pvNoLinkOptions.dismiss();
                    }
                });

            }
        })
                .setSelectOptions(items.size() / 2)
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();
        // The items are set after build(), before show(), so the picker opens already filled.
        pvNoLinkOptions.setPicker(items);
        pvNoLinkOptions.show();
    }

    /**
     * The back key always saves and closes and returns true, so the default back handling never
     * runs; all other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                saveAndFinish();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }
}
