/*
 * Scroll container that adds a rubber-band pull at both ends of its content: when a move event
 * arrives while the content is already at its top or bottom, the whole view is shifted by a third
 * of the finger travel instead of scrolling. startDragY holds the raw Y where that pull began,
 * with 0 meaning no pull is in progress, and it is cleared on release or when the finger crosses
 * back over it. On up or cancel, the spring animation returns the translation to 0. An optional
 * companion view fades with the top pull, and scroll offset changes are forwarded to a registered
 * listener.
 */
package com.drametor.mucktransportapp.utils;

import android.content.Context;
import android.support.animation.SpringAnimation;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class SpringScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener = null;
    /**
     * Raw screen Y at which the current edge pull started; 0 is used as the "not started" marker
     * by every branch of onTouchEvent.
     */
    private float startDragY;
    /**
     * Optional view whose alpha tracks the downward pull at the top; when null, only the
     * translation is applied.
     */
    private View view = null;
    private SpringAnimation springAnim;

    public SpringScrollView(Context context) {
        this(context, null);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The spring always animates translationY toward 0; a damping ratio of 2 is above 1, so
        // the return is overdamped and does not overshoot.
        springAnim = new SpringAnimation(this, SpringAnimation.TRANSLATION_Y, 0);
        springAnim.getSpring().setStiffness(1000.0F);
        springAnim.getSpring().setDampingRatio(2.0F);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A scroll offset of 0 or less means the content is at its top, so a downward drag
                // becomes a pull instead of a scroll.
                if (getScrollY() <= 0) {
                    if (startDragY == 0)
                        startDragY = ev.getRawY();
                    if (ev.getRawY() - startDragY >= 0) {
                        setTranslationY((ev.getRawY() - startDragY) / 3);
                        if (view != null) {
                            // Alpha grows with the shown offset relative to 150dp and is capped at
                            // 0.6; e.g. at density 2 a 300px finger move gives offset 100, and
                            // 100/300 ≈ 0.33.
                            float v = (ev.getRawY() - startDragY) / 3 / SizeUtils.dp2px(150);
                            if (v < 0.6)
                                view.setAlpha(v);
                            else
                                view.setAlpha((float) 0.6);
                        }

                        // Consuming the move keeps the parent scroll logic from acting while the
                        // view is pulled.
                        return true;
                    } else {
                        // The finger went back above the start point, so the pull is dropped at
                        // once and normal scrolling handles this event.
                        startDragY = 0;
                        springAnim.cancel();
                        setTranslationY(0);
                        return super.onTouchEvent(ev);
                    }
                } else if (getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                    if (startDragY == 0)
                        startDragY = ev.getRawY();
                    // Only upward travel (a negative delta) is shown at the bottom, which gives a
                    // negative translation.
                    if (ev.getRawY() - startDragY <= 0) {
                        setTranslationY((ev.getRawY() - startDragY) / 3);
                        return true;
                    } else {
                        startDragY = 0;
                        springAnim.cancel();
                        setTranslationY(0);
                    }
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The spring runs only if the view is displaced, so a plain tap or scroll release
                // does not start it.
                if (getTranslationY() != 0) {
                    springAnim.start();
                }
                // Clearing the marker lets the next edge pull capture a fresh start point.
                startDragY = 0;
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Called after the superclass has updated its state, so the listener sees the new
            // offsets.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(SpringScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
