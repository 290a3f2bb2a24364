/*
 * Shows a dialog that asks the user to confirm the goods quantity for an order's dispatch (COME)
 * or receipt (OUT), then posts the confirmed amount as a SureGoodsEvent on the default EventBus.
 * The OrderInfoBean under "extra" and the mode under "type" decide the title, which quantity rows
 * show and which field is read; the order's unit name decides whether the fields take decimals or
 * are fixed at one. Text watchers on both fields limit typing to at most two decimals, and the
 * confirm button validates again before posting and dismissing.
 */
package com.drametor.mucktransportapp.mvp.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.bean.OrderInfoBean;
import com.drametor.mucktransportapp.event.SureGoodsEvent;
import com.drametor.mucktransportapp.utils.UIUtils;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.MyToast;

import org.greenrobot.eventbus.EventBus;

public class SureCarFragment extends DialogFragment {
    OrderInfoBean orderInfoBean;
    LinearLayout ll_sure;
    TextView tvTitle;
    ImageView ivDelete;
    MyItemTextView tvCarNumber;
    TextView tvCarLengthTitle;
    TextView tvCarLength;
    LinearLayout llCome;
    TextView tvCarWidthTitle;
    TextView tvCarWidth;
    LinearLayout llOut;
    TextView tvCarHeightTitle;
    TextView tvCarHeight;
    MyItemTextView tvSubType;
    EditText etComeVolume;
    TextView tvComeUnit;
    EditText etOutVolume;
    TextView tvOutUnit;
    MyItemTextView tvDriver;
    Unbinder unbinder;
    TextView tvSureGoods;
    MyItemTextView tvGoodsName;
    TextView tvSizeTitle;
    private int type;
    /**
     * Values expected in the "type" argument: COME reads etComeVolume on confirm, OUT reads
     * etOutVolume, and any other value dismisses the dialog.
     */
    public static final int COME = 1;
    public static final int OUT = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sure_car, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Content width is the screen width less 50dp, e.g. 1080px - 150px = 930px on a 3x-density
        // screen; the MATCH_PARENT height set above is kept.
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(50);
        ll_sure.setLayoutParams(layoutParams);
        orderInfoBean = getArguments().getParcelable("extra");
        type = getArguments().getInt("type");

        // Unit names are compared with equals on the order's value, so a null unit name throws
        // here; an unknown unit leaves both fields as the layout defines them.
        if (orderInfoBean.getOrder().getUnit_name().equals("吨")) {
            etComeVolume.setEnabled(true);
            etComeVolume.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etOutVolume.setEnabled(true);
            etOutVolume.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        } else if (orderInfoBean.getOrder().getUnit_name().equals("方")) {
            etComeVolume.setEnabled(true);
            etComeVolume.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etOutVolume.setEnabled(true);
            etOutVolume.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (orderInfoBean.getOrder().getUnit_name().equals("车")) {
            // For the 车 unit the count is fixed: both fields are disabled and preset to 1, and the
            // text watchers below reset any change back to 1.
            etComeVolume.setEnabled(false);
            etComeVolume.setText("1");
            etComeVolume.setInputType(InputType.TYPE_CLASS_NUMBER);
            etOutVolume.setEnabled(false);
            etOutVolume.setText("1");
            etComeVolume.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (type == COME) {
            tvTitle.setText("请确认发货信息");
            llOut.setVisibility(View.GONE);
        } else if (type == OUT) {
            tvTitle.setText("请确认收货信息");
            llOut.setVisibility(View.VISIBLE);
            // In OUT mode, order_type 0 also shows the come row, prefilled read-only with the
            // order's amount; types 1 and 2 hide it, and other types leave it as in the layout.
            if (orderInfoBean.getOrder().getOrder_type() == 0) {
                llCome.setVisibility(View.VISIBLE);
                etComeVolume.setText(orderInfoBean.getOrder().getAmount());
                etComeVolume.setEnabled(false);
            } else if (orderInfoBean.getOrder().getOrder_type() == 1) {
                llCome.setVisibility(View.GONE);
            } else if (orderInfoBean.getOrder().getOrder_type() == 2) {
                llCome.setVisibility(View.GONE);
            }
        } else {
            dismiss();
        }

        tvCarNumber.setMsg(orderInfoBean.getCar().getCar_number());
        tvCarLength.setText(orderInfoBean.getCar().getCar_long() + "");
        tvCarWidth.setText(orderInfoBean.getCar().getCar_width() + "");
        tvCarHeight.setText(orderInfoBean.getCar().getCar_high() + "");
        // The expected amount is formatted by UIUtils.getDoubleString, with the unit name
        // appended.
        tvSubType.setMsg(UIUtils.getDoubleString(orderInfoBean.getOrder().getExpected_amount()) + orderInfoBean.getOrder().getUnit_name());
        if (!orderInfoBean.getOrder().getUnit_name().equals("车")) {
            // For units other than 车, the come field shows the order's amount after Double.valueOf
            // and getDoubleString.
            etComeVolume.setText(UIUtils.getDoubleString(Double.valueOf(orderInfoBean.getOrder().getAmount())));
            etComeVolume.setText(UIUtils.getDoubleString(Double.valueOf(orderInfoBean.getOrder().getAmount())));
        }
        tvComeUnit.setText(orderInfoBean.getOrder().getUnit_name());
        tvOutUnit.setText(orderInfoBean.getOrder().getUnit_name());
        tvDriver.setMsg(orderInfoBean.getCar().getDriver_user_staff_name());
        tvGoodsName.setMsg(orderInfoBean.getGoodsSideTask().getGoods_name());
        tvSureGoods.setOnClickListener(v -> {
            String result;
            // Only the field for the current mode is validated and posted; in OUT mode the come
            // field is for display only.
            if (type == COME) {
                result = etComeVolume.getText().toString();
            } else {
                result = etOutVolume.getText().toString();
            }
            if (TextUtils.isEmpty(result)) {
                MyToast.show("输入总数不能为空");
                return;
            }
            // Input such as ".5" is refused here, before any parsing.
            if (result.startsWith(".")) {
                MyToast.show("输入总数不合法");
                return;
            }
            // Upper bounds by unit: 100000 for 吨 and 方, 1 for 车; e.g. "100000.01" in 吨 is refused
            // and "100000" passes.
            if (orderInfoBean.getOrder().getUnit_name().equals("吨")) {
                if (Double.valueOf(result) > 100000) {
                    MyToast.show("输入吨数不能超过100000吨");
                    return;
                }
            } else if (orderInfoBean.getOrder().getUnit_name().equals("方")) {
                if (Double.valueOf(result) > 100000) {
                    MyToast.show("输入方量不能超过100000方");
                    return;
                }
            } else if (orderInfoBean.getOrder().getUnit_name().equals("车") && Double.valueOf(result) > 1) {
                MyToast.show("输入车数不能大于1");
                return;
            }
            // Zero and negatives are refused after the unit checks, so "0" or "0.00" stop here;
            // text such as "1." parses as 1.0 and passes.
            if (Double.valueOf(result) <= 0) {
                MyToast.show("请输入正确数量");
                return;
            }
            // The posted value is the raw field text, not the parsed number, so "12.50" is sent as
            // typed.
            EventBus.getDefault().post(new SureGoodsEvent((type == COME ? etComeVolume : etOutVolume).getText().toString()));
            dismiss();
        });
        ivDelete.setOnClickListener(v -> {
            dismiss();
        });
        etComeVolume.addTextChangedListener(new TextWatcher() {
            // Text before the current edit, captured in beforeTextChanged and restored when the
            // new text is rejected.
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Trimmed, so a restore also drops surrounding spaces.
                beforeString = etComeVolume.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For the 车 unit every change is reset to "1".
                if (!orderInfoBean.getOrder().getUnit_name().equals("车")) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // A leading point reverts the field to its previous text, e.g. typing "."
                        // into an empty field leaves it empty.
                        if (s.toString().startsWith(".")) {
                            etComeVolume.setText(beforeString);
                            return;
                        }
                        int length = s.toString().length();
                        int mi = s.toString().indexOf(".");
                        if (mi != -1) {
                            // Reject a second decimal point and keep at most two decimal places
                            if (s.toString().substring(mi + 1, length).indexOf(".") != -1)
                                etComeVolume.setText(beforeString);
                            else {

                                // length - mi counts the point plus the digits after it, so more
                                // than 3 means over two decimals: "12.345" has length 6 and mi 2,
                                // so it is cut to substring(0, 5) = "12.34".
                                if ((length - mi) > 3) {
                                    etComeVolume.setText(s.toString().substring(0, mi + 3));
                                    // Puts the cursor back at the end of the cut text, index 5 in
                                    // the example above.
                                    etComeVolume.setSelection(mi + 3);
                                }
                            }
                        }
                    }
                } else {
                    etComeVolume.setText("1");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Applies the same rules as the come watcher, to the out field.
        etOutVolume.addTextChangedListener(new TextWatcher() {
            String beforeString = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeString = etOutVolume.getText().toString().trim();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!orderInfoBean.getOrder().getUnit_name().equals("车")) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().startsWith(".")) {
                            etOutVolume.setText(beforeString);
                            return;
                        }
                        int length = s.toString().length();
                        int mi = s.toString().indexOf(".");
                        if (mi != -1) {
                            if (s.toString().substring(mi + 1, length).indexOf(".") != -1)
                                etOutVolume.setText(beforeString);
                            else {
                                // Same two-decimal cut as above: "7.891" becomes "7.89".
                                if ((length - mi) > 3) {
                                    etOutVolume.setText(s.toString().substring(0, mi + 3));
                                    etOutVolume.setSelection(mi + 3);
                                }
                            }
                        }
                    }
                } else {
                    etOutVolume.setText("1");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so the dialog does not keep them once its view is gone; they
        // must not be used after this.
        unbinder.unbind();
    }
}
