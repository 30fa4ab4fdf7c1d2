/*
 * Two boolean switches, false until set, with bean-style getters.
 */
package com.yy.base.model.vo;

public class ToolSwitchVo {
    private boolean hasBaseEntrance;
    private boolean hasVipEntrance;

    public ToolSwitchVo() {
    }

    /**
     * Each getter puts "is" before the field name, which gives isHasBaseEntrance.
     */
    public boolean isHasBaseEntrance() {
        return hasBaseEntrance;
    }

    public void setHasBaseEntrance(boolean hasBaseEntrance) {
        this.hasBaseEntrance = hasBaseEntrance;
    }

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }

    public void setHasVipEntrance(boolean hasVipEntrance) {
        this.hasVipEntrance = hasVipEntrance;
    }
}
