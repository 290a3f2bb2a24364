/*
 * A dialog for one quantity with a unit label. The unit "车" locks the value at "1". Every other
 * unit gets a watcher that allows one decimal point and at most two decimals, and "方" and "吨" also
 * switch to a decimal keyboard. onClick requires a value greater than 0 and at most 100000, then
 * dismisses and passes the EditText to OnInputListener.
 */
package com.drametor.mucktransportapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.utils.UIUtils;

public class EditDialog extends Dialog implements View.OnClickListener {
    /**
     * The last dialog shown, reset to null by the dismiss listener.
     */
    public static EditDialog dialog;

    private EditText et_count;
    private TextView tv_right;
    private TextView tvUnit;
    public OnInputListener onInputListener;


    /**
     * unit must not be null, because setContext calls equals on it.
     */
    public static void showDialog(Activity activity, String count, String unit, OnInputListener onInputListener) {
        if (UIUtils.activityIsFinished(activity)) {
            return;
        }
        dialog = new EditDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContext(count, unit);
        dialog.setOnInputListener(onInputListener);
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(dialog1 -> dialog = null);
        dialog.show();
    }

    public EditDialog(Context context) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confim_edit, null);
        // 获取自定义Dialog布局中的控件
        et_count = view.findViewById(R.id.et_count);
        tv_right = view.findViewById(R.id.tv_right);
        tvUnit = view.findViewById(R.id.tv_unit_name);
        tv_right.setOnClickListener(this);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
    }

    public void setContext(String count, String unit) {
        et_count.setText(count);
        tvUnit.setText(unit);
        // For "车" the field is disabled and the prefilled count is replaced by "1". Units other
        // than the three listed keep the layout's input type.
        if (unit.equals("车")) {
            et_count.setEnabled(false);
            et_count.setText("1");
        } else if(unit.equals("方")){
            et_count.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        }else if(unit.equals("吨")){
            et_count.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        }
        // Added after the prefill, so the starting count is not filtered.
        et_count.addTextChangedListener(new TextWatcher() {
            String beforeString = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString=et_count.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters every unit except "车". A leading dot or a second dot reverts the edit,
                // and more than two decimals are cut, so "3.141" (length 5, i 1) becomes "3.14".
                if(!unit.equals("车")) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().startsWith(".")) {
                            et_count.setText(beforeString);
                            return;
                        }
                        int length = s.toString().length();
                        int i = s.toString().indexOf(".");
                        if (i != -1) {
                            String substring = s.toString().substring(i + 1, length);
                            int i1 = substring.indexOf(".");

                            if (i1 != -1) {
                                et_count.setText(beforeString);
                            } else {
                                if (length - i > 3) {
                                    et_count.setText(s.toString().substring(0, i + 3));
                                    et_count.setSelection(i + 3);
                                }
                            }
                        }
                    }
                }else {
                    et_count.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        String count = et_count.getText().toString();
        // Rejects empty or non-positive input with a toast and keeps the dialog open.
        if(TextUtils.isEmpty(count)||Double.valueOf(count)<=0){
            MyToast.show("请输入数量");
            return;
        }

        // The limit is inclusive: 100000 passes and 100000.01 fails.
        if(Double.valueOf(count)>100000){
            MyToast.show("输入数量不能超过"+100000);
            return;
        }

        // Dismisses, then hands over the EditText itself. onInputListener must be set, since it is
        // called without a null check.
        dismiss();
        onInputListener.onClick(et_count);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        public void onClick(EditText etCount);
    }
}
