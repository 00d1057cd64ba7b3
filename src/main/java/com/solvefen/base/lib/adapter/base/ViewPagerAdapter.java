/*
 * Pager adapter over a fixed list of ready-made views, where each page's key object is the view
 * itself, added to and removed from the container as the pager asks. notifyDataSetChanged arms a
 * counter that getItemPosition consumes, so pages report themselves as gone and are rebuilt.
 */
package com.solvefen.base.lib.adapter.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.solvefen.base.lib.util.CollectionUtils;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private int pendingRefreshCount = 0;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return CollectionUtils.isNotEmpty(views) ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));

        // Returning the view itself lets isViewFromObject match pages by identity.
        return views.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter is set before super.notifyDataSetChanged(), which makes the pager query
        // getItemPosition; with 3 views, the next 3 queries return POSITION_NONE.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // After a data change, report each page once as gone so it gets rebuilt
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
