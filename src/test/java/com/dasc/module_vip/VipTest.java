/*
 * Drives two pay buttons under Robolectric, the one on VipActivity and the one on an OpenVipDlg,
 * and reads the latest toast after each click. The first test runs BillingStandIn as it is. The
 * second registers PaidBilling as a shadow, which replaces the static pay method with a post of an
 * ActionEvent on the default EventBus. That the dialog's toast then changes shows that the text
 * comes from what the billing call posts.
 */
package com.dasc.module_vip;

import com.Taco.tuesday.R;
import com.dasc.module_vip.activity.VipActivity;
import com.dasc.module_vip.dialog.OpenVipDlg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import app.download.event.ActionEvent;
import standin.billing.BillingStandIn;

import static org.junit.Assert.assertEquals;

/** The VIP page and dialog pay through the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void payingAnswersUnpaid() {
        ActivityController<VipActivity> page = Robolectric.buildActivity(VipActivity.class).setup();
        page.get().findViewById(R.id.vip_pay_tv).performClick();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // The dialog uses the live page as its context and takes 1 unchanged. It is shown before
        // findViewById so that its content view exists.
        OpenVipDlg dialog = new OpenVipDlg(page.get(), 1);
        dialog.show();
        dialog.findViewById(R.id.vip_pay_tv).performClick();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Destroying the controller ends the page's lifecycle inside this test.
        page.destroy();
    }

    @Test
    @Config(shadows = PaidBilling.class)
    public void aPaymentThatATestMarksPaidIsShownAsPaid() {
        ActivityController<VipActivity> page = Robolectric.buildActivity(VipActivity.class).setup();
        OpenVipDlg dialog = new OpenVipDlg(page.get(), 1);
        dialog.show();
        dialog.findViewById(R.id.vip_pay_tv).performClick();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        page.destroy();
    }

    /** Test-only: the payment service answering paid. */
    @Implements(BillingStandIn.class)
    public static class PaidBilling {
        @Implementation
        protected static void pay(int type) {
            // The whole replacement posts an ActionEvent with code 0 and the paid text, and the
            // type argument is ignored.
            EventBus.getDefault().post(new ActionEvent(0, "支付成功"));
        }
    }
}
