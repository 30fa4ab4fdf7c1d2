/*
 * Singleton that takes user-detail responses for four package kinds (standard, tool, social and
 * material). It merges each response into the login data cached in UserSession and announces the
 * change with a LoginStateEvent on EventBus. initListeners must run first: it builds the four
 * listener objects, passing this manager to each, and resets the retry counter. When a saved user
 * has vip 0, the save schedules retryRefresh two seconds later. retryRefresh asks the listener
 * matching DownloadConfig.updateType to fetch details again, and the reply returns through the
 * matching on...Detail method. retryCount is shared across all four kinds, so at most two delayed
 * refreshes are scheduled between initListeners calls.
 */
package app.download.share;

import android.os.Handler;

import com.yy.base.model.LoginResponse;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.ToolUserDetailResponse;
import com.yy.base.model.materialMo.PrivilegeUserDetailResponse;
import com.yy.base.model.socialMo.GoSocialUserDetailResponse;
import com.yy.base.model.vo.UserDetailResponse;

import app.download.DownloadConfig;
import app.download.event.LoginStateEvent;
import app.download.listener.privilege.PrivilegeDetailCallback;
import app.download.listener.privilege.PrivilegeUserListener;
import app.download.listener.social.SocialDetailCallback;
import app.download.listener.social.SocialUserListener;
import app.download.listener.tool.ToolDetailCallback;
import app.download.listener.tool.ToolUserListener;
import app.download.listener.user.UserDetailCallback;
import app.download.listener.user.UserDetailListener;
import app.common.util.UserSession;
import app.download.type.PackageInitType;
import org.greenrobot.eventbus.EventBus;

public class UserInfoManager implements UserDetailCallback, ToolDetailCallback, PrivilegeDetailCallback, SocialDetailCallback {

    public UserDetailListener userListener;
    public ToolUserListener toolListener;
    public PrivilegeUserListener privilegeListener;
    public SocialUserListener socialListener;

    /**
     * Counts the delayed refreshes scheduled since the last initListeners. All four save paths
     * share it, and their checks cap it at 2.
     */
    public int retryCount = 0;
    public static UserInfoManager instance;

    public UserInfoManager() {
    }

    /**
     * Same double-checked lazy creation as the other singletons: the lock is taken only while no
     * instance exists yet.
     */
    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onUserDetail(UserDetailResponse response) {
        // Null responses are dropped here, so saveUserDetail never receives null through this
        // path.
        if(null == response){
            return;
        }
        saveUserDetail(response);
    }

    /**
     * Copies the user, token, switch, balance and freeze data from the fresh response into the
     * cached tool login, stores it back and notifies subscribers. If no tool login is cached,
     * nothing is updated, posted or scheduled.
     */
    public final void saveToolUserDetail(ToolUserDetailResponse response){
        ToolLoginResponse loginResponse = UserSession.getToolLoginResponse();
        if (loginResponse != null) {
            loginResponse.setUserVo(response.getUserVo());
            loginResponse.setUserTokenVo(response.getUserTokenVo());
            loginResponse.setToolSwitchVo(response.getToolSwitchVo());
            loginResponse.setBalanceVo(response.getBalanceVo());
            loginResponse.setFreeze(response.isFreeze());
            UserSession.setToolLoginResponse(loginResponse);
            // Posted only after UserSession holds the merged data, so subscribers read the new
            // values.
            EventBus.getDefault().post(new LoginStateEvent(true));
            // vip 0 triggers a delayed re-fetch. Starting from retryCount 0, the first such save
            // schedules one and sets the count to 1, and the next sets it to 2. Later saves
            // schedule nothing until initListeners resets the count.
            if (loginResponse.getUserVo().getVip() == 0) {
                if (retryCount < 2) {
                    retryCount += 1;
                    // new Handler() binds to the calling thread's Looper, so the save must run on
                    // a thread that has one. retryRefresh then runs on that same thread 2000 ms
                    // later.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        retryRefresh();
                    }, 2000);

                }
            }
        }
    }

    public final void saveUserDetail(UserDetailResponse response) {
        // Requires a standard login to be cached already, because the value is used without a null
        // check.
        LoginResponse loginResponse = UserSession.getLoginResponse();
        loginResponse.setUserVo(response.getUserVo());
        loginResponse.setUserTokenVo(response.getUserTokenVo());
        loginResponse.setSwitchVo(response.getSwitchVo());
        loginResponse.setBalanceVo(response.getBalanceVo());
        loginResponse.setFreeze(response.isFreeze());
        UserSession.setLoginResponse(loginResponse);
        EventBus.getDefault().post(new LoginStateEvent(true));
        // Same vip-0 retry rule and shared counter as the tool path.
        if (loginResponse.getUserVo().getVip() == 0) {
            if (retryCount < 2) {
                retryCount += 1;
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    retryRefresh();
                }, 2000);
            }
        }
    }

    /**
     * Errors for all four kinds are ignored. Only a successful save schedules another refresh, so
     * a failed request ends the retry chain.
     */
    @Override
    public void onUserError(String errorMessage) {
        
    }

    @Override
    public void onToolUserDetail(ToolUserDetailResponse response) {
        saveToolUserDetail(response);
    }

    @Override
    public void onToolError(String errorMessage) {
       
    }

    /**
     * Social variant: copies the user, token, switch and freeze data, with no balance, into the
     * cached social response, and is skipped when none is cached.
     */
    public final void saveSocialUserDetail(GoSocialUserDetailResponse response) {
        GoSocialUserDetailResponse socialLoginResponse = UserSession.getSocialLoginResponse();
        if (socialLoginResponse != null) {
            socialLoginResponse.setUserVo(response.getUserVo());
            socialLoginResponse.setUserTokenVo(response.getUserTokenVo());
            socialLoginResponse.setSwitchVo(response.getSwitchVo());
            socialLoginResponse.setFreeze(response.isFreeze());
            UserSession.setSocialLoginResponse(socialLoginResponse);
            EventBus.getDefault().post(new LoginStateEvent(true));
            if (socialLoginResponse.getUserVo().getVip() == 0) {
                if (retryCount < 2) {
                    retryCount += 1;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        retryRefresh();
                    }, 2000);

                }
            }
        }
    }

    @Override
    public void onSocialUserDetail(GoSocialUserDetailResponse response) {
        saveSocialUserDetail(response);
    }

    @Override
    public void onSocialError(String errorMessage) {

    }


    /**
     * Material variant: copies only the user, token and privilege switch data into the cached
     * material response, and is skipped when none is cached.
     */
    public final void savePrivilegeUserDetail(PrivilegeUserDetailResponse response){
        PrivilegeUserDetailResponse loginResponse = UserSession.getMaterialLoginResponse();
        if (loginResponse != null) {
            loginResponse.setUserVo(response.getUserVo());
            loginResponse.setUserTokenVo(response.getUserTokenVo());
            loginResponse.setPrivilegeSwitchVo(response.getPrivilegeSwitchVo());
            UserSession.setMaterialLoginResponse(loginResponse);
            EventBus.getDefault().post(new LoginStateEvent(true));
            if (loginResponse.getUserVo().getVip() == 0) {
                if (retryCount < 2) {
                    retryCount += 1;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        retryRefresh();
                    }, 2000);

                }
            }
        }
    }

    @Override
    public void onPrivilegeUserDetail(PrivilegeUserDetailResponse response) {
        savePrivilegeUserDetail(response);
    }

    @Override
    public void onPrivilegeError(String errorMessage) {

    }

    /**
     * retryRefresh does nothing until this runs, because each of its branches returns early on a
     * null listener. Calling this again replaces all four listeners and allows two more retries.
     */
    public void initListeners() {
        userListener = new UserDetailListener(this);
        toolListener = new ToolUserListener(this);
        socialListener = new SocialUserListener(this);
        privilegeListener = new PrivilegeUserListener(this);
        retryCount = 0;
    }

    /**
     * Re-requests details for the currently cached user, picking the listener by package type.
     */
    public void retryRefresh() {
        // Function and update packages share the standard listener, while tool, social and
        // material each use their own. Any other value of updateType does nothing.
        if (DownloadConfig.updateType == PackageInitType.FUNCTION_TYPE || DownloadConfig.updateType == PackageInitType.UPDATE_TYPE) {
            if (userListener == null) {
                return;
            }
            if (UserSession.getLoginResponse() != null && UserSession.getLoginResponse().getUserVo() != null) {
                // A request is sent only when a cached login with a user exists, and that user's
                // id fills both parameters.
                userListener.requestDetail(UserSession.getLoginResponse().getUserVo().getUserId(), UserSession.getLoginResponse().getUserVo().getUserId());
            }
        }else if(DownloadConfig.updateType == PackageInitType.TOOL_TYPE){
            if (toolListener == null) {
                return;
            }
            if (UserSession.getToolLoginResponse() != null && UserSession.getToolLoginResponse().getUserVo() != null) {
                toolListener.requestDetail(UserSession.getToolLoginResponse().getUserVo().getUserId(), UserSession.getToolLoginResponse().getUserVo().getUserId());
            }
        }else if(DownloadConfig.updateType == PackageInitType.SOCIAL_TYPE){
            if (socialListener == null) {
                return;
            }
            if (UserSession.getSocialLoginResponse() != null && UserSession.getSocialLoginResponse().getUserVo() != null) {
                socialListener.requestDetail(UserSession.getSocialLoginResponse().getUserVo().getUserId(), UserSession.getSocialLoginResponse().getUserVo().getUserId());
            }
        }else if(DownloadConfig.updateType == PackageInitType.MATERIAL_TYPE){
            if (privilegeListener == null) {
                return;
            }
            if (UserSession.getMaterialLoginResponse() != null && UserSession.getMaterialLoginResponse().getUserVo() != null) {
                privilegeListener.requestDetail(UserSession.getMaterialLoginResponse().getUserVo().getUserId(), UserSession.getMaterialLoginResponse().getUserVo().getUserId());
            }
        }
    }

    /**
     * Required by the implemented callback interfaces; this manager has no begin or finish work of
     * its own.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
