/*
 * A ListView BaseAdapter over saved search entries that shows each search name with a delete
 * button. Taps are not handled here: a tap on the name goes to the OnItemClickListener and a tap
 * on the delete button to the OnDeleteListener, each with the row position, so the owner must set
 * both listeners before rows can be tapped. The deletable flag controls whether delete buttons are
 * visible, and a change shows only once rows are rebuilt, for example after notifyDataSetChanged.
 */
package com.solvefen.pelledor.view.gz_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvefen.base.lib.util.ToastUtil;
import com.shgft.gzychb.R;

import java.util.List;

import me.itangqi.greendao.SearchCacheBean;

public class HistoryAdapter extends BaseAdapter {

    /**
     * Shared edit-mode flag that getView reads for every row; it starts off.
     */
    private boolean deletable = false;
    private Context context;
    private List<SearchCacheBean> history;
    private OnDeleteListener deleteListener;
    private OnItemClickListener itemClickListener;

    public HistoryAdapter(Context context, List<SearchCacheBean> history) {
        this.context = context;
        this.history = history;
    }

    /**
     * Returns the value it was given, so a caller can set and test the flag in one expression.
     */
    public boolean setDeletable(boolean deletable) {
        this.deletable = deletable;
        return deletable;
    }

    public boolean isDeletable() {
        return deletable;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return history == null ? 0 : history.size();
    }

    @Override
    public Object getItem(int position) {

        return history.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The row position doubles as the id, so an entry's id changes when entries before it are
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is not reused; inflating with a null
        // parent means the root layout params of item_history_list are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_list, null);
        final TextView tv = view.findViewById(R.id.tv_his);
        tv.setText(history.get(position).getSearchName());
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.im_his_delete);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is captured at bind time; the listener decides what to remove and
                // must refresh the adapter itself.
                deleteListener.onDelete(position);
            }
        });

        //通过监听器将点击事件传递到外界
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // convertView is forwarded as the ListView supplied it, so the view argument can
                // be null; the row built in this call is not what gets passed.
                itemClickListener.onItemClick(convertView, position);
            }
        });

        // Visibility comes from the one shared flag, so all rows show or hide their delete buttons
        // together.
        if (this.deletable) {
            imageButton.setVisibility(View.VISIBLE);
        } else {
            imageButton.setVisibility(View.GONE);
        }
        return view;
    }


    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    /**
     * 删除历史记录的监听事件
     */
    public interface OnDeleteListener {

        void onDelete(int position);
    }

    /**
     * item点击监听器，让外面实现具体功能
     */
    public void setOnItemClickListener(OnItemClickListener<ToastUtil> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The type parameter does not appear in the method; callers receive only the view and the
     * position.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position);
    }
}
