/*
 * A wrapping row layout that is filled from a BaseAdapter. setAdapter builds every child up front,
 * onMeasure sizes the view from the rows the children form, and onLayout places them with the same
 * wrapping rule, so the two must break rows at the same children. The click listener field is read
 * at click time, so it may be set before or after the adapter.
 */
package com.jaltaren.tietie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lays out the views of its adapter left to right, starting a new row where the next one does not
 * fit; a tap on one is passed to the click listener with its position.
 */
public class FlowTagView extends ViewGroup {
    private OnTagClickListener itemClickListener;

    public FlowTagView(Context context) {
        super(context);
    }

    public FlowTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Each call replaces all tags, and getView gets no convertView, so no old views are
        // reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            // Copying i into a final local gives each click listener its own index.
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onTagClick(v, position);
                    }
                }
            });
            addView(child);
        }
    }

    public void setItemClickListener(OnTagClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every child stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a child wider than the row on a row of its own instead of
            // leaving an empty row before it. Example: maxWidth 300 and widths 120, 120, 120: at
            // the third child 240 + 120 > 300, so row 2 begins, height takes row 1's height, and
            // widest stays 240.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // A row is only closed when the next one starts, so the last row's height is added here.
        height += rowHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The limit comes from the final width given to the layout, which can differ from the
        // measure spec's size after resolveSize.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    /** Told of a tap on a tag; by default nothing happens. */
    public interface OnTagClickListener {
        default void onTagClick(View view, int position) {
        }
    }
}
