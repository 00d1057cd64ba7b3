/*
 * Shows one category of signing documents as a refreshable paged list; the category is picked by
 * the source key in the launching intent. _init maps that key to the static listState, the rwType
 * filter and the static signStatus. loadData then builds a signed request from listState and
 * rwType, and either fills the list or shows an empty or network retry view. The cancel radio
 * group, the tv_change edit toggle and a RefreshWaitMeEvent from EventBus each reload from the
 * first page through refreshList. listState, signStatus and editMode are static, so they are
 * shared across instances and outlive this screen.
 */
package com.solvefen.pelledor.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.pelledor.bean.eventbus.RefreshWaitMeEvent;
import com.solvefen.pelledor.bean.sign.SignData;
import com.solvefen.pelledor.constant.IntentKeys;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.adapter.SignFileAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignFileListActivity extends BaseActivityList {

    @BindView(R.id.ly_cancel)
    LinearLayout ly_cancel;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.cb_mecancel)
    RadioButton cb_mecancel;
    @BindView(R.id.cb_othercancel)
    RadioButton cb_othercancel;

    @BindView(R.id.ly_change)
    RelativeLayout ly_change;

    @BindView(R.id.tv_change)
    TextView tv_change;

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static and set in _init from the source key; loadData branches on it, and it starts as null.
     */
    public static String listState = null;
    String sourceType = "";
    /**
     * Sent as rwtype; set per source in _init and changed to "6" or "7" by the cancel radio group.
     */
    private String rwType = null;

    private SignFileAdapter adapter;
    private ArrayList<SignData.ListBean> listData = new ArrayList<>();
    public static String signStatus = null;

    /**
     * Read from AppPreferences on each loadData call, so a changed token is picked up by the next
     * request.
     */
    private String token = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_signfile_list;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        // The check keeps a repeated _init from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 签章列表来源记录
        sourceType = getIntent().getStringExtra(IntentKeys.FROM_SIGNFILE_LIST_KEY);

        ((RadioButton) radio_group.getChildAt(0)).setChecked(true);
        // The first radio button is checked before the listener is attached, so that initial check
        // does not trigger refreshList.
        setupRadioListener();
        // Each known source sets editMode to true, tv_change to sign_compile, and its own
        // listState, rwType and signStatus. For example, SIGN_CANCEL gives listState "4" and
        // rwType "6" and shows the radio group; loadData then sends only rwtype "6", signed with
        // signRwRequest.
        if (IntentKeys.SIGN_WAIT_ME.equals(sourceType)) {
            editMode = true;
            tv_change.setText(getString(R.string.sign_compile));
            listState = "1";
            rwType = "2";
            signStatus = "1";

        } else if (IntentKeys.SIGN_WAIT_OTHER.equals(sourceType)) {
            editMode = true;
            tv_change.setText(getString(R.string.sign_compile));
            listState = "1";
            rwType = "3";
            signStatus = "2";

        } else if (IntentKeys.SIGN_SUCCESS.equals(sourceType)) {
            editMode = true;
            tv_change.setText(getString(R.string.sign_compile));
            // Only the success and draft sources make ly_change visible.
            ly_change.setVisibility(View.VISIBLE);
            listState = "2";
            rwType = "1";
            signStatus = "3";

        } else if (IntentKeys.SIGN_CANCEL.equals(sourceType)) {
            editMode = true;
            tv_change.setText(getString(R.string.sign_compile));
            listState = "4";
            rwType = "6";
            signStatus = "4";
            radio_group.setVisibility(View.VISIBLE);

        } else if (IntentKeys.SIGN_DRAFT.equals(sourceType)) {
            editMode = true;
            tv_change.setText(getString(R.string.sign_compile));
            listState = "9";
            rwType = "4";
            signStatus = "5";
            ly_change.setVisibility(View.VISIBLE);
        } else {
            // For an unknown source, the screen is closed and no list is loaded.
            finish();
        }
        adapter = new SignFileAdapter(this, listData, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter.getAdapter());

        // finish() only asks for the screen to close and _init keeps running, so this check is
        // what skips the load.
        if (isFinishing()) {
            return;
        }
        showLoading();
        loadData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mActivity);
    }

    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return adapter;
    }

    @Override
    public void loadApiDatas() {
        loadData();
    }

    @Override
    public List getListDatas() {
        return listData;
    }


    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    private void setupRadioListener() {
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is matched against the first two children: the first sets rwType
                // "6", the second "7". Any other id, such as -1 when the check is cleared, keeps
                // rwType but still reloads.
                if (radioGroup.getChildAt(0).getId() == i) {
                    rwType = "6";
                } else if (radioGroup.getChildAt(1).getId() == i) {
                    rwType = "7";
                }
                refreshList();
            }
        });
    }


    private void refreshList() {
        // Sets the inherited refresh flag and resets the page counter to 1, then reloads with the
        // current filters.
        isRefresh = true;
        pageNum = 1;
        loadData();
    }

    @Subscribe
    public void onEventMainThread(RefreshWaitMeEvent event) {
        if (event != null) {
            // 刷新列表
            refreshList();
        }
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @OnClick({R.id.ly_top, R.id.ly_right, R.id.tv_change})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change:
                // editMode true goes with the sign_compile text; tapping switches to
                // sign_complete, sets editMode false and redraws the adapter. Tapping again
                // restores both, redraws and reloads the list from page 1.
                if (editMode) {
                    tv_change.setText(getString(R.string.sign_complete));
                    editMode = false;
                    adapter.refresh();
                } else {
                    tv_change.setText(getString(R.string.sign_compile));
                    editMode = true;
                    adapter.refresh();
                    // 刷新列表
                    refreshList();
                }
                break;
            case R.id.ly_top:// 返回
                finish();
                break;
            // ly_right just closes the screen, the same as ly_top.
            case R.id.ly_right:
                finish();
                break;
        }
    }
    /**
     * 是否在编辑状态
     */
    public static boolean editMode = true;



    /**
     * 加载网络数据
     */
    public void loadData() {
        String method;
        String java_sign = null;

        // Every state uses this same API method; only the parameters and the signer differ.
        method = "com.shuige.tSignatureProcess.getSignDocumentsVo";
        RequestBean gxRequestBean = new RequestBean("1.0.0", true);
        gxRequestBean.setMethod(method);

        token = AppPreferences.getToken();
        // On "1" or "2", state and rwtype are sent and both are signed. On "4", rwtype is sent and
        // signed with signRwRequest. On "9", rwtype is sent, but only the page number is signed,
        // with the bean fields and token. Any other listState matches no branch, and sign stays
        // null.
        if (listState.equals("1") || listState.equals("2")) {
            gxRequestBean.map.put("state", listState);
            gxRequestBean.map.put("rwtype", rwType);
            java_sign = RequestSigner.signStateRequest(getPageNum(), listState, rwType, gxRequestBean.getMethod(), gxRequestBean.getOpenid(), gxRequestBean.getTimestamp(), token, gxRequestBean.getV());
        } else if (listState.equals("4")) {
            gxRequestBean.map.put("rwtype", rwType);
            java_sign = RequestSigner.signRwRequest(getPageNum(), rwType, gxRequestBean.getMethod(), gxRequestBean.getOpenid(), gxRequestBean.getTimestamp(), token, gxRequestBean.getV());
        } else if (listState.equals("9")) {
            // 草稿箱
            gxRequestBean.map.put("rwtype", rwType);
            java_sign = RequestSigner.signPageNumRequest(getPageNum() + "", gxRequestBean.getMethod(), gxRequestBean.getOpenid(), gxRequestBean.getTimestamp(), token, gxRequestBean.getV());
        }

        // pagesize is fixed at 20 and is not passed to any signer. getPageNum is read again here
        // and must match the value signed above.
        gxRequestBean.map.put("pagenum", getPageNum() + "");
        gxRequestBean.map.put("pagesize", "20");
        gxRequestBean.map.put("method", gxRequestBean.getMethod());
        gxRequestBean.map.put("token", token);
        gxRequestBean.map.put("sign", java_sign);

        // BaseTask sends the map through RServices.getSignData and reports to the listener below.
        new BaseTask<SignData>(this, RServices.get(this).getSignData(gxRequestBean.map)).handleResponse(new BaseTask.ResponseListener<SignData>() {
            @Override
            public void onSuccess(SignData o) {
                SignData signData = o;
                handleSignData(signData);
            }

            public void handleSignData(SignData response) {
                // restore() runs first on every success; a null response gets no further handling.
                // An empty list shows the empty view with a retry that reloads; otherwise the page
                // goes to showListDatas.
                restore();
                if (response != null) {
                    if (response.list.size() == 0) {
                        showEmptyClick("没有数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                loadData();
                            }
                        });
                    } else {
                        showListDatas(response.list);
                    }
                }
            }

            @Override
            public void onFail() {
                // On failure, the network view's retry shows loading and calls loadData again with
                // the current filters.
                showNetWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        loadData();
                    }
                });
            }
        });
    }

}
