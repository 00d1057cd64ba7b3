/*
 * Lists messages in a RecyclerView with pull-to-refresh and load-more by filling in the hooks that
 * FlipBaseFragmentList declares. _init creates listItems and hands that same list to
 * MessageListAdapter, and getListDatas returns it, so the adapter and the base class share one
 * list. Every onResume calls loadMessages, which signs a paged request and fetches it through
 * BaseTask. The result is either passed to showListDatas, shown as an empty state, or shown as a
 * network error; the last two retry loadMessages on click. loadApiDatas instead delivers an empty
 * list after two seconds.
 */
package com.solvefen.pelledor.view.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.refresh.FlipPtrDefaultFrameLayout;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.RServices;
import com.solvefen.pelledor.http.requestbase.RequestBean;
import com.solvefen.pelledor.onlyrunone.adapter.MessageListAdapter;
import com.solvefen.pelledor.onlyrunone.onlybean.MessageData;
import com.pelledor.utils.RequestSigner;
import com.solvefen.pelledor.view.activity.base.FlipBaseFragmentList;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MesgFragment extends FlipBaseFragmentList<MessageData.ListBean> {

    /**
     * Both fields are filled by MesgFragment_ViewBinding and are set back to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrDefaultFrameLayout)
    FlipPtrDefaultFrameLayout ptrDefaultFrameLayout;


    private List<MessageData.ListBean> listItems;
    private MessageListAdapter messageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mesg;
    }

    @Override
    public void _init(View root, @Nullable Bundle savedInstanceState) {
        // The adapter keeps this list, so getListDatas must return this same instance rather than
        // a copy.
        listItems = new ArrayList<MessageData.ListBean>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new MessageListAdapter(getActivity(), listItems);
        recyclerView.setAdapter(messageAdapter);
        // The listener body is empty, so tapping a message does nothing.
        messageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MessageData.ListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }
        });
    }


    @Override
    public FlipPtrDefaultFrameLayout getPtrDefaultFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public LoadMoreRecyclerAdapter getLoadMoreAdapter() {
        return messageAdapter;
    }

    @Override
    public void loadApiDatas() {
        // The no-argument Handler posts to the looper of the calling thread, so the empty list
        // reaches showListDatas on that thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<MessageData.ListBean> listBeen = new ArrayList<>();
                showListDatas(listBeen);
            }
        }, 2000);
    }


    @Override
    public List getListDatas() {
        return listItems;
    }


    @Override
    public View getCheckCanDoRefreshView() {
        return recyclerView;
    }

    @Override
    public View getReplaceView() {
        return ptrDefaultFrameLayout;
    }


    /**
     * Reloads on every return to the screen, not only on the first show.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMessages();
    }

    /**
     * 加载消息
     */
    public void loadMessages() {
        RequestBean bean = new RequestBean("1.0.0", true);
        bean.setMethod("com.shuige.once.message.oneStepGetAllList");
        // The signature covers page number, page size "20", method, openid, timestamp and version.
        // The same page number and size are then put in the map, so both places have to change
        // together.
        String sign = RequestSigner.signPageSizeRequest(getPageNum(), "20", bean.getMethod(), bean.getOpenid(), bean.getTimestamp(), bean.getV());
        bean.map.put("pagenum", getPageNum() + "");
        bean.map.put("pagesize", "20");
        bean.map.put("method", bean.getMethod());
        bean.map.put("sign", sign);

        // The request map is handed to RServices.getMessageData, and BaseTask runs that call and
        // reports back through the listener below.
        BaseTask task = new BaseTask<MessageData>(getActivity(), RServices.get(getActivity()).getMessageData(bean.map));
        task.handleResponse(new BaseTask.ResponseListener<MessageData>() {
            @Override
            public void onSuccess(MessageData data) {
                showMessages(data);
            }

            private void showMessages(MessageData data) {
                restore();
                // An empty page shows the empty view with a retry. Tapping it calls showLoading
                // and then loadMessages again, which builds a new task and a new listener.
                if (data.getList().size() == 0) {
                    showEmptyClick("没有数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading();
                            loadMessages();
                        }
                    });
                } else {
                    showListDatas(data.getList());
                }
            }

            @Override
            public void onFail() {
                // On failure the network-error view gets the same retry as the empty case.
                showNetWork(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        loadMessages();
                    }
                });
            }
        });
    }
}
