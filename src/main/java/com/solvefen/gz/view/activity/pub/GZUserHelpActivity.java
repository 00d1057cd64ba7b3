/*
 * Shows a help screen: a list of help items under a fixed header with four entries, one opening a
 * web page and three showing a toast. init creates an empty list, hands that same list to the
 * adapter, adds the header, wires the recycler view and item clicks, then calls loadHelpList. The
 * load clears the list, shows a progress dialog and requests items with the stored user id and
 * token. On success onHelpListLoaded appends them into the shared list and notifies the adapter;
 * on failure only the dialog is dismissed. Tapping an item flips its select flag and redraws the
 * list.
 */
package com.solvefen.gz.view.activity.pub;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.BaseRecyclerAdapter;
import com.solvefen.base.lib.util.CollectionUtils;
import com.solvefen.gz.gz_bean.respones.GZUserHelpBean;
import com.solvefen.gz.http.GZRServices;
import com.solvefen.gz.view.adapter.UserHelpAdapter;
import com.solvefen.pelledor.http.BaseTask;
import com.solvefen.pelledor.http.Config;
import com.pelledor.utils.AppPreferences;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

//帮助中心
public class GZUserHelpActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Wraps helpList; the recycler view is given the inner adapter from getAdapter(), so change
     * notifications go through that object.
     */
    UserHelpAdapter adapter;
    /**
     * Shared with the adapter by reference: loadHelpList and onHelpListLoaded change this list in
     * place instead of replacing it, so the adapter sees the new items.
     */
    List<GZUserHelpBean> helpList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gz_userhelp;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("帮助中心");
        helpList = new ArrayList<>();
        adapter = new UserHelpAdapter(mActivity, helpList);
        // The header is added before any items exist, so it sits at position 0 and help item k
        // sits at adapter position k + 1, which the click handler relies on.
        adapter.addHeaderView(createHeaderView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter.getAdapter());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GZUserHelpBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                // positions are shifted by one because of the header view
                if (helpList.get(pos - 1).isSelect()) {
                    helpList.get(pos - 1).setSelect(false);
                } else {
                    helpList.get(pos - 1).setSelect(true);
                }
                // Both the inner adapter and the wrapper are told to refresh so the changed select
                // flag is redrawn.
                adapter.getAdapter().notifyDataSetChanged();
                adapter.refresh();
            }

        });
        loadHelpList();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    /**
     * Inflated with no parent, and the four rows are looked up inside this view rather than the
     * activity layout. Only the manual row opens GuideActivity with a title and
     * Config.Help_SC_Url; the other three show the same toast.
     */
    private View createHeaderView() {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_gz_userhelp_head, null);
        LinearLayout ly_help_sc = (LinearLayout) v.findViewById(R.id.ly_help_sc);
        LinearLayout ly_help_zh = (LinearLayout) v.findViewById(R.id.ly_help_zh);
        LinearLayout ly_help_zj = (LinearLayout) v.findViewById(R.id.ly_help_zj);
        LinearLayout ly_help_pay = (LinearLayout) v.findViewById(R.id.ly_help_pay);
        //使用手册
        ly_help_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GuideActivity reads both of these extras from its intent in _init, so both keys
                // are set here.
                Intent intent = new Intent(mActivity, GuideActivity.class);
                intent.putExtra(GuideActivity.EXTRA_WEB_TITLE, "使用手册");
                intent.putExtra(GuideActivity.EXTRA_WEB_URL, Config.Help_SC_Url);
                startActivity(intent);
            }
        });
        ly_help_zh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.getInstance().showShort(mActivity, "功能暂未开通");
            }
        });
        ly_help_zj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.getInstance().showShort(mActivity, "功能暂未开通");
            }
        });
        ly_help_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.getInstance().showShort(mActivity, "功能暂未开通");
            }
        });
        return v;
    }

    private void loadHelpList() {
        // Clearing first means a reload starts from an empty list instead of appending to the
        // previous results.
        helpList.clear();
        showDialogProgress("正在获取数据...");
        // Concatenating with "" turns the stored user id and token into the strings the request
        // takes.
        new BaseTask<>(mActivity, GZRServices.get(mActivity).getHelpList(AppPreferences.getUserId() + "", AppPreferences.getToken() + ""))
                .handleResponse(new BaseTask.ResponseListener<List<GZUserHelpBean>>() {
            @Override
            public void onSuccess(List<GZUserHelpBean> datas) {
                onHelpListLoaded(datas);
            }

            @Override
            public void onFail() {
                // The list stays empty after a failure because it was cleared before the request.
                dismissDialog();
            }
        });
    }

    private void onHelpListLoaded(final List<GZUserHelpBean> datas) {
        dismissDialog();
        // When CollectionUtils reports no data, nothing is added or redrawn; the dialog has
        // already been dismissed either way.
        if (!CollectionUtils.isEmpty(datas)) {
            helpList.addAll(datas);
            adapter.getAdapter().notifyDataSetChanged();
        }
    }
}
