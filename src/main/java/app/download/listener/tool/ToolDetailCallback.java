/*
 * Receives the stages of a tool user-detail request: start, detail or error, end.
 */
package app.download.listener.tool;

import com.yy.base.model.ToolUserDetailResponse;

public interface ToolDetailCallback {
    void onBegin();

    void onToolUserDetail(ToolUserDetailResponse response);

    void onToolError(String errorMessage);

    void onFinish();
}
