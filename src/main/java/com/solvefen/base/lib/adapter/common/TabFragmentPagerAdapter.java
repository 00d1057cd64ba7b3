/*
 * Hands the fragment manager, page fragments and their titles to FragmentTabAdapter unchanged; it
 * adds no state or behaviour, so paging follows the superclass entirely.
 */
package com.solvefen.base.lib.adapter.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.solvefen.base.lib.adapter.base.FragmentTabAdapter;

import java.util.List;

/**
 * FragmentTabAdapter under the name TabFragmentPagerAdapter.
 */
public class TabFragmentPagerAdapter extends FragmentTabAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
