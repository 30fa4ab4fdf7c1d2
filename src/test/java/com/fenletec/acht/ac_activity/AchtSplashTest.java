package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenletec.acht.ac_base.BaseActivity;
import com.fenletec.acht.ac_model.UserModel;
import com.fenletec.acht.ac_utils.ConfigUtil;
import com.fenletec.acht.ac_utils.Constant;
import com.yy.base.base_network.UrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.ApiServer;
import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AchtSplashTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        Constant.PROXY_SERVER_URL1 = server.url() + "/address";
        Constant.PROXY_SERVER_URL2 = server.url() + "/address";
        ARouter.openDebug();
    }

    @After
    public void tearDown() throws Exception {
        // openDebug switched on a static flag inside ARouter, and setting it back off, together
        // with the user id back to 0, keeps later tests from inheriting either.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "debuggable", false);
        UserModel.getInstance().getUser().setId(0);
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> launch(String route) throws Exception {
        // Removing the last recorded parameters makes the returned map belong to this launch only.
        server.store.remove("acht:loadData");
        Ac_SplashActivity splash = Robolectric.buildActivity(Ac_SplashActivity.class).setup().get();
        Idle.until(() -> splash.isFinishing() && ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(route));
        assertEquals(server.url(), UrlValueUtils.getApiUrl());
        return (Map<String, String>) server.store.get("acht:loadData");
    }

    @Test
    public void splashLoadsAndKeepsConfigThenRoutesByUser() throws Exception {
        // With no user id set, the route is login and the request carries no uniqueId, and the
        // reply's uniqueId is then kept.
        Map<String, String> first = launch("/acht/login");
        assertEquals("com.Taco.tuesday", first.get("packName"));
        assertEquals("taco", first.get("appChannel"));
        assertEquals("1", first.get("os"));
        assertFalse(first.containsKey("uniqueId"));
        long uniqueId = ConfigUtil.config().getUniqueId();
        assertTrue(uniqueId != 0);

        UserModel.getInstance().getUser().setId(5);
        Map<String, String> second = launch("/acht/main");
        // The second launch sends back the kept uniqueId as text, and the stored value stays the
        // same.
        assertEquals(uniqueId + "", second.get("uniqueId"));
        assertEquals(uniqueId, ConfigUtil.config().getUniqueId());
    }

    @Test
    public void aFailedAddressCheckAndAFailedConfigAreToldAndTriedAgain() throws Exception {
        AtomicInteger addresses = new AtomicInteger();
        AtomicInteger configs = new AtomicInteger();
        server.route("/address", (s, p) -> addresses.incrementAndGet() <= 7 ? ApiServer.Reply.status(404)
                : ApiServer.Reply.encoded("{\"pact_url\":\"" + s.url() + "\",\"domain_url\":\"\"}"));
        server.route("/v1/svc/v1/loadData", (s, p) -> configs.incrementAndGet() == 1 ? ApiServer.Reply.status(500)
                : ApiServer.Reply.encoded("{\"code\":0,\"message\":\"\",\"data\":{\"uniqueId\":77}}"));
        Ac_SplashActivity splash = Robolectric.buildActivity(Ac_SplashActivity.class).setup().get();
        Idle.until(splash::isFinishing);
        // In all there are nine address requests and two config requests, the first of which
        // fails, and the second reply's 77 is the value kept.
        assertEquals(9, addresses.get());
        assertEquals(2, configs.get());
        assertTrue(ShadowToast.showedToast("网络异常！"));
        assertEquals(77, ConfigUtil.config().getUniqueId());
    }

    @Test
    public void checkUrlAlternatesTheFirstAddressAndStopsAfterFiveCalls() throws Exception {
        ApiServer other = ApiServer.start();
        try {
            BaseActivity activity = Robolectric.buildActivity(Ac_AgreementActivity.class).setup().get();
            List<String> answered = new CopyOnWriteArrayList<>();
            BaseActivity.RequestListener listener = new BaseActivity.RequestListener() {
                @Override
                public void success() {
                    answered.add(UrlValueUtils.getApiUrl());
                }

                @Override
                public void fail() {
                }
            };
            for (int call = 1; call <= 5; call++) {
                // Each call must be answered before the next one, so the answered list keeps call
                // order: odd calls settle on the first URL and even calls on the second.
                activity.checkUrl(server.url() + "/address", other.url() + "/address", listener);
                // A final copy of the loop counter is made for use inside the lambda.
                int expected = call;
                Idle.until(() -> answered.size() == expected);
            }
            assertEquals(List.of(server.url(), other.url(), server.url(), other.url(), server.url()), answered);
            BaseActivity.RequestListener sixth = new BaseActivity.RequestListener() {
                @Override
                public void success() {
                }

                @Override
                public void fail() {
                }
            };
            activity.checkUrl(server.url() + "/address", other.url() + "/address", sixth);
            // A sixth call is not taken up after five, because its listener is never stored as the
            // activity's current one.
            assertNotSame(sixth, activity.requestListener);
        } finally {
            other.stop();
        }
    }
}
