/*
 * An empty class with a no-argument constructor and no fields.
 */
package com.yy.base.model.vo;

public class SwitchVo {

    public SwitchVo() {
    }
}
