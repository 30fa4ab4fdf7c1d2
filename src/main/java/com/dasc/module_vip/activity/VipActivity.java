/*
 * Screen offering the VIP purchase: the pay button starts payment with type 0, cancel closes the
 * screen, and payment results posted on the default EventBus are shown as toasts.
 */
package com.dasc.module_vip.activity;

import android.os.Bundle;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.download.event.ActionEvent;
import standin.billing.BillingStandIn;

@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_open_vip);
        findViewById(R.id.vip_pay_tv).setOnClickListener(v -> BillingStandIn.pay(0));
        findViewById(R.id.vip_cancel_tv).setOnClickListener(v -> finish());
        // Registered for the activity's whole life and unregistered in onDestroy, so results
        // posted after the screen is gone are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayResult(ActionEvent event) {
        showToast(event.getMessage());
    }
}
