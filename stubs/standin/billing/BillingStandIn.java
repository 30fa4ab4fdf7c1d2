// Stand-in for the VIP payment service (the pay SDK behind the VIP module), which can't be had:
// nothing is charged and every payment answers unpaid, as an ActionEvent with the failure code -1
// (0 paid, -1 failed, -2 cancelled). Only a test may set paid.
package standin.billing;

import org.greenrobot.eventbus.EventBus;

import app.download.event.ActionEvent;

public class BillingStandIn {

    public static boolean paid = false;

    public static void pay(int type) {
        EventBus.getDefault().post(paid ? new ActionEvent(0, "支付成功") : new ActionEvent(-1, "支付失败"));
    }
}
