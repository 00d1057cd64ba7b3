/*
 * Shows NewListBean messages, each row holding a title, an intro and a time, with read messages
 * drawn in a different text color. The delete icon on a row asks the server to mark that message
 * deleted. The row is removed from the list only when the reply confirms the delete flag, and the
 * list is then redrawn through refresh.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.recycler.CommonAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.NewListBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.pelledor.http.BaseTask;
import com.pelledor.utils.AppPreferences;
import com.shgft.gzychb.R;

import java.util.List;

public class NewListAdapter extends CommonAdapter<NewListBean> {
    @BindView(R.id.tv_title_new)
    TextView tvTitleNew;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_time)
    TextView tvTime;
   /**
    * The same list object given to the constructor; a confirmed delete removes the entry from this
    * list and then calls refresh.
    */
   private List<NewListBean> items;

    public NewListAdapter(Context context, List<NewListBean> datas) {
        super(context, R.layout.new_list_item, datas);
        this.items = datas;
    }

    @Override
    public void convert(CommonViewHolder holder, final NewListBean item, final int position) {
        holder.setText(R.id.tv_title_new, "" + item.getTitle());
        holder.setText(R.id.tv_tips, "" + item.getIntro());
        holder.setText(R.id.tv_time, "" + item.getCreatedTime());

        // The "" prefix makes the compare work whatever the type of getReadFlag and also on null.
        // A value of 1 gets gz_textcolor_nom; anything else, null included, gets textcolor_black.
        if ("1".equals("" + item.getReadFlag())) {
            holder.setTextColorRes(R.id.tv_tips, R.color.gz_textcolor_nom);
            holder.setTextColorRes(R.id.tv_title_new, R.color.gz_textcolor_nom);
        } else {
            holder.setTextColorRes(R.id.tv_tips, R.color.textcolor_black);
            holder.setTextColorRes(R.id.tv_title_new, R.color.textcolor_black);
        }

        holder.setOnClickListener(R.id.im_delete,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so the row is looked up by id
                // when the reply arrives.
                removeItem(item.getId(),position);
            }
        });
    }
    /**
     * Builds a request body with only delFlag set to 1. It sends the id with the stored user id
     * and token, and handles the reply asynchronously; the position argument plays no part in
     * finding the row.
     */
    private void removeItem(final String id, final int position) {
        NewListBean newListBean = new NewListBean();
        newListBean.setDelFlag(1);
        new BaseTask<>(getContext(), GZRServices.get(getContext()).gz_remove_single(id,newListBean,""+ AppPreferences.getUserId(),""+ AppPreferences.getToken())).handleResponse(new BaseTask.ResponseListener<NewListBean>() {
            @Override
            public void onSuccess(NewListBean newListBean) {
                handleRemoveResult(newListBean);
            }

            @Override
            public void onFail() {

            }

            public void handleRemoveResult(NewListBean newListBean) {
                if(newListBean!=null){
                    // Removal needs the server's reply to carry delFlag 1; a null reply or any
                    // other flag keeps the row.
                    if("1".equals(""+newListBean.getDelFlag())) {
                        // Looks the row up by id, not by position, since the list may have changed
                        // while the request was pending. The loop breaks after the first match
                        // because remove shifts the later indices. For example, with ids [a, b, c]
                        // and id b, index 1 is removed, leaving [a, c].
                        for (int i = 0; i < items.size(); i++) {
                            if (id.equals(items.get(i).getId())) {
                                items.remove(i);
                                refresh();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
}
