/*
 * Agreement dialog that makes the 《用户协议》 and 《隐私协议》 markers in its text clickable yellow links and
 * forwards every user choice to an AgreeCallBack. onCreate wraps the text in one SpannableString.
 * setkeywordClickable finds each marker by regex, and setClickTextView attaches a Weiboclickspan
 * and sets the text again. The span's click and drawing both go through an
 * onTextViewClickListener, which supplies the action and the colour.
 */
package com.drametor.mucktransportapp.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AgreePopup extends CenterPopupView {


    AgreeCallBack callBack;
    /**
     * These are literal patterns, so each match is exactly that bracketed title, six characters
     * long.
     */
    private static final Pattern topicPattern = Pattern.compile("《用户协议》");
    private static final Pattern opicPattern = Pattern.compile("《隐私协议》");

    public interface onTextViewClickListener {

        // 点击回调

        void clickTextView();


        // 设置特别样式

        void setStyle(TextPaint ds);

    }


    public class Weiboclickspan extends ClickableSpan {

        private onTextViewClickListener mListener;



        @Override

        public void onClick(View widget) {

            mListener.clickTextView();

        }



        public Weiboclickspan(onTextViewClickListener mListener) {

            super();

            this.mListener = mListener;

        }



        @Override

        public void updateDrawState(TextPaint ds) {

            mListener.setStyle(ds);

        }

    }

    public AgreePopup(Context context, AgreeCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAgree = findViewById(R.id.tv_alert_content);
        // Both links go onto this one SpannableString, so the text set after the second call
        // carries both spans.
        SpannableString spannableString = new SpannableString(tvAgree.getText());
        setkeywordClickable(tvAgree, spannableString, opicPattern, new Weiboclickspan(new onTextViewClickListener() {

            @Override
            public void clickTextView() {
                callBack.privateAgree();
            }


            @Override
            public void setStyle(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.yellow));
            }
        }));

        setkeywordClickable(tvAgree, spannableString, topicPattern, new Weiboclickspan(new onTextViewClickListener() {

            @Override
            public void clickTextView() {
                callBack.userAgree();
            }


            @Override
            public void setStyle(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.yellow));
            }
        }));

        // Agree reports first and then dismisses, while close dismisses first and then reports
        // cancel.
        findViewById(R.id.tv_agree).setOnClickListener( view -> {
            callBack.agree();
            dismiss();
        });

        findViewById(R.id.tv_close).setOnClickListener( view -> {
            dismiss();
            callBack.cancel();
        });
    }


    public void setkeywordClickable(TextView view, SpannableString spannableString, Pattern pattern, ClickableSpan clickableSpan) {

        Matcher matcher = pattern.matcher(spannableString.toString());

        while (matcher.find()) {

            String group = matcher.group();

            // Zero-length matches are skipped, since a span over them would cover no text.
            if ("".equals(group)) {

                continue;

            }

            // The range comes from the first occurrence of the matched text; for example, 《用户协议》
            // at index 10 gives start 10 and end 16.
            int start = spannableString.toString().indexOf(group);

            int end = start + group.length();

            setClickTextView(view, spannableString, start, end, clickableSpan);



        }

    }



    public void setClickTextView(TextView mShowWayText, SpannableString spannableString, int start, int end, ClickableSpan clickableSpan) {

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. Setting a span
        // object that is already attached moves it rather than adding a copy.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mShowWayText.setText(spannableString);

        // LinkMovementMethod is what routes taps on the text to the ClickableSpan's onClick.
        mShowWayText.setMovementMethod(LinkMovementMethod.getInstance());

    }




    public interface AgreeCallBack{
        void userAgree();
        void privateAgree();
        void agree();
        void cancel();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_agree;
    }
}
