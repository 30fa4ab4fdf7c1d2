/*
 * Has no fields, only a public no-argument constructor.
 */
package com.yy.base.model.vo;

public class BalanceVo {

    public BalanceVo() {
    }
}
