/*
 * Receives the stages of a user-detail request: start, detail or error, end.
 */
package app.download.listener.user;

import com.yy.base.model.vo.UserDetailResponse;

public interface UserDetailCallback {
    void onBegin();

    void onUserDetail(UserDetailResponse response);

    void onUserError(String errorMessage);

    void onFinish();
}
