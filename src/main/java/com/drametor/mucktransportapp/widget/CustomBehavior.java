/*
 * An AppBarLayout behavior that stops a running app-bar fling once a nested pre-scroll arrives.
 * The attribute constructor puts its own OverScroller into the private mScroller field two
 * superclasses up, so the behavior can control the fling. onNestedPreScroll aborts that scroller
 * if it is still animating and then does the normal handling.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * Stays null when the no-argument constructor is used, and then no fling is ever aborted.
     */
    private OverScroller mScroller;

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    // Injects our own scroller into the grandparent behavior's private mScroller so a fling can be stopped
    private void getParentScroller(Context context) {
        if (mScroller != null) return;
        mScroller = new OverScroller(context);
        // If the reflective lookup fails, the exception is swallowed. mScroller is still set but
        // is not the scroller driving the fling, so aborting it has no effect.
        try {
            // The lookup counts levels from the runtime class, so a subclass of CustomBehavior
            // would look one level too low.
            Class<?> c1 = getClass().getSuperclass();
            Class<?> c2 = c1.getSuperclass();
            Field field = c2.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, mScroller);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller != null) {
            // computeScrollOffset returns true while the fling animates. Aborting it lets the
            // incoming scroll take over at once.
            if (mScroller.computeScrollOffset()) {//fling in control
                mScroller.abortAnimation();
            }
        }
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }
}
