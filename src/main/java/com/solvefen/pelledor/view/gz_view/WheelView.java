/*
 * Vertical scroll list that keeps one item selected and highlighted, the one scrolled to the
 * middle row or the one tapped. setItems rebuilds the rows with offset blank rows before and after
 * the items and selects the first item. select scrolls so the chosen item sits in the middle row,
 * and onScrollChanged updates the highlight as the user scrolls. selectedIndex is shared between
 * the highlight, scroll and getter paths.
 */
package com.solvefen.pelledor.view.gz_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling list of text items of which one is selected: the item scrolled to the middle row, or
 * the item tapped. offset blank rows above and below let the first and last items reach the
 * middle.
 */
public class WheelView extends ScrollView {

    /**
     * Height of every row in dp, turned into pixels once in the constructor.
     */
    private static final int ITEM_HEIGHT_DP = 40;

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private final int itemHeight;
    /**
     * Count of blank rows at each end; it must be set before setItems, since highlight finds item
     * i at child i + offset.
     */
    private int offset = 1;
    private int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // With 40dp at a density of 2 this is 80 pixels, and all the scroll arithmetic below uses
        // this pixel value.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * The list must not be null; it is copied, so later changes to the caller's list do not reach
     * the wheel.
     */
    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(createRow("", -1));
        }
        for (int i = 0; i < items.size(); i++) {
            container.addView(createRow(items.get(i), i));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createRow("", -1));
        }
        // The view height is set only when layout params exist, making it exactly 2 * offset + 1
        // rows; with offset 1 that is 3 rows and the selected item sits in the middle.
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeight * (offset * 2 + 1);
            setLayoutParams(getLayoutParams());
        }
        // Each call resets the selection to the first item. With an empty list, selectedIndex
        // becomes 0 and no row is coloured.
        select(0);
    }

    private TextView createRow(String text, final int index) {
        TextView row = new TextView(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        row.setGravity(Gravity.CENTER);
        row.setText(text);
        // Blank padding rows get index -1 and no listener, so tapping them selects nothing.
        if (index >= 0) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        return row;
    }

    private void select(int index) {
        highlight(index);
        // Item i is row offset + i, so scrolling to i * itemHeight leaves offset rows above it and
        // puts it in the middle row.
        smoothScrollTo(0, index * itemHeight);
    }

    /**
     * The selected item is drawn black and all other items grey; padding rows are skipped.
     */
    private void highlight(int index) {
        selectedIndex = index;
        for (int i = 0; i < items.size(); i++) {
            ((TextView) container.getChildAt(i + offset)).setTextColor(i == index ? Color.BLACK : Color.GRAY);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The scroll position is rounded to the nearest row, so with 80-pixel rows t = 130 gives
        // 1.625, which rounds to index 2.
        int index = Math.round((float) t / itemHeight);
        // Positions outside the items, such as overscroll, and repeats of the current index leave
        // the highlight unchanged.
        if (index != selectedIndex && index >= 0 && index < items.size()) {
            highlight(index);
        }
    }

    public String getSeletedItem() {
        // Returns "" for an empty list instead of indexing it.
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }
}
