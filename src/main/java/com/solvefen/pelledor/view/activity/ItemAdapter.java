/*
 * RecyclerView adapter that shows seventy text rows, "1" to "70", from a list built once when the
 * class loads. onCreateViewHolder inflates layout_item into an ItemViewHolder, and
 * onBindViewHolder puts the row's string in the title and attaches a click listener that toasts
 * it. The list is never changed after loading, so the item count stays 70.
 */
package com.solvefen.pelledor.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solvefen.pelledor.widgets.PictureTagLayout;
import com.shgft.gzychb.R;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance of this adapter shares the one list filled by the initializer
     * below.
     */
    private static List<String> items;

    static {
        items = new ArrayList<>();
        for (int i = 1; i <= 70; i++) {
            items.add(i + "");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {

    /*inflater view*/
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's XML layout params are resolved against it.
        View itemView = inflater.inflate(R.layout.layout_item, parent, false);

        return new ItemViewHolder(itemView);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        // Position indexes straight into the list, so position 0 shows "1" and position 69 shows
        // "70".
        final String title = items.get(position);
        holder.titleView.setText(title);
        // A fresh listener on each bind replaces the one from the row's previous item, so a
        // recycled view toasts the title it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "item" + title + " 被点击了", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's child views once per inflated view, so binding does not search the tree
     * again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        PictureTagLayout tagLayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            tagLayout = (PictureTagLayout) itemView.findViewById(R.id.pic_layout);
        }

    }
}
