/*
 * Builds the circle list request. The four ints become strings in a form map, which is posted to
 * CIRCLE_LIST through the base network helper along with callBack.
 */
package com.fenletec.acht.se_network.request;

import com.yy.base.base_network.NetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

public class NetWorkRequest {

    public static final String CIRCLE_LIST = "/v1/svc/v1/circleList";

    public static void getCircleList(int pageNum, int pageSize, int circleType, int sortType, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("circleType", circleType + "");
        params.put("sortType", sortType + "");
        com.yy.base.base_network.NetWorkRequest.post(CIRCLE_LIST, params, callBack);
    }
}
