/*
 * Shows a two-tab screen, closed by the back image, where each tab is a MyEntListFragment paged by
 * a ViewPager linked to a TabLayout. init builds the titles and the fragments in one loop, so tab
 * i and page i stay aligned. Each fragment receives its index i as its entType.
 */
package com.solvefen.gz.view.activity.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvefen.base.lib.adapter.common.TabFragmentPagerAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class MyEntListActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    TabFragmentPagerAdapter adapter;
    private List<Fragment> fragments;
    private List<String> tabTitles;

    /**
     * Tab order matters because the index of each name becomes the type string its page sends: "0"
     * for the first tab and "1" for the second.
     */
    private String[] tabNames = {"我的企业", "授权企业"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_entlist;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tv_title.setText("我的企业");

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        //设置TabLayout的模式
        tablayout.setVisibility(View.VISIBLE);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        //每个标签的下标即对应页面的企业类型
        for (int i = 0; i < tabNames.length; i++) {
            tabTitles.add(tabNames[i]);
            // Passes the index as a string; for example, i = 1 gives "1", which the fragment later
            // sends as the request's type.
            fragments.add(MyEntListFragment.newInstance("" + i));
        }
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        tablayout.setTabsFromPagerAdapter(adapter);//给Tabs设置适配器
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.img_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

}
