/** Stand-in for the vehicle-plate keyboard's InputView (com.parkingwang:keyboard), not served on Maven Central: only the members this app calls. */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The plate-number input row the layout holds; it keeps the number that was set or typed. */
public class InputView extends LinearLayout {

    private String number = "";
    private boolean eighthVisible;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Sets the plate number shown in the fields. */
    public void updateNumber(String number) {
        this.number = number == null ? "" : number;
    }

    /** The plate number in the fields. */
    public String getNumber() {
        return number;
    }

    /** Shows or hides the 8th field (new-energy plates); hiding it drops an 8th character. */
    public void set8thVisibility(boolean visible) {
        eighthVisible = visible;
        if (!visible && number.length() > 7) {
            number = number.substring(0, 7);
        }
    }
}
