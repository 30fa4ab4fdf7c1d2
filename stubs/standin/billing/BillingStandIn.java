// Stand-in for the VIP payment service (the pay SDK behind the VIP module), which can't be had:
// nothing is charged and every payment answers unpaid, as an ActionEvent with the failure code -1
// (0 paid, -1 failed, -2 cancelled).
package standin.billing;

import org.greenrobot.eventbus.EventBus;

import app.download.event.ActionEvent;

public class BillingStandIn {

    public static void pay(int type) {
        EventBus.getDefault().post(new ActionEvent(-1, "支付失败"));
    }
}
