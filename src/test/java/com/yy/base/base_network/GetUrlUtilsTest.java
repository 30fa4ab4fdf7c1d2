/*
 * Runs GetUrlUtils.checkUrl against a local ApiServer. The test records which routes were hit and
 * what the listener received. The listener counts down one latch on either success or fail. Each
 * test therefore waits for the first answer and then checks the two lists.
 */
package com.yy.base.base_network;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The API address lookup: url1 first, then url2 and url1 in turn, seven tries at most. */
@RunWith(RobolectricTestRunner.class)
public class GetUrlUtilsTest {
    private ApiServer server;
    /**
     * Copy-on-write lists are used because the server handlers and the listener may add to them
     * from threads other than the test's.
     */
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private final List<String> answers = new CopyOnWriteArrayList<>();
    /**
     * One count is enough: the test needs only the first answer, success or fail.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final GetUrlUtils.GetUrlListener listener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            answers.add(url);
            done.countDown();
        }

        @Override
        public void fail() {
            answers.add("fail");
            done.countDown();
        }
    };

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // Both routes answer 404, so every try counts as a bad answer and the lookup keeps
        // switching between the two addresses.
        server.route("/a", (s, p) -> { hits.add("a"); return ApiServer.Reply.status(404); });
        server.route("/b", (s, p) -> { hits.add("b"); return ApiServer.Reply.status(404); });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unreachableFirstAddressFallsBackToSecond() throws Exception {
        // Nothing is expected to listen on port 1 of localhost, so the first address fails. The
        // second must then answer, and the listener gets the server's base url without the path.
        GetUrlUtils.checkUrl("http://127.0.0.1:1/address", server.url() + "/address", listener);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertEquals(server.url(), answers.get(0));
    }

    @Test
    public void badAnswersAlternateAndGiveUpAfterSevenTries() throws Exception {
        GetUrlUtils.checkUrl(server.url() + "/a", server.url() + "/b", listener);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // The short pause gives any further try time to reach the server before the hits are
        // compared, so seven must be the exact count.
        Thread.sleep(300);
        // Seven tries in the order a, b, a, b, a, b, a: url1 first, then alternating, and then a
        // single fail.
        assertEquals("[a, b, a, b, a, b, a]", hits.toString());
        assertEquals("[fail]", answers.toString());
    }
}
