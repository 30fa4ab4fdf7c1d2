/*
 * Holds an int backState, which reads 0 until set, and a list of UpdateVo.
 */
package com.yy.base.model.vo;

import java.util.List;

public class QuantificationVo {
    private int backState;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<UpdateVo> updateVos;

    public QuantificationVo() {
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public List<UpdateVo> getUpdateVos() {
        return updateVos;
    }

    public void setUpdateVos(List<UpdateVo> updateVos) {
        this.updateVos = updateVos;
    }
}
