/*
 * Fetches a JSON address from one of two URLs on a background thread, alternating between them on
 * failure until seven attempts have failed. checkUrl stores both URLs and the listener in static
 * fields and starts the first attempt. Each attempt runs getUrl, and every failure goes through
 * failListener, which counts attempts and starts the next one. Because this state is static, a
 * second checkUrl started before the first ends overwrites the counter, URLs and listener.
 */
package com.yy.base.base_network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.common.util.JsonUtils;
import app.common.util.Logger;

public class GetUrlUtils {
    private static int requestTimes;
    private static GetUrlListener successListener;
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // Worked sequence: checkUrl sets the count to 1 for the first try on url1. Failures
            // raise it to 2 (url2), 3 (url1) and so on up to 7 (url1), and the failure that makes
            // it 8 reports fail to the listener.
            requestTimes++;
            if (requestTimes >= 8) {
                successListener.fail();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrl2, successListener);
            } else {
                getUrl(checkUrl1, successListener);
            }
        }
    };

    public static void checkUrl(String url1, String url2, GetUrlListener listener) {
        successListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        requestTimes = 1;
        getUrl(url1, listener);
    }

    public static void getUrl(String url, GetUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient mOkHttpClient = new OkHttpClient();
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.get();
                    final Call call = mOkHttpClient.newCall(builder.build());
                    Response response = call.execute();
                    String str = null;
                    if (response.body() != null) {
                        str = response.body().string();
                    } else {
                        failListener.fail();
                        return;
                    }
                    GetUrlEntity getUrlEntity = JsonUtils.parse(NetWorkStringUtil.responseString(str), GetUrlEntity.class);
                    if (getUrlEntity != null) {
                        // Success reports pact_url followed directly by domain_url with no
                        // separator. Both this call and the final fail run on the worker thread,
                        // not the main thread.
                        listener.success(getUrlEntity.getPact_url() + getUrlEntity.getDomain_url());
                    } else {
                        failListener.fail();
                    }
                } catch (Exception e) {
                    // An exception counts as a failure, so the next address is tried.
                    Logger.log("getUrl" + e.toString());
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    public interface CheckUrlListener {
        void fail();
    }

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }
}
