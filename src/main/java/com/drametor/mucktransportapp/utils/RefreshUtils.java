/*
 * Configures RecyclerViews as vertical lists with optional solid dividers or as grids with even
 * spacing, and installs text empty views on BaseQuickAdapter lists. Each init method replaces the
 * layout manager and first removes every existing item decoration, so calling it again on the same
 * list swaps the styling instead of stacking dividers or gaps. The overloads chain down to the
 * most specific one, with height 0 or space 0 meaning no decoration.
 */
package com.drametor.mucktransportapp.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.mucktransportapp.R;

/**
 * 列表初始化（布局管理器、分割线、间距）及空布局
 */
public class RefreshUtils {

    /**
     * 竖向列表，无分割线
     */
    public static void initList(RecyclerView recyclerView) {
        initList(recyclerView, 0);
    }

    /**
     * 竖向列表
     *
     * @param height 分割线高度（dp），颜色为列表背景灰
     */
    public static void initList(RecyclerView recyclerView, int height) {
        initList(recyclerView, height, R.color.c_f7f7f7);
    }

    /**
     * 竖向列表
     *
     * @param height 分割线高度（dp）
     * @param color  分割线颜色资源
     */
    public static void initList(RecyclerView recyclerView, int height, int color) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        clearDecorations(recyclerView);
        if (height > 0) {
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(ContextCompat.getColor(context, color));
            // DividerItemDecoration takes the divider thickness from the drawable's intrinsic
            // height and stretches it across the list, so width 0 is enough. Example: 1dp on a
            // density-2 screen gives a 2px divider.
            divider.setSize(0, dp2px(context, height));
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * 网格列表
     *
     * @param spanCount 列数
     */
    public static void initGrid(Context context, RecyclerView recyclerView, int spanCount) {
        initGrid(context, recyclerView, spanCount, 0);
    }

    /**
     * 网格列表
     *
     * @param spanCount 列数
     * @param space     格子之间的间距（dp）
     */
    public static void initGrid(Context context, RecyclerView recyclerView, int spanCount, int space) {
        // GridLayoutManager rejects a span count below 1, so 0 or negative values become a single
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, spanCount)));
        clearDecorations(recyclerView);
        if (space > 0) {
            // Each cell gets half the gap on every side, so two neighbours add up to the full gap
            // while the outer edge gets only half. Example: 8dp at density 2 is 16px, half is 8px;
            // an odd 15px halves down to 7, giving 14px between cells.
            final int half = dp2px(context, space) / 2;
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(half, half, half, half);
                }
            });
        }
    }

    /**
     * 列表无数据时显示“暂无数据”
     */
    public static void noEmpty(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        adapter.setEmptyView(emptyView(recyclerView, R.string.empty_data));
    }

    /**
     * 未登录：清空列表并显示“请先登录”
     */
    public static void noLogin(BaseQuickAdapter adapter, RecyclerView recyclerView) {
        // Passing null clears the current items so the adapter falls back to the empty view set on
        // the next line.
        adapter.setNewData(null);
        adapter.setEmptyView(emptyView(recyclerView, R.string.empty_no_login));
    }

    private static View emptyView(RecyclerView recyclerView, int text) {
        // Inflating against the RecyclerView without attaching gives the root view the parent's
        // layout params; the cast requires view_empty's root to be a TextView.
        TextView view = (TextView) LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.view_empty, recyclerView, false);
        view.setText(text);
        return view;
    }

    private static void clearDecorations(RecyclerView recyclerView) {
        // Removing index 0 until the count reaches zero avoids skipping entries as indexes shift.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    private static int dp2px(Context context, int dp) {
        // The (int) cast truncates, so fractional pixel values round down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
