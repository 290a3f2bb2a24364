/** Stand-in for the vehicle-plate keyboard's InputView (com.parkingwang:keyboard), not served on Maven Central: only the members this app calls. */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The plate-number input row the layout holds; the app's code only binds it. */
public class InputView extends LinearLayout {

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
