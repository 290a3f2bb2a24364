/*
 * A form row that pairs a title label with an editable message field, an optional right-hand arrow
 * and an optional divider line. The two-argument constructor inflates its layout into this view,
 * reads every attribute of the MyItemTextView styleable with a default, then finds the child views
 * and applies background, colors, text sizes, paddings, icon, title and hint to them. The public
 * methods act on those same child views afterwards. The message attribute is used as the hint
 * here, not as the field's text.
 */
package com.drametor.mucktransportapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.mucktransportapp.R;

public class MyItemEditText extends LinearLayout {

	private View rootView;
	private View vw_line;
	private TextView tv_title;
	private EditText tv_msg;
	private RelativeLayout rl_bg;

	public MyItemEditText(Context context) {
		super(context);
	}

	public MyItemEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads the same styleable as the read-only row, so both widgets accept identical XML
		// attributes; the array must stay open until the last read and is recycled at the end of
		// the constructor.
		TypedArray p = context.obtainStyledAttributes(attrs,
				R.styleable.MyItemTextView);

		// Inflating with this as root attaches the layout's children directly to this widget, so
		// rootView is this view and the findViewById calls below search its new children.
		rootView = LayoutInflater.from(context).inflate(
				R.layout.utils_widget_itemedittext, this);

		boolean is_line = p.getBoolean(
				R.styleable.MyItemTextView_utils_mitv_is_line, true);
		// getDimension already returns pixels, which is why both text sizes are applied later with
		// COMPLEX_UNIT_PX instead of being scaled again as sp.
		float textSizeTitle = p.getDimension(
				R.styleable.MyItemTextView_utils_mitv_textSizeTitle, context
						.getResources().getDimension(R.dimen.dp_14));
		boolean hasNext = p
				.getBoolean(R.styleable.MyItemTextView_utils_mitv_hasNext, true);
		// Both paddings fall back to 16dp converted to pixels when the attribute is absent.
		final int paddingRight = p
				.getDimensionPixelOffset(
						R.styleable.MyItemTextView_utils_mitv_right_paddingright,
						SizeUtils.dp2px(16));
		final int paddingLeft = p
				.getDimensionPixelOffset(
						R.styleable.MyItemTextView_utils_mitv_tv_paddingleft,
						SizeUtils.dp2px(16));
		final int textColorMsg = p.getColor(
				R.styleable.MyItemTextView_utils_mitv_msgcolor, context
						.getResources().getColor(R.color.c_999999));
		final int colorLine = p.getColor(R.styleable.MyItemTextView_utils_mitv_line_color, context
				.getResources().getColor(R.color.c_f7f7f7));

		final int textColorTitle = p
				.getColor(R.styleable.MyItemTextView_utils_mitv_titlecolor,
						context.getResources().getColor(R.color.black));
		float textSizeMsg = p.getDimension(
				R.styleable.MyItemTextView_utils_mitv_textSizeMsg, context
						.getResources().getDimension(R.dimen.dp_14));
		Drawable icon = p.getDrawable(R.styleable.MyItemTextView_icon);
		int drawblePadding = p.getDimensionPixelOffset(
				R.styleable.MyItemTextView_drawable_padding, 0);
		int bgColor = p.getColor(
				R.styleable.MyItemTextView_utils_mitv_bg, context.getResources()
						.getColor(R.color.c_ffffff));

		tv_title = rootView.findViewById(R.id.tv_title);
		tv_msg = rootView.findViewById(R.id.tv_msg);
		vw_line = rootView.findViewById(R.id.vw_line);
		rl_bg = rootView.findViewById(R.id.rl_bg);
		rl_bg.setBackgroundColor(bgColor);
		// The arrow is shown unless the hasNext attribute is set to false.
		hasNext(hasNext);
		setMsgColor(textColorMsg);// MyItemTextView_utils_mitv_msgcolor

		{
			tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
			tv_title.setTextColor(textColorTitle);
			tv_title.setPadding(paddingLeft, 0, 0, 0);
			if (icon != null) {
				// setCompoundDrawables draws the drawable with its own bounds, so they are set
				// first, to its minimum width and height.
				icon.setBounds(0, 0, icon.getMinimumWidth(),
						icon.getMinimumHeight());
				tv_title.setCompoundDrawablePadding(drawblePadding);
				tv_title.setCompoundDrawables(icon, null, null, null);
			}
			// A missing title attribute gives null, which setTitle ignores, so any text from the
			// layout stays.
			setTitle(p.getString(R.styleable.MyItemTextView_utils_mitv_title));
		}

		{
			// The msg attribute becomes the hint of the editable field; nothing is written into
			// it.
			setHint(p.getString(R.styleable.MyItemTextView_utils_mitv_msg));
			tv_msg.setPadding(0, 0, paddingRight, 0);
			tv_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMsg);
		}

		// Reads the padding already on this widget and applies the same values again after the
		// divider is configured.
		int leftPadding = getPaddingLeft();
		int rightPadding = getPaddingRight();
		int topPadding = getPaddingTop();
		int bottomPadding = getPaddingBottom();
		vw_line.setVisibility(is_line ? View.VISIBLE : View.GONE);
		vw_line.setBackgroundColor(colorLine);
		setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

		p.recycle();
	}
	public void setIcon(int resource_id) {
		// Loads the resource, sizes it to its minimum dimensions and replaces the left icon; the
		// drawable padding set from XML is kept.
		Drawable icon = getResources().getDrawable(resource_id);
		icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
		tv_title.setCompoundDrawables(icon, null, null, null);
	}
	public void setLine(boolean is_show_line) {
		vw_line.setVisibility(is_show_line ? View.VISIBLE : View.GONE);
	}

	/**
	 * Null is ignored, leaving the current title in place; the String overload below behaves the
	 * same.
	 */
	public void setTitle(SpannableString msg) {
		if (msg != null) {
			tv_title.setText(msg);
		}
	}

	public void setTitle(String msg) {
		if (msg != null) {
			tv_title.setText(msg);
		}
	}

	/**
	 * Null is ignored; an empty string clears the field.
	 */
	public void setMsg(String msg) {
		if (msg != null) {
			tv_msg.setText(msg);
		}
	}

	public String getTitle() {
		return tv_title.getText().toString();
	}

	public EditText getTv_msg() {
		return tv_msg;
	}

	public void setTv_msg(EditText tv_msg) {
		this.tv_msg = tv_msg;
	}

	public void setHint(String msg) {
		if (msg != null) {
			tv_msg.setHint(msg);
		}
	}

	/**
	 * Returns what is currently typed, an empty string when the field is empty.
	 */
	public String getMsg() {
		return tv_msg.getText().toString();
	}

	/**
	 * Passing 0 as the resource id removes the right drawable, so false hides the arrow; the
	 * intrinsic-bounds call sizes the arrow itself.
	 */
	public void hasNext(boolean has_next) {
		tv_msg.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				has_next ? R.mipmap.ic_next : 0, 0);
	}

	public void setMsgColor(int color) {
		tv_msg.setTextColor(color);
	}

}
