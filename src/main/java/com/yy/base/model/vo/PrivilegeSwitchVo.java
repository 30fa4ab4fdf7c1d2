/*
 * Carries no data; it has only a no-argument constructor.
 */
package com.yy.base.model.vo;

public class PrivilegeSwitchVo {

    public PrivilegeSwitchVo() {
    }
}
