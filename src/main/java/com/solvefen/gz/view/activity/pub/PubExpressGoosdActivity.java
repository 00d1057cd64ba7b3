/*
 * Lists goods orders for one recipient and lets the user either pick one for unified delivery or
 * choose separate delivery, returning that choice to the calling screen. Recipient name, number
 * and address arrive as intent extras in _init and are sent with every list request. The inherited
 * list base drives paging through loadApiDatas, getPageNum and getListDatas, while onResume resets
 * to the first page and loads directly. Both exits set RESULT_OK, and the boolean extra
 * isNeedDeliveryAlone tells the caller which one was taken; only the item path adds selectToodId
 * and goodsInfo.
 */
package com.solvefen.gz.view.activity.pub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.loadmore.LoadMoreAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.gz.gz_bean.respones.GoodsOrderBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.gz_adapter.ExpressGoodsAdapter;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一配送购件物品列表
 */
public class PubExpressGoosdActivity extends BaseActivityList {


    /**
     * Created once in _init and handed both to the adapter and, through getListDatas, to the base
     * class, so both work on the same list instance.
     */
    private List<GoodsOrderBean> orders;

    private ExpressGoodsAdapter adapter;
    /**
     * Recipient filters read from the launching intent; any may be null when the extra is absent,
     * and they go into the request map unchanged.
     */
    private String recipientName;
    private String recipientNumber;
    private String address;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gzsignfile_list;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {
        tv_title.setText("统一配送");
        tv_right.setText("单独配送");


        orders = new ArrayList<>();
        recipientName = getIntent().getStringExtra("orderRecipienterName");
        recipientNumber = getIntent().getStringExtra("orderRecipienterNumber");
        address = getIntent().getStringExtra("orderAddress");

        adapter = new ExpressGoodsAdapter(this, orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GoodsOrderBean>() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder vh, int position) {

                // Joins the chosen order's package names, one per line, for the goodsInfo extra.
                StringBuffer goodsInfo = new StringBuffer();
                for (String name : orders.get(position).getPackageInfoList()) {
                    goodsInfo.append(name + "\n");
                }
                // Drops the trailing newline only when the text is longer than three characters:
                // names "A" and "B" give "A\nB\n" of length 4, which becomes "A\nB", while a
                // single "ab" gives "ab\n" of length 3 and keeps its newline.
                if (goodsInfo.length() > 3) {
                    goodsInfo.deleteCharAt(goodsInfo.length() - 1);
                }
                Intent intent = new Intent();
                // false marks unified delivery, and the caller also receives the picked order's id
                // and its package text.
                intent.putExtra("isNeedDeliveryAlone", false);
                intent.putExtra("selectToodId", orders.get(position).getToodId());
                intent.putExtra("goodsInfo", goodsInfo.toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Data is requested from onResume, not here.
        showLoading();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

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
        loadGoodsOrders();
    }

    @Override
    public List getListDatas() {
        return orders;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }


    @OnClick({R.id.img_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                // true tells the caller the user chose separate delivery; no order id or goods
                // text is sent.
                intent.putExtra("isNeedDeliveryAlone", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1 and refresh mode before loading, so every return to this screen starts
        // again from the first page.
        pageNum = 1;
        isRefresh = true;
        loadGoodsOrders();
    }

    /**
     * 接口
     */
    private void loadGoodsOrders() {

        // Builds one page request: offset carries getPageNum() as text and limit is fixed at 20;
        // user id and token go as separate arguments, where + "" turns a null into the text
        // "null".
        RequestBean map = new RequestBean("1.0.0", true);
        map.map.put("offset", getPageNum() + "");
        map.map.put("limit", "20");
        map.map.put("orderRecipienterName", recipientName);
        map.map.put("orderRecipienterNumber", recipientNumber);
        map.map.put("orderAddress", address);

        new BaseTask<BasePageEntity<GoodsOrderBean>>(mActivity,
                GZRServices.get(mActivity).getGoodsOrderList(map.map
                        , AppPreferences.getUserId() + ""
                        , AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<BasePageEntity<GoodsOrderBean>>() {

                    @Override
                    public void onSuccess(BasePageEntity<GoodsOrderBean> entity) {
                        showPage(entity);
                    }

                    private void showPage(BasePageEntity<GoodsOrderBean> entity) {
                        restore();
                        // A null entity and an empty element list are handled alike: the empty
                        // view is shown, and tapping it runs loadGoodsOrders again with the
                        // current page number.
                        if (entity == null) {
                            showEmptyClick("暂无数据", (v) -> loadGoodsOrders());
                        } else {
                            List<GoodsOrderBean> datas = entity.getElements();
                            if (CollectionUtils.isEmpty(datas)) {
                                showEmptyClick("暂无数据", (v) -> loadGoodsOrders());
                            } else {
                                showListDatas(entity.getElements());
                            }

                        }
                    }

                    @Override
                    public void onFail() {
                        restore();
                        showEmptyClick("暂无数据", (v) -> loadGoodsOrders());
                    }
                });
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

}
