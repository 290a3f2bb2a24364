/*
 * An ImageView that clips its drawing to a rounded rectangle or a centred circle. The shape and
 * corner radius are read once from XML attributes, the clip path is rebuilt whenever the view size
 * changes, and onDraw applies it around the normal ImageView drawing.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.mucktransportapp.R;

/**
 * 按形状裁剪的图片：默认圆角矩形（siv_radius，默认 4dp），siv_shape="circle" 时为圆形
 */
public class ShapeImageView extends ImageView {

    private static final int SHAPE_RECTANGLE = 0;
    private static final int SHAPE_CIRCLE = 1;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private int mShape = SHAPE_RECTANGLE;
    private float mRadius;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView);
        mShape = a.getInt(R.styleable.ShapeImageView_siv_shape, SHAPE_RECTANGLE);
        // getDimension returns pixels; the default is 4dp converted to pixels.
        mRadius = a.getDimension(R.styleable.ShapeImageView_siv_radius, SizeUtils.dp2px(4));
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset();
        if (mShape == SHAPE_CIRCLE) {
            // The circle fits the shorter side: a 200x100 view gets radius 50 centred at (100,
            // 50), so the parts left and right of it are clipped away.
            mPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            mRect.set(0, 0, w, h);
            mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change the path is empty and clipping to it would hide everything,
        // so the image is drawn unclipped.
        if (mPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        // save and restoreToCount keep the clip from reaching anything drawn after this view.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
