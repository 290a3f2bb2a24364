/*
 * Builds a title-less, full-width, centered dialog from a fixed layout with one text view and two
 * button views. Nearly all the work happens in the constructor, which reads a Builder's texts,
 * colors, click listeners and cancel flags. It sizes the window, colors and fills the views, hides
 * any view whose text is empty and wires each button click to the builder's listener. Afterwards,
 * skin data from the global skin manager may restyle the texts. Callers work with the public
 * dialog field, and dismiss and isShowing check it for null first.
 */
package com.alibaba.security.biometrics.build;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.security.biometrics.R;
import com.alibaba.security.biometrics.skin.RPSkinManager;
import com.alibaba.security.biometrics.skin.model.DialogSkinData;

public final class AlertDialogHelper {
    private static final String TAG = "ABAlertDialog";
    /**
     * Created once in the constructor and handed to each button listener, so a listener can
     * dismiss or inspect the same dialog.
     */
    public Dialog                   dialog;
    private RPSkinManager           skinManager;

    public AlertDialogHelper(final Builder builder) {
        this.skinManager = RPSkinManager.getInstance();
        this.dialog = new Dialog(builder.context, R.style.RP_Dialog);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(builder.context).inflate(R.layout.rp_face_dialog,
                                                                       null);
        this.dialog.setContentView(view);
        final WindowManager.LayoutParams insetsParams = new WindowManager.LayoutParams();
        // Starting from the window's current attributes keeps everything the dialog style set, and
        // only width, height and gravity are changed below.
        insetsParams.copyFrom(this.dialog.getWindow().getAttributes());
        insetsParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        insetsParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        insetsParams.gravity = Gravity.CENTER;
        this.dialog.getWindow().setAttributes(insetsParams);
        final TextView title = view.findViewById(R.id.abfl_dialog_content_text);
        final TextView btnPositive = view.findViewById(R.id.abfl_dialog_positive_btn);
        final TextView btnNegative = view.findViewById(R.id.abfl_dialog_negative_btn);
        // Builder colors go on first, so the skin step further down runs after them and can
        // replace what it restyles.
        title.setTextColor(builder.titleColor);
        btnPositive.setTextColor(builder.positiveColor);
        btnNegative.setTextColor(builder.negativeColor);
        // TextUtils.isEmpty is true for both null and "", so the Builder's default null title
        // hides this view and removes it from layout.
        if (TextUtils.isEmpty(builder.title)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(builder.title);
        }
        if (TextUtils.isEmpty(builder.positiveText)) {
            btnPositive.setVisibility(View.GONE);
        } else {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(builder.positiveText);
            // The listener field is read from the builder when the click happens, not when the
            // dialog is built. It receives the dialog rather than the view, and nothing here
            // dismisses the dialog, so the listener has to do that itself.
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    builder.positiveListener.onClick(AlertDialogHelper.this.dialog);
                }
            });
        }
        if (TextUtils.isEmpty(builder.negativeText)) {
            btnNegative.setVisibility(View.GONE);
        } else {
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(builder.negativeText);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                    builder.negativeListener.onClick(AlertDialogHelper.this.dialog);
                }
            });
        }
        // A null result means no skin is registered under the alert dialog key, and the builder's
        // colors and texts stay as set.
        final DialogSkinData skinData = getSkinData();
        if (skinData != null) {
            SkinTextUtil.applyTextSkin(btnPositive, skinData.getPositiveText());
            SkinTextUtil.applyTextSkin(btnNegative, skinData.getNegativeText());
            SkinTextUtil.applyTextSkin(title, skinData.getTitleText());
        }
        // With the Builder defaults, the back key cancels the dialog but a tap outside it does
        // not.
        this.dialog.setCancelable(builder.cancelable);
        this.dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    private void show() {
        // The isShowing check means a second call on a visible dialog does nothing.
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    @SuppressWarnings("unused") public final boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    private DialogSkinData getSkinData() {
        // Looks up the skin under the fixed key "alertDialog" and asks for it as DialogSkinData.
        return this.skinManager.getGlobalSkinData("alertDialog", DialogSkinData.class);
    }

    /**
     * Collects the constructor's inputs; the text and listener fields are public, so callers can
     * set them directly as well as through the setters.
     */
    public static final class Builder {
        int               titleColor;
        int               positiveColor;
        int               negativeColor;
        public              String            title;
        /**
         * These two defaults match what setDefaults writes back.
         */
        public              boolean           cancelable            = true;
        public              boolean           canceledOnTouchOutside = false;
        /**
         * An empty text hides its button, and the default listeners below do nothing, so a button
         * given text but no listener is shown but ignores clicks.
         */
        public              String            positiveText          = "";
        public              PositiveClickListener positiveListener      = new PositiveClickListener() {
            @Override public void onClick(final Dialog dialog) {
            }
        };
        public              String            negativeText          = "";
        public              NegativeClickListener negativeListener      = new NegativeClickListener() {
            @Override public void onClick(final Dialog dialog) {
            }
        };
        Context context;

        /**
         * The context is kept so the helper can later create the dialog and inflate its layout,
         * and it is also used here to resolve the three default colors from resources.
         */
        public Builder(Context context) {
            this.context = context;
            this.titleColor = ContextCompat.getColor(context, R.color.rpsdk_color_333333);
            this.positiveColor =
                    ContextCompat.getColor(context, R.color.rpsdk_ab_face_dialog_positive);
            this.negativeColor =
                    ContextCompat.getColor(context, R.color.rpsdk_ab_face_dialog_negative);
        }

        private AlertDialogHelper build() {
            return new AlertDialogHelper(this);
        }

        private Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        /**
         * Returns both cancel flags to the same values as the field initializers, undoing earlier
         * changes.
         */
        private Builder setDefaults() {
            this.cancelable = true;
            this.canceledOnTouchOutside = false;
            return this;
        }

        private Builder setPositiveButton(final String positiveText,
                                          final PositiveClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        private Builder setNegativeButton(final String negativeText,
                                          final NegativeClickListener listener) {
            this.negativeText = negativeText;
            this.negativeListener = listener;
            return this;
        }

        private Builder setTextColors(final int titleColor, final int positiveColor,
                                      final int negativeColor) {
            this.titleColor = titleColor;
            this.positiveColor = positiveColor;
            this.negativeColor = negativeColor;
            return this;
        }
    }

    public interface PositiveClickListener {
        void onClick(Dialog dialog);
    }

    public interface NegativeClickListener {
        void onClick(Dialog dialog);
    }
}
