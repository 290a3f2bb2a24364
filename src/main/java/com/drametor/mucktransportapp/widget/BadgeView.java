/*
 * A red pill-shaped TextView badge that attaches itself to the top-right corner of another view.
 * It shows or hides itself whenever its text is set, starting hidden with "0". setTargetView puts
 * it into the target's FrameLayout parent, or wraps the target in a new FrameLayout that takes the
 * target's old position and layout params, and setBadgeMargin then offsets it within that frame.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.mucktransportapp.R;

import java.util.Arrays;

/**
 * 数字角标：挂在目标 View 的右上角，数字为空或 0 时隐藏
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        // FrameLayout params with RIGHT|TOP gravity are set up front so whichever FrameLayout the
        // badge joins pins it to the corner, and so the cast in setBadgeMargin succeeds.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(1), SizeUtils.dp2px(5), SizeUtils.dp2px(1));
        float[] radii = new float[8];
        // The eight radii are x/y pairs for the four corners; 9dp on every one rounds a short
        // single-line badge into a pill.
        Arrays.fill(radii, SizeUtils.dp2px(9));
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(radii, null, null));
        background.getPaint().setColor(ContextCompat.getColor(context, R.color.red));
        setBackground(background);
        // Starting with "0" leaves the badge hidden until a real count is set.
        setText("0");
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Visibility follows the text itself: null, empty or exactly "0" hides the badge, while
        // "00" or "99+" shows it.
        setVisibility(text == null || text.length() == 0 || "0".equals(text.toString()) ? View.GONE : View.VISIBLE);
        super.setText(text, type);
    }

    /**
     * 角标的外边距，单位 dp
     */
    public void setBadgeMargin(int leftDp, int topDp, int rightDp, int bottomDp) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.leftMargin = SizeUtils.dp2px(leftDp);
        params.topMargin = SizeUtils.dp2px(topDp);
        params.rightMargin = SizeUtils.dp2px(rightDp);
        params.bottomMargin = SizeUtils.dp2px(bottomDp);
        setLayoutParams(params);
    }

    /**
     * 把角标挂到 target 上：target 的父布局是 FrameLayout 时直接加入，否则用一个 FrameLayout 把 target 包起来
     */
    public void setTargetView(View target) {
        // Detaching from any previous parent first lets the badge move to a new target, and a null
        // target just removes it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // A second call for the same target finds the wrapper FrameLayout as its parent and takes
        // this branch. A target with no parent gets no badge.
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this);
        } else if (target.getParent() instanceof ViewGroup) {
            ViewGroup parentContainer = (ViewGroup) target.getParent();
            // Index and layout params are saved before removal so the wrapper takes exactly the
            // target's slot and size in the original parent.
            int groupIndex = parentContainer.indexOfChild(target);
            ViewGroup.LayoutParams parentLayoutParams = target.getLayoutParams();
            parentContainer.removeView(target);

            FrameLayout badgeContainer = new FrameLayout(getContext());
            target.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            badgeContainer.addView(target);
            badgeContainer.addView(this);
            parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
        }
    }
}
