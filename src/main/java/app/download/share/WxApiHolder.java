/*
 * Lazily created singleton wrapping the WeChat SDK API object. The constructor builds the API from
 * the application context and the WeChat app id in the cached tool config, so that config must be
 * in UserSession before the first getInstance call. It then registers that id and records once
 * whether WeChat is installed, so isWxInstalled reflects only that moment.
 */
package app.download.share;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.base.BaseApplication;

import app.common.util.UserSession;

public class WxApiHolder {

    public boolean wxInstalled;
    public static WxApiHolder instance;

    public WxApiHolder() {
        api = WXAPIFactory.createWXAPI(BaseApplication.getInstance().getBaseContext(), UserSession.getToolConfigResponse().getConfigVo().getWechatAppId(), true);
        api.registerApp(UserSession.getToolConfigResponse().getConfigVo().getWechatAppId());
        wxInstalled = api.isWXAppInstalled();
    }
    public boolean isWxInstalled() {
        return wxInstalled;
    }
    public IWXAPI api;

    public IWXAPI getApi() {
        return api;
    }

    public static WxApiHolder getInstance() {
        if (instance == null) {
            synchronized (WxApiHolder.class) {
                if (instance == null) {
                    instance = new WxApiHolder();
                }
            }
        }
        return instance;
    }

}
