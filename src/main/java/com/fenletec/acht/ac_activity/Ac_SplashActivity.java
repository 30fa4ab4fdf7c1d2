/*
 * Startup screen that checks the server addresses, loads the app configuration and then routes to
 * the login or main screen. onCreate makes the status bar transparent and edge-to-edge, then hands
 * listener to checkUrl. listener.success() starts getConfig. listener.fail() is reached both
 * through checkUrl and from any exception inside getConfig, so a failed config load goes back to
 * checking addresses. getConfig runs on a worker thread and posts a JSON description of the
 * install: package, version, channel, app name and the MAC value from SystemUtil. It saves the
 * parsed config through ConfigUtil and calls next(), which picks a destination from the stored
 * user's id and closes this screen.
 */
package com.fenletec.acht.ac_activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_base.ARouterPath;
import com.fenletec.acht.ac_base.BaseActivity;
import com.fenletec.acht.ac_model.UserModel;
import com.fenletec.acht.ac_utils.ConfigUtil;
import com.fenletec.acht.ac_utils.Constant;
import app.common.util.JsonUtils;
import com.fenletec.acht.ac_utils.SystemUtil;
import com.yy.base.base_network.UrlValueUtils;
import com.fenletec.acht.se_network.entity.ConfigResultEn;
import com.yy.base.base_network.NetWorkStringUtil;
import app.common.util.OsType;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动界面
 */
public class Ac_SplashActivity extends BaseActivity {

    /**
     * Shared callback for the address checks and for the config load. fail() can run on a worker
     * thread, from getConfig's catch, so its toast goes through runOnUiThread. It then passes this
     * same listener back to checkUrl, so each failure starts another round.
     */
    RequestListener listener = new RequestListener() {
        @Override
        public void success() {
            Log.e("启动界面-->", "success()");
            // success() only starts the config load; navigation waits for next(), after the config
            // has been saved.
            getConfig();
        }

        @Override
        public void fail() {
            Log.e("启动界面", "网络加载失败");
            runOnUiThread(() -> Toast.makeText(Ac_SplashActivity.this, "网络异常！", Toast.LENGTH_SHORT).show());
            checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setStatusBarColor exists from API 21 on, hence the version check; the layout flags let
        // the splash layout extend under the status bar while keeping the insets stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The config load starts only from listener.success(); fail() tells the user and checks the
        // addresses again, until checkUrl stops after its fifth call.
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, listener);
    }


    /**
     * Runs on its own thread because execute() blocks, and a network call on the main thread
     * throws. Any exception, from the request, the parse or a missing field, is printed and goes to
     * listener.fail(), so next() is reached only with a saved config.
     */
    private void getConfig() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The endpoint is rebuilt on each call from UrlValueUtils.getApiUrl(), so it uses
                // whichever base address is current when the thread runs.
                String getdataurl = UrlValueUtils.getApiUrl() + "/v1/svc/v1/loadData";
                try {
                    String version = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    // 加载AndroidManifest.xml文件中meta-data获取渠道号
                    ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // metaData is null when the manifest declares no meta-data, which throws here
                    // and ends in listener.fail(); a missing key only gives a null channel.
                    String channel = appInfo.metaData.getString("TD_CHANNEL_ID");

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("packName", getPackageName());
                    map.put("appVersion", version);
                    map.put("appChannel", channel);
                    map.put("mingcheng", getString(R.string.app_name));
                    // uniqueId is sent only when the stored value is nonzero, as a string (42
                    // becomes "42"); 0 leaves the key out of the JSON.
                    if (ConfigUtil.config().getUniqueId() != 0) {
                        map.put("uniqueId", ConfigUtil.config().getUniqueId() + "");
                    }
                    map.put("os", OsType.ANDROID.getCode() + "");
                    map.put("mac", SystemUtil.getMacAddress(Ac_SplashActivity.this));
                    // The map is serialized to JSON, wrapped by NetWorkStringUtil.requestString
                    // and sent as the form field req; the reply is unwrapped with responseString
                    // before it is parsed.
                    String gsonString = JsonUtils.toJson(map);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("req", NetWorkStringUtil.requestString(gsonString));

                    // A new client is built on each call, with connection retries off and
                    // 10-second connect, write and read limits, so a stalled step times out and
                    // ends in listener.fail().
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .retryOnConnectionFailure(false)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                    FormBody formBody = new FormBody.Builder()
                            .add("req", NetWorkStringUtil.requestString(gsonString))
                            .build();
                    Request request = new Request.Builder().url(getdataurl).post(formBody).build();
                    // execute() blocks this worker thread until the response arrives or a timeout
                    // throws.
                    Response response = okHttpClient.newCall(request).execute();
                    String responseData = null;
                    if (response.body() != null) {
                        responseData = response.body().string();
                    } else {
                        Log.e("网络异常", "splashactivty");
                    }
                    responseData = NetWorkStringUtil.responseString(responseData);
                    ConfigResultEn resultEn = JsonUtils.parse(responseData, ConfigResultEn.class);
                    Log.e("Splash", responseData);
                    // The data part is stored before next() runs, so it is saved by the time
                    // navigation starts.
                    ConfigUtil.saveLoadDataBean(resultEn.getData());
                    Log.e("Splash", "  bean=" + resultEn.toString());
                    next();
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.fail();
                }
            }
        }).start();
    }

    private void next() {
        // A stored user id of 0 routes to the login screen and any other id to the main screen;
        // finish() then removes the splash from the back stack, so Back does not return to it.
        if (UserModel.getInstance().getUser().getId() == 0) {
            ARouter.getInstance().build(ARouterPath.LOGIN).navigation();
        } else {
            ARouter.getInstance().build(ARouterPath.MAIN).navigation();
        }
        finish();
    }

}
