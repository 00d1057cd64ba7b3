/*
 * Binds a list of ICFilesData to item_only_files cells, writing each entry's name into tv_name.
 * Paging and load-more behavior come from LoadMoreRecyclerAdapter.
 */
package com.solvefen.pelledor.onlyrunone.adapter;

import android.content.Context;

import com.solvefen.base.lib.adapter.LoadMoreRecyclerAdapter;
import com.solvefen.base.lib.adapter.holder.ViewHolder;
import com.solvefen.pelledor.onlyrunone.onlybean.ICFilesData;
import com.shgft.gzychb.R;

import java.util.List;

/**
 * Grid of the registration documents of ICFilesActivity: one cell with the document's name each.
 */
public class FilesAdapter extends LoadMoreRecyclerAdapter<ICFilesData> {

    public FilesAdapter(Context context, List<ICFilesData> files) {
        super(context, R.layout.item_only_files, files);
    }

    @Override
    protected void convert(ViewHolder holder, ICFilesData file, int position) {
        // Only the name is shown, and the checkId is not used for display.
        holder.setText(R.id.tv_name, file.getName());
    }
}
