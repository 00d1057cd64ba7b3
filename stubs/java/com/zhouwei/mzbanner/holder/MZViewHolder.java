// Stand-in for MZBannerView 2.x, not served by any registry here (see the class comment).
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for MZBannerView 2.x (not served): makes one banner page's view and binds its data.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
