/*
 * Tests the paging behaviour of MainActivity's list and the page-position rule of
 * ViewPagerAdapter. The list tests feed rows through showListDatas, bind the load-more footer,
 * which is the adapter's last position, and then read back pageNum, the row list and the footer's
 * view type.
 */
package com.shgft.gzychb;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solvefen.base.lib.adapter.base.ViewPagerAdapter;
import com.solvefen.pelledor.bean.SealApplyListInfo;
import com.solvefen.pelledor.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The paging rules of the list screens' base (BaseActivityList) and the pager adapter. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /**
     * The beans are left empty; only the number of rows matters to the paging counts.
     */
    private List<SealApplyListInfo.DataBean.ListBean> rows(int count) {
        List<SealApplyListInfo.DataBean.ListBean> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(new SealApplyListInfo.DataBean.ListBean());
        }
        return rows;
    }

    /** The adapter the list screen set on its RecyclerView: rows, then the load-more footer. */
    private RecyclerView.Adapter shownAdapter(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void refreshAsksPageOneAndTheFooterAsksTheNext() {
        // A freshly built list screen starts at page 1 before any rows arrive.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, activity.getPageNum());

        activity.showListDatas(rows(2));
        RecyclerView.Adapter adapter = shownAdapter(activity);
        // A null holder is passed; the test expects binding the footer position to advance pageNum
        // without using the holder.
        adapter.onBindViewHolder(null, adapter.getItemCount() - 1);
        assertEquals(2, activity.getPageNum());
        activity.showListDatas(rows(2));

        // The second page is appended, not swapped in: 2 + 2 = 4 rows, pageNum reads 3, and the
        // adapter reports 5 items, meaning 4 rows plus the footer.
        assertEquals(4, activity.getListDatas().size());
        assertEquals(3, activity.getPageNum());
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void failedOrEmptyNextPageShowsInTheFooterAndKeepsTheRows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showListDatas(rows(2));
        RecyclerView.Adapter adapter = shownAdapter(activity);
        // With 2 rows shown, position 2 is the footer.
        adapter.onBindViewHolder(null, 2);

        activity.showNetWork(null);
        // The footer's view type changes with each outcome, while the two rows already shown stay
        // in place.
        assertEquals(1002, adapter.getItemViewType(2));
        activity.showEmpty();
        assertEquals(1001, adapter.getItemViewType(2));
        assertEquals(2, activity.getListDatas().size());
    }

    @Test
    public void pagerRebuildsEachPageOnceAfterAChange() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        ViewPagerAdapter adapter = new ViewPagerAdapter(Arrays.asList(first, second));

        // Before any change the adapter keeps pages where they are.
        assertEquals(PagerAdapter.POSITION_UNCHANGED, adapter.getItemPosition(first));
        adapter.notifyDataSetChanged();
        // After notifyDataSetChanged each page is reported as gone exactly once, which makes the
        // pager rebuild it; a second query for first is back to POSITION_UNCHANGED.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(first));
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(second));
        assertEquals(PagerAdapter.POSITION_UNCHANGED, adapter.getItemPosition(first));
    }
}
