/*
 * Feeds message rows into the platform one-line list item layout. It overrides no binding, so any
 * row content comes from LoadMoreRecyclerAdapter.
 */
package com.solvefen.pelledor.onlyrunone.adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.pelledor.onlyrunone.onlybean.MessageData;

import java.util.List;

/**
 * 消息列表（MesgFragment）：每条消息一行
 */
public class MessageListAdapter extends LoadMoreRecyclerAdapter<MessageData.ListBean> {

    public MessageListAdapter(Context context, List<MessageData.ListBean> datas) {
        super(context, android.R.layout.simple_list_item_1, datas);
    }
}
