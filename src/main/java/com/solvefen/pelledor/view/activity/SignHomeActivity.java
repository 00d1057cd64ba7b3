/*
 * Builds the e-signature home screen: three fragments in a ViewPager whose tab titles come from
 * the same order. TabLayout mirrors the pager, so a tab tap and a swipe select the same page.
 */
package com.solvefen.pelledor.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solvefen.base.lib.adapter.common.TabFragmentPagerAdapter;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.fragment.home.MesgFragment;
import com.solvefen.pelledor.view.fragment.home.SignCenterFragment;
import com.solvefen.pelledor.view.fragment.home.SignFolderFragment;
import com.shgft.gzychb.R;

import java.util.Arrays;
import java.util.List;

/**
 * Hosts the e-signature home tabs 签署中心, 签署夹 and 消息 as MyEntListActivity hosts its pages.
 */
public class SignHomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: fragment index i gets title index i, e.g. index 2, MesgFragment, sits
        // under "消息". Reordering one list without the other mislabels tabs.
        List<Fragment> fragments = Arrays.<Fragment>asList(new SignCenterFragment(), new SignFolderFragment(), new MesgFragment());
        TabLayout tablayout = findViewById(R.id.tablayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("签署中心", "签署夹", "消息")));
        // Called after the pager has its adapter, so the tabs are created from the adapter's page
        // titles.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    public View getReplaceView() {
        return null;
    }
}
