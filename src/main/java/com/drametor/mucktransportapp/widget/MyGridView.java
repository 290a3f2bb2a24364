/*
 * A GridView that takes the full height of all its rows instead of scrolling, because it is
 * measured with a large AT_MOST height.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with unbounded height so all rows are shown (e.g. inside a ScrollView)
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec, since the top two bits hold
        // the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
