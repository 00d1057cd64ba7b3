/*
 * Lists the user's delivery addresses page by page. Unless the intent extra intent_from is "See",
 * tapping an address posts it on the default EventBus and closes the screen. _init registers for
 * events, builds the adapter over the shared addressList and starts the first load. loadAddresses
 * requests the current page and either hands its elements to showListDatas or shows an empty state
 * with a retry. An UpdateDataEvent with code "Refresh" reloads from page one, and leaving by the
 * back image or back key posts each address whose state is "1".
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.gz.gz_bean.event.UpdateDataEvent;
import com.solvefen.gz.gz_bean.respones.AddressBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.activity.user.AddAdressActivity;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ClickThrottle;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.gz_adapter.AddressAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择收货人地址
 *
 * @ClassName: YZ_AdressAcitivity
 * @Description: 选择收货人地址
 */
public class YZ_AdressAcitivity extends BaseActivityList {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Value of intent_from, or null when the extra is absent. "See".equals(from) treats null as
     * selection mode.
     */
    String from;

    @Override
    public int getLayoutId() {

        return R.layout.yz_adress;
    }

    /**
     * Backing list shared with the adapter and returned by getListDatas.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private AddressAdapter addressAdapter;

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        // EventBus throws when the same subscriber is registered twice, so registration happens
        // only when it is absent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        from = getIntent().getStringExtra("intent_from");
        tvTitle.setText("管理收货地址");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增地址");
        addressAdapter = new AddressAdapter(this, addressList, from);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addressAdapter.getAdapter());
        addressAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // ClickThrottle drops taps that come too soon after the previous one. In "See"
                // mode a tap does nothing.
                if (ClickThrottle.isIntervalElapsed()) {
                    if (!"See".equals(from)) {
                        // Posts the tapped AddressBean object itself, taken from addressList at
                        // the tapped position.
                        EventBus.getDefault().post(addressList.get(position));
                        finish();
                    }
                }
            }
        });
        // The loading view shown here is cleared by restore() in every response branch.
        showLoading();
        loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mActivity);
    }

    @Subscribe
    public void onEventUpdateData(UpdateDataEvent event) {
        if (event != null) {
            if ("Refresh".equals(event.getCode())) {
                // Resets paging so the reload sends offset "1", and marks the load as a refresh
                // through isRefresh.
                pageNum = 1;
                isRefresh = true;
                loadAddresses();
            }
        }
    }

    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return addressAdapter;
    }

    @Override
    public void loadApiDatas() {
        loadAddresses();
    }

    @Override
    public List getListDatas() {
        return addressList;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @OnClick({R.id.img_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Posts each address whose state is "1" before closing; an empty or null list just
                // closes the screen.
                if (addressList != null && addressList.size() > 0) {
                    for (int i = 0; i < addressList.size(); i++) {
                        if ("1".equals(addressList.get(i).getState())) {
                            EventBus.getDefault().post(addressList.get(i));
                            finish();
                        }
                    }
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // Opens the add-address screen, throttled in the same way as item taps.
                if (ClickThrottle.isIntervalElapsed()) {
                    startActivity(new Intent(mActivity, AddAdressActivity.class));
                }
                break;
        }
    }

    /**
     * @Title: 获取地址Api
     */
    private void loadAddresses() {
        // Each request carries the page number as offset; for example, getPageNum() returning 2
        // sends "2". The user id and token are passed alongside the map.
        RequestBean requestBean = new RequestBean("1.0.0", true);
        requestBean.map.put("offset", getPageNum() + "");
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getGoodsLocal(requestBean.map, AppPreferences.getUserId(), AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                // The untyped result is cast to BasePageEntity, and showAddresses reads its
                // elements as AddressBean.
                showAddresses((BasePageEntity) result);
            }

            public void showAddresses(BasePageEntity<AddressBean> basePageEntity) {
                restore();
                // A null page and an empty element list both show the same empty message. Tapping
                // it shows loading and calls loadAddresses again.
                if (basePageEntity == null) {
                    showEmptyClick("您还没有设置收货地址", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLoading();
                            loadAddresses();
                        }
                    });
                    return;
                }
                if (CollectionUtils.isEmpty(basePageEntity.getElements())) {
                    showEmptyClick("您还没有设置收货地址", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showLoading();
                            loadAddresses();
                        }
                    });
                    return;
                }
                // Only a page with at least one element reaches the list.
                showListDatas(basePageEntity.getElements());
            }

            @Override
            public void onFail() {
                // A failed request gets the same empty state with retry as an empty result.
                restore();
                showEmptyClick("您还没有设置收货地址", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoading();
                        loadAddresses();
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean m = false;
        // The back key repeats the back-image logic and returns true to consume the event; other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (addressList != null && addressList.size() > 0) {
                for (int i = 0; i < addressList.size(); i++) {
                    if ("1".equals(addressList.get(i).getState())) {
                        EventBus.getDefault().post(addressList.get(i));
                        finish();
                    }
                }
                finish();
            } else {
                finish();
            }
            m = true;
        } else {
            m = super.onKeyDown(keyCode, event);
        }
        return m;


    }
}
