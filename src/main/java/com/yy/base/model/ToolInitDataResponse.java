/*
 * Holds one config, one ToolUpVo and one QuantificationVo, each null until its setter runs; the
 * getters return the stored reference.
 */
package com.yy.base.model;

import com.yy.base.model.vo.QuantificationVo;
import com.yy.base.model.vo.ToolConfigVo;
import com.yy.base.model.vo.ToolUpVo;

public class ToolInitDataResponse {
    /**
     * Named configVo but typed ToolConfigVo; the accessors follow the field name.
     */
    private ToolConfigVo configVo;
    private ToolUpVo toolUpVo;
    private QuantificationVo quantificationVo;

    public ToolInitDataResponse() {
    }

    public ToolConfigVo getConfigVo() {
        return configVo;
    }

    public void setConfigVo(ToolConfigVo configVo) {
        this.configVo = configVo;
    }

    public ToolUpVo getToolUpVo() {
        return toolUpVo;
    }

    public void setToolUpVo(ToolUpVo toolUpVo) {
        this.toolUpVo = toolUpVo;
    }

    public QuantificationVo getQuantificationVo() {
        return quantificationVo;
    }

    public void setQuantificationVo(QuantificationVo quantificationVo) {
        this.quantificationVo = quantificationVo;
    }
}
