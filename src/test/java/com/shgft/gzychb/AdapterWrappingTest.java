/*
 * Robolectric tests of the base library's HeaderFooterAdapter and LoadMoreAdapter. Each wraps a
 * minimal inner adapter that records the positions bound to it and reports view type 7. The tests
 * check the view types and item counts the wrappers produce, that only data rows reach the inner
 * adapter and at which inner position, and when the load-more listener fires in each footer state.
 * The recorded positions and the request count are shared fields, cleared before every test.
 */
package com.shgft.gzychb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvefen.base.lib.adapter.base.LoadMoreItemAdapter;
import com.solvefen.base.lib.adapter.item.CommonViewHolder;
import com.solvefen.base.lib.adapter.wrapper.HeaderFooterAdapter;
import com.solvefen.base.lib.adapter.wrapper.LoadMoreAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The list adapters' header/footer wrapping and load-more footer (base library). */
@RunWith(RobolectricTestRunner.class)
public class AdapterWrappingTest {

    /**
     * Positions as the inner adapter received them, after the wrappers have taken off their header
     * offset.
     */
    private final List<Integer> boundRows = new ArrayList<>();
    /**
     * How often onLoadMoreRequested fired.
     */
    private int loadMoreRequests;
    private final LoadMoreAdapter.LoadMoreListener listener = new LoadMoreAdapter.LoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            loadMoreRequests++;
        }
    };

    /** Rows of view type 7 that record which positions were bound. */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> rows(final int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // No holder is made; the tests pass null holders straight to onBindViewHolder,
                // except the last test, which uses the item adapter's own views.
                return null;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                boundRows.add(position);
            }

            @Override
            public int getItemViewType(int position) {
                // A type unlike the wrappers' own, so an assertion of 7 shows the position belongs
                // to the inner rows.
                return 7;
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    private View view() {
        return new View(RuntimeEnvironment.getApplication());
    }

    @Before
    public void setUp() {
        boundRows.clear();
        loadMoreRequests = 0;
    }

    @Test
    public void headersComeBeforeRowsAndFootersAfter() {
        HeaderFooterAdapter<String> adapter = new HeaderFooterAdapter<>(rows(3));
        adapter.addHeaderView(view());
        adapter.addHeaderView(view());
        adapter.addFooterView(view());

        // Two headers, three rows and one footer make 6, so the rows are positions 2..4 and the
        // footer is 5.
        assertEquals(6, adapter.getItemCount());
        assertEquals(100000, adapter.getItemViewType(0));
        assertEquals(100001, adapter.getItemViewType(1));
        assertEquals(7, adapter.getItemViewType(2));
        assertEquals(200000, adapter.getItemViewType(5));
        adapter.onBindViewHolder(null, 0);
        adapter.onBindViewHolder(null, 3);
        adapter.onBindViewHolder(null, 5);
        // Header 0 and footer 5 are not passed on, and position 3 arrives as inner position 3 - 2
        // = 1.
        assertEquals(Arrays.asList(1), boundRows);
    }

    @Test
    public void footerTypeFollowsLoadState() {
        LoadMoreAdapter<String> adapter = new LoadMoreAdapter<>(rows(2));

        // Two rows plus the load-more footer, which sits at position 2.
        assertEquals(3, adapter.getItemCount());
        assertEquals(7, adapter.getItemViewType(1));
        // The footer type follows the state: 1000 loading, 1001 no more, 1002 failed.
        // setNoMore(false) returns a failed footer to loading as well.
        assertEquals(1000, adapter.getItemViewType(2));
        adapter.setNoMore(true);
        assertEquals(1001, adapter.getItemViewType(2));
        adapter.setLoadFailed();
        assertEquals(1002, adapter.getItemViewType(2));
        adapter.setNoMore(false);
        assertEquals(1000, adapter.getItemViewType(2));
    }

    @Test
    public void footerBindRequestsOnePagePerPosition() {
        LoadMoreAdapter<String> adapter = new LoadMoreAdapter<>(rows(2));
        adapter.setOnLoadMoreListener(listener);

        adapter.onBindViewHolder(null, 2);
        adapter.onBindViewHolder(null, 2);
        // Binding the same footer position twice asks for only one page.
        assertEquals(1, loadMoreRequests);
        // After a reset, the same footer position may ask again.
        adapter.resetLoadMorePosition();
        adapter.onBindViewHolder(null, 2);
        assertEquals(2, loadMoreRequests);

        adapter.resetLoadMorePosition();
        adapter.setLoadMoreDisabled(true);
        // Neither a disabled load-more nor the no-more state asks for a page, so the count stays
        // at 2.
        adapter.onBindViewHolder(null, 2);
        adapter.setLoadMoreDisabled(false);
        adapter.setNoMore(true);
        adapter.onBindViewHolder(null, 2);
        assertEquals(2, loadMoreRequests);
    }

    @Test
    public void headerAndFooterViewsAreNotDataForLoadMore() {
        // Inner data is empty, but the header and footer views give the wrapper two items.
        HeaderFooterAdapter<String> onlyHeaders = new HeaderFooterAdapter<>(rows(0));
        onlyHeaders.addHeaderView(view());
        onlyHeaders.addFooterView(view());
        LoadMoreAdapter<String> adapter = new LoadMoreAdapter<>(onlyHeaders);
        adapter.setOnLoadMoreListener(listener);

        // The two views plus the load-more footer at position 2.
        assertEquals(3, adapter.getItemCount());
        adapter.onBindViewHolder(null, 2);
        // Binding that footer asks for nothing, because header and footer views are not data rows.
        assertEquals(0, loadMoreRequests);
    }

    @Test
    public void itemAdapterChainsRowsHeadersAndLoadMoreFooter() {
        List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
        final List<String> converted = new ArrayList<>();
        LoadMoreItemAdapter<String> items = new LoadMoreItemAdapter<String>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, data) {
            @Override
            public void convert(CommonViewHolder holder, String s, int position) {
                converted.add(position + s);
            }
        };
        items.addHeaderView(view());
        items.setLoadMoreListener(listener);
        LoadMoreAdapter chain = items.getLoadMoreAdapter();

        // One header, two data rows and the load-more footer make 4.
        assertEquals(4, chain.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder row = chain.onCreateViewHolder(parent, chain.getItemViewType(2));
        chain.onBindViewHolder(row, 2);
        // Chain position 2 is the second data row, converted at item position 1 with "b".
        assertEquals(Arrays.asList("1b"), converted);
        // Position 3 is the load-more footer, and binding it asks for a page.
        chain.onBindViewHolder(null, 3);
        assertEquals(1, loadMoreRequests);

        // A failed page shows the error footer; tapping it asks again and goes back to loading.
        items.showLoadFailed();
        RecyclerView.ViewHolder error = chain.onCreateViewHolder(parent, chain.getItemViewType(3));
        error.itemView.performClick();
        assertEquals(2, loadMoreRequests);
        // After the tap, the footer type is back to 1000, the loading type.
        assertEquals(1000, chain.getItemViewType(3));
    }
}
