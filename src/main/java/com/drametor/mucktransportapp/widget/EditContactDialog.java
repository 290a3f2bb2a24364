/*
 * A dialog that collects a vehicle count, a volume and a weight, with one confirm button.
 * showDialog builds it and prefills the three fields through setContext. setContext also attaches
 * watchers that allow one decimal point and at most two decimals in the volume and weight fields.
 * onClick requires all three values to be positive, and volume and weight to be at most 100000. It
 * then dismisses and hands the three EditText views to OnInputListener. The static field dialog
 * tracks the instance until dismissal clears it.
 */
package com.drametor.mucktransportapp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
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

public class EditContactDialog extends Dialog implements View.OnClickListener {
    /**
     * The last dialog shown, reset to null by the dismiss listener.
     */
    public static EditContactDialog dialog;

    private EditText etCarCount;
    private EditText etVolumeCount;
    private EditText etWeightCount;

    private TextView tv_right;
    private TextView tvUnit;
    /**
     * Must be set before confirm is tapped, because onClick calls it without a null check.
     */
    public OnInputListener onInputListener;


    public static void showDialog(Activity activity, String carCount, String Volume, String weight, OnInputListener onInputListener) {
        if (UIUtils.activityIsFinished(activity)) {
            return;
        }
        dialog = new EditContactDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContext(carCount, Volume,weight);
        dialog.setOnInputListener(onInputListener);
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(dialog1 -> dialog = null);
        dialog.show();
    }

    public EditContactDialog(Context context) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contact_edit, null);
        // 获取自定义Dialog布局中的控件
        etCarCount = view.findViewById(R.id.et_car_count);
        etVolumeCount = view.findViewById(R.id.et_volume_count);
        etWeightCount = view.findViewById(R.id.et_weight_count);
        tv_right = view.findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.7); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * The watchers are added after the setText calls, so prefilled values are not filtered. Each
     * call adds another pair of watchers.
     */
    public void setContext(String carCount, String volume, String weight) {
        etCarCount.setText(carCount);
        etVolumeCount.setText(volume);
        etWeightCount.setText(weight);
        etVolumeCount.addTextChangedListener(new TextWatcher() {
            // A trimmed snapshot taken before each edit, restored when the edit is rejected.
            String beforeString = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString=etVolumeCount.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())){
                    // A leading dot is rejected. Typing "." into an empty field reverts it to "".
                    if (s.toString().startsWith(".")){
                        etVolumeCount.setText(beforeString);
                        return;
                    }
                    int length = s.toString().length();
                    // i is the first dot. A second dot reverts the edit, so "1.5" typed to "1.5."
                    // returns to "1.5".
                    int i = s.toString().indexOf(".");
                    if (i != -1) {
                        String substring = s.toString().substring(i + 1, length);
                        int i1 = substring.indexOf(".");

                        if (i1!=-1) {
                            etVolumeCount.setText(beforeString);
                        } else {
                            // length - i > 3 means more than two digits after the dot. For
                            // "12.345", length is 6 and i is 2, so the text is cut to "12.34" and
                            // the cursor goes to index 5. The setText call runs this watcher
                            // again, and the shorter text then passes unchanged.
                            if (length-i>3){
                                etVolumeCount.setText(s.toString().substring(0,i+3));
                                etVolumeCount.setSelection(i+3);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the same dot and two-decimal rules to the weight field.
        etWeightCount.addTextChangedListener(new TextWatcher() {
            String beforeString = "";
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString=etWeightCount.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s.toString())){
                    if (s.toString().startsWith(".")){
                        etWeightCount.setText(beforeString);
                        return;
                    }
                    int length = s.toString().length();
                    int i = s.toString().indexOf(".");
                    if (i != -1) {
                        String substring = s.toString().substring(i + 1, length);
                        int i1 = substring.indexOf(".");

                        if (i1!=-1) {
                            etWeightCount.setText(beforeString);
                        } else {
                            if (length-i>3){
                                etWeightCount.setText(s.toString().substring(0,i+3));
                                etWeightCount.setSelection(i+3);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        String carCount = etCarCount.getText().toString();
        String volumeCount = etVolumeCount.getText().toString();
        String weightCount = etWeightCount.getText().toString();

        // Checks run in order: count, then volume, then weight. Each must be non-empty and greater
        // than 0. The first failure shows a toast and leaves the dialog open.
        if(TextUtils.isEmpty(carCount)||Double.valueOf(carCount)<=0){
            MyToast.show("请输入车数");
            return;
        }

        if(TextUtils.isEmpty(volumeCount)||Double.valueOf(volumeCount)<=0){
            MyToast.show("请输入方量");
            return;
        }

        if(TextUtils.isEmpty(weightCount)||Double.valueOf(weightCount)<=0){
            MyToast.show("请输入吨位");
            return;
        }

        // The inclusive limit of 100000 covers only volume and weight. 100000 passes and 100000.01
        // fails.
        if (Double.valueOf(volumeCount) > 100000 || Double.valueOf(weightCount) > 100000) {
            MyToast.show("输入数量不能超过" + 100000);
            return;
        }

        // Dismisses, then passes the EditText views themselves, so the listener reads and parses
        // their text.
        dismiss();
        onInputListener.onClick(etCarCount,etVolumeCount,etWeightCount);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        public void onClick(EditText etCount,EditText etVolume,EditText etWeight);
    }
}
