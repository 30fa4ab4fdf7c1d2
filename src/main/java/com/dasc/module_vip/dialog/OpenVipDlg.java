/*
 * Dialog with the same purchase layout as the VIP screen: the pay button passes the dialog's type
 * to the payment call, and cancel dismisses the dialog.
 */
package com.dasc.module_vip.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.Taco.tuesday.R;

import standin.billing.BillingStandIn;

/**
 * Offers the VIP purchase; type tells the payment where the offer was made.
 */
public class OpenVipDlg extends Dialog {

    /**
     * Public and read at click time, so changing it after construction changes what the next
     * payment receives.
     */
    public int type;

    public OpenVipDlg(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_open_vip);
        findViewById(R.id.vip_pay_tv).setOnClickListener(v -> BillingStandIn.pay(type));
        findViewById(R.id.vip_cancel_tv).setOnClickListener(v -> dismiss());
    }
}
