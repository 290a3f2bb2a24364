/*
 * Connects an OpenInvoiceActivity to its invoice form. The constructor looks up each form view by
 * id, casts it to the expected widget type and stores it in the activity's matching field. Clicks
 * on the address selector and on the commit button are routed to the activity's onViewClicked.
 * Those two clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. The constructor runs first and unbind runs once; a second unbind throws
 * because the target has already been cleared.
 */
package com.drametor.mucktransportapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;

public class OpenInvoiceActivity_ViewBinding implements Unbinder {
    private OpenInvoiceActivity target;

    /**
     * Kept only so unbind can remove the click listener from the address-selection view; the
     * activity never sees this field.
     */
    private View view7f090510;
    private View view7f090064;

    @UiThread
    public OpenInvoiceActivity_ViewBinding(OpenInvoiceActivity target) {
        // Uses the window's decor view as the search root, so every bound id must already exist in
        // the activity's content; binding before the layout is set makes the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenInvoiceActivity_ViewBinding(final OpenInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field description if the id is absent or the
        // view is not of the requested class. A layout change that drops or retypes one of these
        // views therefore fails at bind time rather than later.
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
        target.etInvoiceAccount = Utils.findRequiredViewAsType(source, R.id.et_invoice_account, "field 'etInvoiceAccount'", EditText.class);
        target.etInvoiceContent = Utils.findRequiredViewAsType(source, R.id.et_invoice_content, "field 'etInvoiceContent'", EditText.class);
        target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'", TextView.class);
        target.etAccountBank = Utils.findRequiredViewAsType(source, R.id.et_account_bank, "field 'etAccountBank'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
        target.etRecipientName = Utils.findRequiredViewAsType(source, R.id.et_recipient_name, "field 'etRecipientName'", EditText.class);
        target.etRecipientPhone = Utils.findRequiredViewAsType(source, R.id.et_recipient_phone, "field 'etRecipientPhone'", EditText.class);
        // Clickable views are fetched as a plain View first, so the same reference can be cast
        // into the activity's field and also receive the listener. The description names both the
        // field and the handler, for use in the error message.
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        view7f090510 = view;
        // The debouncing listener ignores clicks that arrive in quick succession. Both clickable
        // views share one handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_invoice_commit, "field 'btnInvoiceCommit' and method 'onViewClicked'");
        target.btnInvoiceCommit = Utils.castView(view, R.id.btn_invoice_commit, "field 'btnInvoiceCommit'", Button.class);
        view7f090064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OpenInvoiceActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail fast instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvoiceType = null;
        target.etInvoiceTitle = null;
        target.etInvoiceAccount = null;
        target.etInvoiceContent = null;
        target.tvInvoiceMoney = null;
        target.etAccountBank = null;
        target.etAccount = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etNote = null;
        target.etRecipientName = null;
        target.etRecipientPhone = null;
        target.tvSelectAddress = null;
        target.etDetailedAddress = null;
        target.btnInvoiceCommit = null;

        // Listeners are removed from the views themselves, because nulling the activity's fields
        // alone would leave the views holding handlers that reference the activity.
        view7f090510.setOnClickListener(null);
        view7f090510 = null;
        view7f090064.setOnClickListener(null);
        view7f090064 = null;
    }
}
