/*
 * Draws solid dividers between cells of a grid RecyclerView. getItemOffsets reserves a gap to the
 * right of each cell not in the last column and below each cell not in the last row, and onDraw
 * fills exactly those gaps with the paint colour. Both derive column and row from the adapter
 * position and span count, treating every item as one cell wide.
 */
package com.drametor.mucktransportapp.widget.pull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：格子之间画出给定宽度和颜色的横线、竖线
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridDividerItemDecoration(int dividerWidth, int color) {
        mDividerWidth = dividerWidth;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so it gets no gap.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        // Example with spanCount 3 and 7 items: positions 2 and 5 are in the last column, and only
        // position 6 shares row 2 = (7-1)/3, so it alone is in the last row while positions 4 and
        // 5 still get a bottom gap.
        boolean lastColumn = (position + 1) % spanCount == 0;
        boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
        outRect.set(0, 0, lastColumn ? 0 : mDividerWidth, lastRow ? 0 : mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean lastColumn = (position + 1) % spanCount == 0;
            boolean lastRow = position / spanCount == (itemCount - 1) / spanCount;
            if (!lastColumn) {
                // 右边的竖线
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, child.getTop() - lp.topMargin, left + mDividerWidth,
                        child.getBottom() + lp.bottomMargin + (lastRow ? 0 : mDividerWidth), mPaint);
            }
            if (!lastRow) {
                // 下边的横线
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft() - lp.leftMargin, top, child.getRight() + lp.rightMargin, top + mDividerWidth, mPaint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // With any other layout manager the span is 1, so every item counts as last column and
        // only horizontal dividers appear.
        return 1;
    }
}
