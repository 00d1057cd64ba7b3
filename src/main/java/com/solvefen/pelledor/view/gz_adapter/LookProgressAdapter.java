/*
 * Lists the process steps of one ProgressDetialBean record, one jindu_detiale_item row each, with
 * a dot image that marks the step's state and three text fields for the step's state, data and
 * result time. The enclosing DataBean is passed in and kept in a public field.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.gz.gz_bean.respones.FinalDataBean;
import com.solvefen.gz.gz_bean.respones.ProgressDetialBean;
import com.shgft.gzychb.R;

import java.util.List;

public class LookProgressAdapter extends LoadMoreRecyclerAdapter<ProgressDetialBean.DataBean.ProcessDataOModelListBean> {


    @BindView(R.id.img_getwh)
    ImageView img_getwh;


    /**
     * Stored from the constructor's last argument; convert does not read it.
     */
    public ProgressDetialBean.DataBean dataBean;
    private ProgressDialog progressDialog;
    private FinalDataBean finalData;

    public LookProgressAdapter(Context context, List<ProgressDetialBean.DataBean.ProcessDataOModelListBean> datas, Activity activity, ProgressDetialBean.DataBean dataBean) {
        super(context, R.layout.jindu_detiale_item, datas);
        this.dataBean = dataBean;

    }

    @Override
    public void convert(CommonViewHolder holder, ProgressDetialBean.DataBean.ProcessDataOModelListBean item, int position) {
        // The business state must be non-null, since equals is called on it. Only the value "0"
        // selects the filled dot; any other value selects the gz_progesss_pot_no image.
        if (item.getProcessBusinessState().equals("0")) {
            // Both branches hide tv_jixu, so the state changes only the dot image.
            holder.setVisibility(R.id.tv_jixu, View.GONE);
            holder.setImageResource(R.id.im_pot_01, R.mipmap.gz_progesss_pot);//圆点


        } else {
            holder.setVisibility(R.id.tv_jixu, View.GONE);
            holder.setImageResource(R.id.im_pot_01, R.mipmap.gz_progesss_pot_no);


        }
        // The "" prefix turns a null field into the text null instead of throwing.
        holder.setText(R.id.tv_title, "" + item.getProcessState());
        holder.setText(R.id.tv_tongguo, "" + item.getProcessData());
        holder.setText(R.id.tv_time, "" + item.getResultTime());
    }
}
