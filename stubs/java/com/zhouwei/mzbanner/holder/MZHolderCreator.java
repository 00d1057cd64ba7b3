// Stand-in for MZBannerView 2.x, not served by any registry here (see the class comment).
package com.zhouwei.mzbanner.holder;

/**
 * Stand-in for MZBannerView 2.x (not served): makes a view holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
