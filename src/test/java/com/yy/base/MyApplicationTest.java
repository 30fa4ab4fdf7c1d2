/*
 * Checks that the pact pages follow the channel. The channel is set in the app's manifest
 * metadata, and onCreate is then run again. Both MyApplication.getPactUrl and PactUrls.getPactUrl
 * must return that channel's pages, and a type with no page gives null.
 */
package com.yy.base;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.core.util.PactUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void vivoChannelGetsItsOwnPagesAndUnknownTypesNone() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The metadata is written before onCreate is called again, so the application starts with
        // the vivo channel.
        shadowOf(pm).getInternalMutablePackageInfo("com.Taco.tuesday").applicationInfo.metaData.putString("TD_CHANNEL_ID", "vivo");
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals("http://pages.example/account/com.Taco.tuesday/vivo/8YU9Stn8PNaj.html",
                MyApplication.getPactUrl(PactUrls.PactType.USER_PACT.getValue()));
        assertEquals("http://pages.example/account/com.Taco.tuesday/vivo/xigrBlaD2giSskznB1t2OBMlhy.html",
                PactUrls.getPactUrl(PactUrls.PactType.CHILD_PACT.getValue()));
        // Type 0 is expected to have no page, so the result is null rather than a default.
        assertNull(MyApplication.getPactUrl(0));
    }
}
