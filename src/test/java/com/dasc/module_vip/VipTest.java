package com.dasc.module_vip;

import com.Taco.tuesday.R;
import com.dasc.module_vip.activity.VipActivity;
import com.dasc.module_vip.dialog.OpenVipDlg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.billing.BillingStandIn;

import static org.junit.Assert.assertEquals;

/** J29: the VIP page and dialog pay through the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @After
    public void unpaid() {
        BillingStandIn.paid = false;
    }

    @Test
    public void payingAnswersUnpaidUnlessATestPaid() {
        ActivityController<VipActivity> page = Robolectric.buildActivity(VipActivity.class).setup();
        page.get().findViewById(R.id.vip_pay_tv).performClick();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        OpenVipDlg dialog = new OpenVipDlg(page.get(), 1);
        dialog.show();
        BillingStandIn.paid = true;
        dialog.findViewById(R.id.vip_pay_tv).performClick();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        page.destroy();
    }
}
