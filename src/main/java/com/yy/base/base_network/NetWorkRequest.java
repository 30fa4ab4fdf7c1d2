/*
 * Merges three parameter maps into each API call, runs the blocking OkHttp request on the RxJava
 * io scheduler, and delivers the decoded NetWordResult to the caller's subscriber on the main
 * looper.
 */
package com.yy.base.base_network;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.util.JsonUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Posts to the API address found by GetUrlUtils: the common parameters, the signed-in user and the
 * call's own parameters go as one encoded "req" form field; the reply reaches the callback on the
 * main thread.
 */
public class NetWorkRequest {

    /**
     * One client shared by every call, with 10-second connect and read timeouts; going past either
     * ends in the subscriber's onError.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wraps Handler.post as an executor so observeOn delivers every callback on the main thread.
     */
    private static final Scheduler mainThread = Schedulers.from(mainHandler::post);

    public static Subscription post(String path, Map<String, String> params, NetWorkCallBack callBack) {
        // Copying into a new map leaves the source maps untouched; later putAll calls win on
        // duplicate keys, so a key found in all three sources ends up with the params value.
        Map<String, String> all = new HashMap<>(CommonParams.commonParam());
        all.putAll(CommonParams.userInfo());
        all.putAll(params);
        // The request runs only once the subscription is made; any exception thrown by execute
        // reaches onError, and the returned Subscription can be unsubscribed to drop the result.
        return Observable.fromCallable(() -> execute(path, all))
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(callBack.getNetWorkSubscriber());
    }

    private static NetWordResult execute(String path, Map<String, String> params) throws Exception {
        FormBody body = new FormBody.Builder()
                .add("req", NetWorkStringUtil.requestString(JsonUtils.toJson(params)))
                .build();
        Request request = new Request.Builder().url(UrlValueUtils.getApiUrl() + path).post(body).build();
        // try-with-resources closes the response after the body is read, whether parsing succeeds
        // or throws.
        try (Response response = client.newCall(request).execute()) {
            return JsonUtils.parse(NetWorkStringUtil.responseString(response.body().string()), NetWordResult.class);
        }
    }
}
