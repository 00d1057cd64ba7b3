/*
 * Binds each document row for a signing flow. The row shows the document name in 《》 and a state
 * label coloured blue when finished and yellow otherwise. For unfinished documents with signer
 * data, a per-signer list is inflated into ly_sign_user, each signer showing a name and a status.
 */
package com.solvefen.gz.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.CancelLationSignFilesBean;
import com.shgft.gzychb.R;

import java.util.List;

public class CancelSignFileAdapter extends LoadMoreRecyclerAdapter<CancelLationSignFilesBean> {

    public CancelSignFileAdapter(Context context, List<CancelLationSignFilesBean> lists) {
        super(context,R.layout.item_gz_cancel_lation_file, lists);
    }

    @Override
    public void convert(RecyclerViewHolder viewHodel, CancelLationSignFilesBean bean, int itemViewType) {
        viewHodel.setText(R.id.tv_filename,"《"+bean.getDocumentName()+"》");
        TextView tv_sign_state=(TextView)viewHodel.getView(R.id.tv_sign_state);
        LinearLayout ly_sign_user=(LinearLayout)viewHodel.getView(R.id.ly_sign_user);
        // Row views are recycled. Without clearing, signer rows from an earlier binding would pile
        // up under the new ones.
        ly_sign_user.removeAllViews();
        // Only the exact state "3" counts as complete. Any other value, including null, shows the
        // in-progress branch.
        if("3".equals(bean.getState()) ){
            tv_sign_state.setText("签署完成");
            tv_sign_state.setBackgroundColor(context.getResources().getColor(R.color.theme_color_blue));
            ly_sign_user.setVisibility(View.GONE);
        }else {
            tv_sign_state.setText("签署中");
            tv_sign_state.setBackgroundColor(context.getResources().getColor(R.color.theme_color_yellow));
            // An in-progress document with a null or empty signer list hides the signer container.
            if(!CollectionUtils.isEmpty(bean.getSignProcessUserStatusOModelList())){
                ly_sign_user.setVisibility(View.VISIBLE);
                for(CancelLationSignFilesBean.SignProcessUserStatusOModelListBean modelListBean:bean.getSignProcessUserStatusOModelList()){
                    // Inflating with a null parent means the item layout's root layout_ attributes
                    // are not applied when it is added.
                    View item_view = LayoutInflater.from(mContext).inflate(R.layout.item_gz_cancel_lation_file_user, null);
                    TextView tv_name=(TextView)item_view.findViewById(R.id.tv_name);
                    TextView tv_user_state=(TextView)item_view.findViewById(R.id.tv_user_state);
                    tv_name.setText(modelListBean.getUserName());
                    tv_user_state.setText(modelListBean.getUserStatusDesc());
                    ly_sign_user.addView(item_view);
                    // Only a status text exactly equal to the "not signed" string is coloured red.
                    // Every other status is grey.
                    if("未签署".equals(modelListBean.getUserStatusDesc())){
                        tv_user_state.setTextColor(mContext.getResources().getColor(R.color.theme_color_red));
                    }else {
                        tv_user_state.setTextColor(mContext.getResources().getColor(R.color.textcolor_77));
                    }
                }
            }else {
                ly_sign_user.setVisibility(View.GONE);
            }
        }
    }

}
