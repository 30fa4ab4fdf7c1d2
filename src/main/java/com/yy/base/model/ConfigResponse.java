/*
 * Wraps a single InitDataVo with a getter and setter; it is null until set.
 */
package com.yy.base.model;

import com.yy.base.model.vo.InitDataVo;

public class ConfigResponse {
    private InitDataVo initDataVo;

    public ConfigResponse() {
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        this.initDataVo = initDataVo;
    }
}
