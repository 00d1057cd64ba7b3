/*
 * Shows a search page whose history lives in SearchCacheHelper's store. On init the cached entries
 * fill a grid through HistoryAdapter, with item delete and item click handlers. A keyboard search
 * saves the text to history once and flips searchState to switch between the result list and the
 * error layout. Quick-search labels and a delete-mode toggle are handled by the click handler.
 */
package com.solvefen.pelledor.view.gz_activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelledor.utils.SearchCacheHelper;
import com.pelledor.utils.ToastUtils;
import com.solvefen.pelledor.view.activity.base.BaseActivity;
import com.solvefen.pelledor.view.gz_adapter.HistoryAdapter;
import com.solvefen.pelledor.view.gz_view.EditText_Clear;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

import me.itangqi.greendao.SearchCacheBean;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.concle)
    TextView concle;
    @BindView(R.id.et_search)
    EditText_Clear etSearch;
    @BindView(R.id.lv_hot_search)
    LinearLayout lvHotSearch;
    @BindView(R.id.im_delet_history)
    ImageView imDeletHistory;
    @BindView(R.id.gride)
    GridView gride;
    @BindView(R.id.lv_seach_history)
    LinearLayout lvSeachHistory;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_kb)
    TextView tvKb;
    @BindView(R.id.tv_dj)
    TextView tvDj;
    @BindView(R.id.tv_ba)
    TextView tvBa;
    @BindView(R.id.tv_zhinan)
    TextView tvZhinan;
    //error布局
    @BindView(R.id.lv_error)
    LinearLayout lvError;
    /**
     * Fixed entries backing the result ListView; it is set both on init and when a search switches
     * back to the list.
     */
    private String[] searchItems = {"aaa", "bbb", "ccc", "demouser", "安卓的", "nihao"};
    /**
     * In-memory copy of the cached history shared with HistoryAdapter, so list positions must
     * match adapter positions.
     */
    private List<SearchCacheBean> searchHistory;
    private HistoryAdapter historyAdapter;
    /**
     * A search toggles between two values. When it is 1, the search sets it to 2 and shows the
     * error layout; when it is 2, the search sets it to 1 and shows the list. The quick-search
     * labels force it to 2, so the next keyboard search shows the list.
     */
    int searchState = 1;

    @Override
    public int getLayoutId() {
        return R.layout.search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The helper is initialised before the first loadSearchCaches call reads from it.
        SearchCacheHelper.init(mActivity);
        searchHistory = new ArrayList<>();
        searchHistory.addAll(SearchCacheHelper.loadSearchCaches());
        if (searchHistory.size() > 0) {
            lvSeachHistory.setVisibility(View.VISIBLE);
        } else {
            lvSeachHistory.setVisibility(View.GONE);
        }
        // On the first init the adapter is null and is created over searchHistory, so later
        // changes to that list show up after notifyDataSetChanged.
        if (historyAdapter == null) {
            historyAdapter = new HistoryAdapter(this, searchHistory);
            gride.setAdapter(historyAdapter);
        } else {
            historyAdapter.notifyDataSetChanged();
        }
        historyAdapter.setOnDeleteListener(new HistoryAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The row id is read before the entry is removed from the list, because removal
                // shifts later positions.
                SearchCacheHelper.deleteSearchCache(searchHistory.get(position).getId());
                searchHistory.remove(position);
                historyAdapter.notifyDataSetChanged();
            }
        });
        historyAdapter.setOnItemClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Fills the field from history and shows the error layout. searchState is left
                // unchanged and the history is not updated.
                etSearch.setText(searchHistory.get(position).getSearchName());
                tvZhinan.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                lvError.setVisibility(View.VISIBLE);
                lvHotSearch.setVisibility(View.GONE);
                lvSeachHistory.setVisibility(View.GONE);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            private String searchText;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and every path returns false, so the editor
                // still applies its own handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = etSearch.getText().toString();
                    // Empty text gets a toast and returns before the history or searchState
                    // change.
                    if (searchText.length() <= 0) {
                        ToastUtils.getInstance().showShort(mActivity, "请输入搜索内容");
                        return false;
                    } else {
                        // Every cached entry with the same text is deleted before the insert, so
                        // the history holds one copy. For example, with history "a","b", searching
                        // "a" deletes the old "a" and inserts a new one.
                        for (int i = 0; i < searchHistory.size(); i++) {
                            if (searchText.equals(searchHistory.get(i).getSearchName())) {
                                SearchCacheHelper.deleteSearchCache(searchHistory.get(i).getId());
                            }
                        }
                        SearchCacheHelper.insertSearchCache(searchText);
                        searchHistory.clear();
                        // Reloading from the store, rather than appending, keeps the list and its
                        // ids in step with the stored rows.
                        searchHistory.addAll(SearchCacheHelper.loadSearchCaches());
                        historyAdapter.notifyDataSetChanged();
                        // Whichever branch runs, the searchState block right after it sets both
                        // the hot-search and history sections to GONE.
                        if (searchHistory.size() > 0) {
                            lvHotSearch.setVisibility(View.VISIBLE);
                        } else {
                            lvHotSearch.setVisibility(View.GONE);
                            lvSeachHistory.setVisibility(View.GONE);
                        }
                    }
                    if (searchState == 1) {
                        searchState = 2;
                        tvZhinan.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        lvError.setVisibility(View.VISIBLE);
                        lvHotSearch.setVisibility(View.GONE);
                        lvSeachHistory.setVisibility(View.GONE);
                    } else if (searchState == 2) {
                        searchState = 1;
                        tvZhinan.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        lvSeachHistory.setVisibility(View.GONE);
                        lvHotSearch.setVisibility(View.GONE);
                        lvError.setVisibility(View.GONE);
                        // A new adapter over the same fixed entries is set each time the list is
                        // shown.
                        listView.setAdapter(new ArrayAdapter<String>(SearchActivity.this, android.R.layout.simple_list_item_1, searchItems));
                        listView.setTextFilterEnabled(true);
                    }
                }
                return false;
            }
        });
        // Starting content of the result list before any search.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, searchItems));
        listView.setTextFilterEnabled(true);
    }

    @Override
    public View getReplaceView() {
        return null;
    }

    @OnClick({R.id.concle, R.id.tv_kb, R.id.tv_dj, R.id.tv_ba, R.id.im_delet_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.concle:
                finish();
                break;
            case R.id.tv_kb:
                // Each quick-search label fills the field with a fixed phrase, shows the error
                // layout and sets searchState to 2; none of them writes to history.
                searchState = 2;
                etSearch.setText("企业开办");
                tvZhinan.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                lvError.setVisibility(View.VISIBLE);
                lvHotSearch.setVisibility(View.GONE);
                lvSeachHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_dj:
                searchState = 2;
                etSearch.setText("设立登记");
                tvZhinan.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                lvError.setVisibility(View.VISIBLE);
                lvHotSearch.setVisibility(View.GONE);
                lvSeachHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_ba:
                searchState = 2;
                etSearch.setText("印章刻制");
                tvZhinan.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                lvError.setVisibility(View.VISIBLE);
                lvHotSearch.setVisibility(View.GONE);
                lvSeachHistory.setVisibility(View.GONE);
                break;
            case R.id.im_delet_history:
                // Flips the adapter's deletable flag and redraws the grid so the new mode takes
                // effect.
                if (historyAdapter.isDeletable()) {
                    historyAdapter.setDeletable(false);
                } else {
                    historyAdapter.setDeletable(true);
                }
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }
}
