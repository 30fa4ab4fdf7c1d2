/*
 * Receives the stages of a privilege user-detail request: start, parsed detail or error text, and
 * end.
 */
package app.download.listener.privilege;

import com.yy.base.model.materialMo.PrivilegeUserDetailResponse;

public interface PrivilegeDetailCallback {
    void onBegin();

    void onPrivilegeUserDetail(PrivilegeUserDetailResponse response);

    void onPrivilegeError(String errorMessage);

    void onFinish();
}
