/*
 * Shows a list of seal materials taken from the FinalDataBean passed in the intent extras, and
 * returns the tapped material to the caller as an activity result. init reads the bean and builds
 * the adapter only when the material list is non-empty. The click listener then packs the
 * material's type, description and list position into the result intent and finishes.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.FinalDataBean;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_adapter.CaiZhiAdapter;
import com.shgft.gzychb.R;

import java.util.List;

public class YZ_CaiZhiAcitivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CaiZhiAdapter adapter;
    /**
     * Stays null when the bean or its combobox is absent; the list screen then shows no rows.
     */
    private List<FinalDataBean.ComboboxBean.MaterialBean> materials;

    @Override
    public int getLayoutId() {
        return R.layout.yz_caizhi;
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("选择印章材质");
        // Read under the key "FinalDataBean". If the bean or its combobox is missing, materials
        // keeps its null value and later steps skip the adapter.
        FinalDataBean serializable = (FinalDataBean) getIntent().getExtras().getSerializable("FinalDataBean");
        if (serializable != null && serializable.getCombobox() != null)
            materials = serializable.getCombobox().getMaterial();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // CollectionUtils.isEmpty guards both null and zero-size lists, so an empty material list
        // leaves the RecyclerView without an adapter.
        if (!CollectionUtils.isEmpty(materials)) {
            adapter = new CaiZhiAdapter(mActivity, materials, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // adapter is non-null only when the list had items, so a click listener is registered only
        // when there is something to tap.
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FinalDataBean.ComboboxBean.MaterialBean>() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                    Intent intent = new Intent();
                    // Type and description are sent as strings built by concatenation, while the
                    // position is sent as an int under "caizhi_pot".
                    intent.putExtra("caizhi_type", "" + materials.get(position).getMaterialType());
                    intent.putExtra("caizhi_name", "" + materials.get(position).getDescription());
                    intent.putExtra("caizhi_pot", position);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
