/*
 * Receives the stages of a social user-detail request: start, parsed detail or error text, and
 * end.
 */
package app.download.listener.social;

import com.yy.base.model.socialMo.GoSocialUserDetailResponse;

public interface SocialDetailCallback {
    void onBegin();

    void onSocialUserDetail(GoSocialUserDetailResponse response);

    void onSocialError(String errorMessage);

    void onFinish();
}
