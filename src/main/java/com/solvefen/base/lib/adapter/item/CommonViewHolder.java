/*
 * A row holder that finds child views by id on first use and caches them for later binds, with
 * chainable setters that each look a view up, apply one change and return this. The context given
 * at construction resolves colour resources and scopes Glide loads; the static factories build a
 * holder from a view or by inflating a layout.
 */
package com.solvefen.base.lib.adapter.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Row holder for the list adapters: looks views up by id once and keeps them, with setters for
 * the common row changes. ViewHolder, BaseViewHolder, ItemViewHolder and RecyclerViewHolder are
 * this holder under the names their callers use.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Id-to-view cache for this row; a recycled holder keeps it, as its itemView stays the same.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public static CommonViewHolder createViewHolder(Context context, View itemView) {
        return new CommonViewHolder(context, itemView);
    }

    public static CommonViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated with the parent for layout parameters but not attached; the RecyclerView adds
        // it.
        return new CommonViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A missing id caches null and is searched again next time; the unchecked cast fails
            // with ClassCastException in the caller if the view is another type.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // colorRes must be a colour resource id, not an ARGB value; it is resolved through the
        // holder's context.
        tv.setTextColor(context.getResources().getColor(colorRes));
        return this;
    }

    public CommonViewHolder setVisibility(int viewId, int visibility) {
        // Setters change a recycled row for good, so each bind should set every state it varies,
        // e.g. make visible again what another item hid.
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Loads a local path or url into the ImageView.
     */
    public CommonViewHolder setImagePath(int viewId, String path) {
        ImageView view = getView(viewId);
        Glide.with(context).load(path).into(view);
        return this;
    }

    /**
     * As setImagePath, showing placeholderRes until the image is there.
     */
    public CommonViewHolder setImagePath(int viewId, String path, int placeholderRes) {
        ImageView view = getView(viewId);
        // placeholderRes also shows when loading fails.
        Glide.with(context).load(path).placeholder(placeholderRes).error(placeholderRes).into(view);
        return this;
    }
}
