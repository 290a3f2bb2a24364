/*
 * A centered confirm dialog with a title, a message and left and right buttons, plus input
 * variants that hold an EditText. The static showDialog overloads fill in defaults and end in the
 * ten-argument showDialog. That method builds the dialog with the two-argument constructor, fills
 * its texts through setContext, attaches listeners and keeps the instance in the static field
 * dialog until a dismissal clears it. dismissDialog reads that field. Button taps in the confirm
 * layouts go to onClick, which dismisses first and then calls the listener for that side. The
 * input variants use their own click handlers and pass the typed text to OnInputListener.
 */
package com.drametor.mucktransportapp.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * Holds the last dialog shown by showDialog or showAlert, and the dismiss listener resets it
     * to null. Only one reference is kept, so showing a second dialog overwrites the first.
     */
    public static ConfirmDialog dialog;


    /**
     * Filled from whichever layout the constructor inflates. setContext writes to all four, so the
     * layout must contain the ids tv_title, tv_msg, tv_left and tv_right.
     */
    private TextView tv_title, tv_msg, tv_left, tv_right;
    private OnLeftListener mOnLeftListener;
    private OnRightListener mOnRightListener;

    /**
     * Defaults to centered message text, then goes through the overload below, which adds text
     * size 14 and a non-cancelable dialog.
     */
    public static void showDialog(Activity activity, String s_title, String s_msg, String s_left, String s_right, OnLeftListener onLeftListener, OnRightListener onRightListener) {
        showDialog(activity,s_title,s_msg,s_left,s_right,onLeftListener,onRightListener, Gravity.CENTER);
    }

    /**
     * RxPermissions needs a FragmentActivity, so the activity is cast to one. The dialog appears
     * only after CALL_PHONE is granted, and nothing is shown on denial.
     */
    public static void showCall(Activity activity, String s_title, String s_msg, String s_left, String s_right, OnLeftListener onLeftListener, OnRightListener onRightListener) {
         new RxPermissions((FragmentActivity) activity).requestEach(Manifest.permission.CALL_PHONE).subscribe(permission -> {
            if (permission.granted) {
                showDialog(activity,s_title,s_msg,20,s_left,s_right,onLeftListener,onRightListener,Gravity.CENTER,false);
            }
        });
    }

    public static void showDialog(Activity activity, String s_title, String s_msg, String s_left, String s_right, OnLeftListener onLeftListener, OnRightListener onRightListener,int gravity) {
        showDialog(activity,s_title,s_msg,14,s_left,s_right,onLeftListener,onRightListener,gravity,false);
    }

    /**
     * isCance sets both back-key cancelling and outside-touch cancelling. The dialog is built with
     * isAlert false, so the right button gets the confirm background.
     */
    public static void showDialog(Activity activity, String s_title, String s_msg, int textSize, String s_left, String s_right, OnLeftListener onLeftListener, OnRightListener onRightListener, int gravity, boolean isCance) {
        // Returns without showing when UIUtils reports the activity as finished, so no dialog is
        // attached to a closing activity's window.
        if(UIUtils.activityIsFinished(activity)){
            return;
        }
        dialog = new ConfirmDialog(activity, false);
        dialog.setCancelable(isCance);
        dialog.setCanceledOnTouchOutside(isCance);
        dialog.setContext(activity, s_title, s_msg, s_left, s_right,gravity);
        dialog.setRightListener(onRightListener);
        dialog.setLeftListener(onLeftListener);
        // dismissDialog compares against the owner activity recorded here.
        dialog.setOwnerActivity(activity);
        // Clears the static reference on every dismissal, whether it comes from a button, the back
        // key or dismissDialog.
        dialog.setOnDismissListener(dialog1 -> dialog = null);
        dialog.show();
    }

    /**
     * A single-button alert. isAlert true gives the right button the alert background, and a null
     * left text makes setContext hide the left button and turn the right text black. 17 equals
     * Gravity.CENTER. Because it can't be cancelled, only the right button closes it, and with no
     * listener that button just dismisses.
     */
    public static void showAlert(Activity activity, String s_title, String s_msg, String s_right, OnRightListener onRightListener) {
        dialog = new ConfirmDialog(activity, true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContext(activity, s_title, s_msg, null, s_right,17);
        if(onRightListener!=null) {
            dialog.setRightListener(onRightListener);
        }
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(dialog1 -> dialog = null);
        dialog.show();
    }

    /**
     * Dismisses only when the tracked dialog is showing and its owner's toString equals the given
     * activity's. A screen therefore cannot close a dialog whose owner has a different string
     * form.
     */
    public static void dismissDialog(Activity activity) {
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null && dialog.getOwnerActivity().toString().equals(activity.toString())) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Same as the two-argument constructor, but the message text size is passed through
     * SizeUtils.dp2px before setTextSize.
     */
    public ConfirmDialog(Context context, boolean isAlert, int textSize) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confim, null);
        // 获取自定义Dialog布局中的控件
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);

        tv_msg.setTextSize(SizeUtils.dp2px(textSize));

        // Alerts use shape_alert_bottom; confirm dialogs use shape_confirm_right.
        tv_right.setBackgroundResource(isAlert ? R.drawable.shape_alert_bottom : R.drawable.shape_confirm_right);

        // 为确认和取消按钮设置监听器
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window width is 70% of the display width, for example 756 px on a 1080 px display.
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * The constructor the static builders use. The texts stay empty until setContext runs.
     */
    public ConfirmDialog(Context context, boolean isAlert) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confim, null);
        // 获取自定义Dialog布局中的控件
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);

        tv_right.setBackgroundResource(isAlert ? R.drawable.shape_alert_bottom : R.drawable.shape_confirm_right);

        // 为确认和取消按钮设置监听器
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Not stored in the static dialog field, so dismissDialog never closes it.
     */
    public static void showDialog(Activity activity, int input, String title, String hint, OnInputListener inputListener) {
        new ConfirmDialog(activity, input, title, hint,inputListener).show();
    }

    public static void showDialog(Activity activity, int input, String title, String hint, String content, OnInputListener inputListener) {
        new ConfirmDialog(activity, input, title,hint, content,inputListener).show();
    }

    /**
     * input == 1 gives a plain-text keyboard, and any other value a decimal number keyboard. The
     * right button dismisses and passes the current text, possibly empty, to inputListener, which
     * is called without a null check. The left button only dismisses. OnLeftListener and
     * OnRightListener play no part here.
     */
    public ConfirmDialog(Activity activity, int input, String title, String hint, OnInputListener inputListener) {
        super(activity, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.confim_edit, null);
        tv_title = view.findViewById(R.id.tv_title);
        // This local EditText hides the field tv_msg, which stays null in this constructor, so
        // setContext must not be called on a dialog built this way.
        EditText tv_msg = view.findViewById(R.id.tv_msg);
        tv_msg.setHint(hint);
        if(input == 1){
            tv_msg.setInputType(InputType.TYPE_CLASS_TEXT);
        }else {
            tv_msg.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);

        }


        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
        tv_title.setText(title);

        tv_left.setOnClickListener(view1 -> dismiss());
        tv_right.setOnClickListener(view1 -> {
            dismiss();
            inputListener.onClick(tv_msg.getText().toString());
        });

        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Like the constructor above, but prefilled with content. The hint shows only while the text
     * is empty.
     */
    public ConfirmDialog(Activity activity, int input, String title,String hint, String content, OnInputListener inputListener) {
        super(activity, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.confim_edit, null);
        tv_title = view.findViewById(R.id.tv_title);
        EditText tv_msg = view.findViewById(R.id.tv_msg);
        tv_msg.setText(content);
        tv_msg.setHint(hint);
        if(input == 1){
            tv_msg.setInputType(InputType.TYPE_CLASS_TEXT);
        }else {
            tv_msg.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        }
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
        tv_title.setText(title);

        tv_left.setOnClickListener(view1 -> dismiss());
        tv_right.setOnClickListener(view1 -> {
            dismiss();
            inputListener.onClick(tv_msg.getText().toString());
        });

        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
    }


    /**
     * Inflates any layout resId that has the four ids and sizes the window to fraction f of the
     * display width, for example 0.8. The caller must call setContext, set the listeners and call
     * show.
     */
    public ConfirmDialog(Context context, int resId, float f) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(resId, null);
        // 获取自定义Dialog布局中的控件
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_left = view.findViewById(R.id.tv_left);
        tv_right = view.findViewById(R.id.tv_right);
        // 为确认和取消按钮设置监听器
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * f); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * A null s_left hides the left button and blacks the right text, giving a one-button look.
     * gravity applies only to the message text.
     */
    public void setContext(Activity activity,String s_title, String s_msg, String s_left, String s_right,int gravity) {
        tv_msg.setText(s_msg);
        tv_msg.setGravity(gravity);
        if (s_left == null) {
            tv_left.setVisibility(View.GONE);
            tv_right.setTextColor(ContextCompat.getColor(activity,R.color.black));
        } else {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(s_left);
        }
        tv_right.setText(s_right);
        tv_title.setText(s_title);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // Dispatch matches on view id. A side with no listener has already been dismissed and does
        // nothing more.
        if (view.getId() == R.id.tv_right && mOnRightListener != null) {
            mOnRightListener.onClick(this);
        } else if (view.getId() == R.id.tv_left && mOnLeftListener != null) {
            mOnLeftListener.onClick(this);
        }
    }

    public interface OnRightListener {
        public void onClick(ConfirmDialog dialog);
    }

    public interface OnLeftListener {
        public void onClick(ConfirmDialog dialog);
    }

    public void setRightListener(OnRightListener listener) {
        this.mOnRightListener = listener;
    }

    public void setLeftListener(OnLeftListener l) {
        this.mOnLeftListener = l;
    }

    public interface OnInputListener {
        public void onClick(String content);
    }

    /**
     * Adds no method of its own to OnInputListener.
     */
    public interface OnConfirmListener extends OnInputListener {
    }

    /**
     * Callers can implement onConfirmClick alone. The default onClick forwards to it, so an
     * instance can be passed wherever OnRightListener is expected.
     */
    public interface OnConfirmClick extends OnRightListener {
        public void onConfirmClick(ConfirmDialog dialog);

        @Override
        default void onClick(ConfirmDialog dialog) {
            onConfirmClick(dialog);
        }
    }
}
