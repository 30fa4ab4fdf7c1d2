package com.evriza.iortyi.activity;

import android.content.Intent;

import com.Taco.tuesday.R;
import com.app.base.AccountFixture;
import com.yy.base.MyApplication;
import com.yy.base.activity.TermsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.core.util.PactUrls;
import standin.server.ApiServer;

import static com.app.base.AccountFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J26: an agreement row opens its page, titled, at this package's address. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountFixture.start();
        AccountFixture.signIn(server, 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void userAgreementRowShowsItsPage() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        Intent intent = click(mine, R.id.ll_agreement);
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();

        assertEquals("用户协议", terms.binding.titleView.getText().toString());
        assertEquals("http://pages.example/account/com.Taco.tuesday/oSM9Ou46W6gzoC2A8AA0IBiSi7yOl.html",
                shadowOf(terms.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void everyPageAddressIsTheApplicationsOwn() {
        for (PactUrls.PactType type : PactUrls.PactType.values()) {
            assertEquals(MyApplication.getPactUrl(type.getValue()), PactUrls.getPactUrl(type.getValue()));
        }
        assertEquals("http://pages.example/account/com.Taco.tuesday/DVA0Bs7VKQiu1HxkMH1poRp2AnOc49ABQ.html",
                PactUrls.getPactUrl(PactUrls.PactType.CHILD_PACT.getValue()));
        assertNull(PactUrls.getPactUrl(9));
    }
}
