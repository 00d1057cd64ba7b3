/*
 * Serves a fixed list of fragments as pager pages, with optional tab titles taken from a parallel
 * list at the same position.
 */
package com.solvefen.base.lib.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solvefen.base.lib.util.CollectionUtils;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, or with an empty titles list, every tab gets an empty string; otherwise
        // titles is indexed by page position, so it must be at least as long as fragments.
        return CollectionUtils.isNotEmpty(titles) ? titles.get(position) : "";
    }
}
