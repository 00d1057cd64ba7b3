/*
 * Shows the system messages a page at a time in a RecyclerView inside a pull-to-refresh layout,
 * opens a detail screen when an item is tapped, and lets the user clear all messages after
 * confirming. The overridden hooks give the base list activity its refresh layout, adapter,
 * backing list and loader; loadApiDatas and onResume both end up in loadMessages. loadMessages
 * requests the current page and passes a non-empty result to showListDatas. A null response, an
 * empty page or a failed request instead shows an empty state with tap-to-retry. listDatas is the
 * one list shared by the adapter, the item click handler and the clear action.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.solvefen.base.lib.refresh.PtrDefaultFrameLayout;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.NewListBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BasePageEntity;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivityList;
import com.solvefen.pelledor.view.gz_adapter.NewListAdapter;
import com.solvefen.pelledor.widgets.dialog.DialogUtils;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/*
            * 新闻列表
            * */
public class NewsListActivity extends BaseActivityList {
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Built on listDatas, so the adapter shows whatever that list holds once it is told to
     * refresh.
     */
    private NewListAdapter listAdapter;
    /**
     * Created once in _init and never reassigned; it must be changed in place, because the adapter
     * and getListDatas hand out this same instance.
     */
    private List<NewListBean> listDatas;

    @Override
    public int getLayoutId() {
        return R.layout.news_list;
    }

    @Override
    public void _init(@Nullable Bundle savedInstanceState) {

        tvTitle.setText("系统消息");
        tvRight.setText("清空");

        listDatas = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new NewListAdapter(mActivity, listDatas);
        // The RecyclerView receives the adapter returned by getAdapter() rather than listAdapter
        // itself; both are built on the same listDatas.
        recyclerView.setAdapter(listAdapter.getAdapter());
        /*
        * 消息详情
        * */
        listAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<NewListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes listDatas directly, and the extras go out under the keys
                // "title", "content" and "msgId", which the detail screen must read by the same
                // names.
                Intent itent = new Intent(mActivity, NewDetaiActivity.class);
                itent.putExtra("title", listDatas.get(position).getTitle());
                itent.putExtra("content", listDatas.get(position).getContent());
                itent.putExtra("msgId", listDatas.get(position).getId());
                startActivity(itent);
            }
        });
    }

    @Override
    public PtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreAdapter getLoadMoreAdapter() {
        return listAdapter;
    }

    @Override
    public void loadApiDatas() {
        // All loading from the base class goes through loadMessages, which reads the page number
        // at call time.
        loadMessages();
    }

    @Override
    public List getListDatas() {
        return listDatas;
    }

    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front, including on first start and when returning
        // from a detail screen, it resets to page 1 in refresh mode and reloads with the loading
        // view shown.
        pageNum = 1;
        isRefresh = true;
        showLoading();
        loadMessages();
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }

    @OnClick({R.id.img_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // The confirm dialog appears only when there is something to clear; an empty list
                // just shows a toast and sends no request.
                if (listDatas.size() > 0) {
                    DialogUtils.showThemeDialog(mActivity, "", "确定清空系统消息吗?", new DialogUtils.DialogActionListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            removeAllMessages();
                        }
                    });
                } else {
                    ToastUtils.getInstance().showShort(mActivity, "无需清空!");
                }
                break;
        }
    }

    /*
    * 消息列表
    *  */
    private void loadMessages() {
        RequestBean requestBean = new RequestBean("1.0.1");
        // offset carries the page number, not an item count: on page 2 it sends "2". delFlag "0"
        // goes with every list request.
        requestBean.map.put("delFlag", "0");
        requestBean.map.put("offset", "" + getPageNum());
        // Concatenating with "" turns the stored user id and token into strings; a null value
        // would go out as the text "null".
        BaseTask<BasePageEntity<NewListBean>> baseTask = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_message(
                requestBean.map,
                "" + AppPreferences.getUserId(),
                "" + AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<BasePageEntity<NewListBean>>() {

            @Override
            public void onSuccess(BasePageEntity<NewListBean> response) {
                // restore() runs first in both callbacks, before any list or empty state is
                // chosen.
                restore();
                if (response == null) {
                    // A null response and an empty page lead to the same state; the retry tap
                    // shows loading and requests whatever page is current at that moment.
                    showEmptyClick("暂无数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading();
                            loadMessages();
                        }
                    });
                } else {
                    if (CollectionUtils.isEmpty(response.getElements())) {
                        showEmptyClick("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showLoading();
                                loadMessages();
                            }
                        });
                    } else {
                        // Only a page with at least one element reaches showListDatas.
                        showListDatas(response.getElements());
                    }
                }


            }

            @Override
            public void onFail() {
                restore();
                // A failed request shows the same retryable empty state as an empty result.
                showEmptyClick("暂无数据", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        loadMessages();
                    }
                });
            }
        });
    }

    /*
    * 清空系统消息
    * */
    private void removeAllMessages() {


        // The request body is a fresh bean with only delFlag set to 1; every other field keeps its
        // default.
        NewListBean newListBean = new NewListBean();
        newListBean.setDelFlag(1);

        BaseTask<Integer> baseTask = new BaseTask<>(mActivity, GZRServices.get(mActivity).gz_remove_message(
                1,
                newListBean,
                "" + AppPreferences.getUserId(),
                "" + AppPreferences.getToken()));
        baseTask.handleResponse(new BaseTask.ResponseListener<Integer>() {

            @Override
            public void onSuccess(Integer response) {

                // The local list is cleared only on a non-null response; a null response or a
                // failure, whose callback is empty, leaves the list as shown with no message.
                if (response != null) {
                    // Cleared in place because the adapter holds this same list; refresh then
                    // redraws the now-empty rows.
                    listDatas.clear();
                    // 控制器通知更新界面
                    listAdapter.refresh();
                }


            }

            @Override
            public void onFail() {

            }
        });
    }


}
