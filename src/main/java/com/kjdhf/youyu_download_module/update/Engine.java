/*
 * Holds a single Retrofit download service whose HTTP client wraps every response body in
 * ProgressResponseBody. Callers reach the service through getInstance().getApi() and pass the URL
 * to each call.
 */
package com.kjdhf.youyu_download_module.update;

import java.util.concurrent.TimeUnit;

import app.update.download.ProgressResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class Engine {

    private static Engine instance;

    private final DownloadApi api;

    public interface DownloadApi {
        @Streaming
        @GET
        Call<ResponseBody> downloadFile(@Url String url);
    }

    private Engine() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    // A network interceptor sees every response from the server, so every
                    // downloaded body passes through the progress wrapper.
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
                })
                .build();
        // Retrofit requires a base URL. An absolute @Url given to downloadFile replaces it, while
        // a relative one would resolve against it.
        api = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .build()
                .create(DownloadApi.class);
    }

    /**
     * synchronized makes the lazy creation happen only once, even when several threads call at the
     * same time.
     */
    public static synchronized Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    public DownloadApi getApi() {
        return api;
    }
}
