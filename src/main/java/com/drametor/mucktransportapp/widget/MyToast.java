/*
 * Shows a short toast built from the my_toast layout, centered with no offset, its background
 * drawn at alpha 180 of 255; null or empty messages show nothing.
 */
package com.drametor.mucktransportapp.widget;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.drametor.mucktransportapp.R;

public class MyToast {

	public static void show(String msg) {
		if (TextUtils.isEmpty(msg)) {
			return;
		}
		View view = ToastUtils.showCustomShort(R.layout.my_toast);

		LinearLayout ll_msg = view.findViewById(R.id.ll_msg);
		ll_msg.getBackground().setAlpha(180);

		TextView tv_msg = view.findViewById(R.id.tv_msg);
		tv_msg.setText(msg);
		ToastUtils.setGravity(Gravity.CENTER, 0, 0);
	}
}
