/*
 * Binds each licensed person row: the clerk's name, plus a license-type line built from three
 * matter fields.
 */
package com.solvefen.gz.view.adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.base.RecyclerViewHolder;
import com.solvefen.base.lib.adapter.recycler.BaseItemAdapter;
import com.solvefen.gz.gz_bean.request.GZLicensePersonBean;
import com.shgft.gzychb.R;

import java.util.List;

public class LicensePersonAdapter extends BaseItemAdapter<GZLicensePersonBean> {


    public LicensePersonAdapter(Context mContext, List<GZLicensePersonBean> mDatas) {
        super(mContext, R.layout.item_gz_person_license, mDatas);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, GZLicensePersonBean bean, int i) {
        viewHolder.setText(R.id.tv_name, bean.getClerkUserName());
        // The fields "A", "B", "C" render as "A-B" on one line and "-C" on the next.
        viewHolder.setText(R.id.tv_license_type, bean.getMattersOne() + "-" + bean.getMattersTwo() + "\n-" + bean.getMattersThree());
    }
}
