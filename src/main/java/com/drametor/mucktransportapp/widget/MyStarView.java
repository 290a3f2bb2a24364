/*
 * A five-star rating bar built as a horizontal row of ImageViews. Construction reads the margin,
 * clickability and an integer start grade from attributes, adds five stars tagged with their index
 * and draws the start grade. Taps go through onClick, which turns the tapped index into a new
 * whole grade and passes it to setGrade. setGrade reports the grade to the optional listener,
 * clamps the stored value to 0..5 and redraws every star as full, half or empty.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drametor.mucktransportapp.R;

public class MyStarView extends LinearLayout implements View.OnClickListener {
	/**
	 * Current rating; setGrade keeps it between 0 and 5, and it may hold a fraction that is drawn
	 * as a half star.
	 */
	private double grade = 5.0;
	private boolean isClickable = true;
	private boolean isLarge = true;
	private int true_id;
	private int false_id;
	private int half_id;
	private int starTrueIcon = R.mipmap.icon_star_true;
	private int starFalseIcon = R.mipmap.icon_star_false;
	private int starBanIcon = R.mipmap.icon_star_ban;// 半颗
	private int margin;
	/**
	 * Optional callback told the whole-number grade on each setGrade call.
	 */
	public onClickListener listener;

	public MyStarView(Context context) {
		this(context, null);
	}

	public MyStarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0, 0);
	}

	public MyStarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		TypedArray p = context.obtainStyledAttributes(attrs,
				R.styleable.MyStarView, defStyleAttr, defStyleRes);
		p.getBoolean(R.styleable.MyStarView_isLarge, true);
		// The default of 3 is in raw pixels, not dp.
		margin = p.getDimensionPixelSize(R.styleable.MyStarView_margin, 3);
		isClickable = p.getBoolean(
				R.styleable.MyStarView_utils_msv_isClickable, true);
		// Read as an integer, so XML can only set whole stars; five when absent.
		grade = p.getInteger(R.styleable.MyStarView_utils_msv_grade, 5);

		// 满星
		true_id = starTrueIcon;
		// 空心星
		false_id = starFalseIcon;

		setOrientation(LinearLayout.HORIZONTAL);
		// One LayoutParams object is shared by all five stars: 24dp square, equal weight and the
		// same side margins.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dip2px(
				context, 24), dip2px(context, 24));
		lp.setMargins(margin, 0, margin, 0);
		lp.weight = 1;
		for (int i = 0; i < 5; i++) {
			ImageView star = new ImageView(context);
			star.setImageResource(false_id);
			star.setOnClickListener(this);
			// The tag holds the index 0 to 4 that onClick switches on.
			star.setTag(i);
			star.setLayoutParams(lp);
			addView(star);
		}
		// No listener can be set yet during construction, so this first draw fires no callback.
		setGrade(grade);
	}

	@Override
	public void onClick(View v) {
		if (isClickable) {
			switch ((Integer) v.getTag()) {
			case 0:
				if (grade > 1 || grade < 1) {
					grade = 1;
				} else {
					grade = 0;
				}
				break;
			case 1:
				if (grade > 2 || grade < 2) {
					grade = 2;
				} else {
					grade = 1;
				}
				break;
			case 2:
				if (grade > 3 || grade < 3) {
					grade = 3;
				} else {
					grade = 2;
				}
				break;
			case 3:
				if (grade > 4 || grade < 4) {
					grade = 4;
				} else {
					grade = 3;
				}
				break;
			case 4:
				if (grade > 5 || grade < 5) {
					grade = 5;
				} else {
					grade = 4;
				}
				break;
			}
			setGrade(grade);
		}
	}

	public void setOnGradeClicklistener(onClickListener listener) {
		this.listener = listener;
	}

	public interface onClickListener {
		void onClick(int grade);
	}

	/**
	 * The listener gets the argument cast to int before clamping, so 3.7 reports 3. Drawing
	 * follows the argument: the whole part gives full stars, a fraction draws a half icon at the
	 * next index and the rest are empty; for 3.5, stars 0 to 2 are full, 3 is half and 4 is empty.
	 */
	public void setGrade(double doubleGrade) {
		if (listener != null) {
			listener.onClick((int) doubleGrade);
		}

		if (doubleGrade > 5) {
			grade = 5;
		} else if (doubleGrade < 0) {
			grade = 0;
		} else {
			grade = doubleGrade;
		}
		for (int i = 0; i < getChildCount(); i++) {
			ImageView star = (ImageView) getChildAt(i);
			if (doubleGrade == 5) {
				star.setImageResource(true_id);
			} else if ((doubleGrade > 4) && (doubleGrade < 5)) {
				if (i == 4) {
					star.setImageResource(starBanIcon);
				} else {
					star.setImageResource(true_id);
				}
			} else if (doubleGrade == 4) {
				if (i == 4) {
					star.setImageResource(false_id);
				} else {
					star.setImageResource(true_id);
				}
			} else if ((doubleGrade > 3) && (doubleGrade < 4)) {
				if (i == 4) {
					star.setImageResource(false_id);
				} else if (i == 3) {
					star.setImageResource(starBanIcon);
				} else {
					star.setImageResource(true_id);
				}
			} else if (doubleGrade == 3) {
				if (i <= 2) {
					star.setImageResource(true_id);
				} else {
					star.setImageResource(false_id);
				}
			} else if ((doubleGrade > 2) && (doubleGrade < 3)) {
				// True only for indexes 3 and 4, which stay empty.
				if (!(i != 4 && i != 3)) {
					star.setImageResource(false_id);
				} else if (i == 2) {
					star.setImageResource(starBanIcon);
				} else {
					star.setImageResource(true_id);
				}
			} else if (doubleGrade == 2) {
				if (i <= 1) {
					star.setImageResource(true_id);
				} else {
					star.setImageResource(false_id);
				}
			} else if ((doubleGrade > 1) && (doubleGrade < 2)) {
				// True only for indexes 2 to 4, which stay empty.
				if (!(i != 4 && i != 3 && i != 2)) {
					star.setImageResource(false_id);
				} else if (i == 1) {
					star.setImageResource(starBanIcon);
				} else {
					star.setImageResource(true_id);
				}
			} else if (doubleGrade == 1) {
				if (i == 0) {
					star.setImageResource(true_id);
				} else {
					star.setImageResource(false_id);
				}
			} else if ((doubleGrade > 0) && (doubleGrade < 1)) {
				if (i == 0) {
					star.setImageResource(starBanIcon);
				} else {
					star.setImageResource(false_id);
				}
			} else {
				star.setImageResource(false_id);
			}
		}
	}

	public double getGrade() {
		return grade;
	}

	/**
	 * Toggles only this widget's own tap flag without calling the View method; taps still reach
	 * onClick, which then ignores them.
	 */
	@Override
	public void setClickable(boolean isClickable) {
		this.isClickable = isClickable;
	}

	/**
	 * Converts dp to pixels for the current display and drops the fraction when casting.
	 */
	private int dip2px(Context context, float dpValue) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dpValue, context.getResources().getDisplayMetrics());
	}
}
