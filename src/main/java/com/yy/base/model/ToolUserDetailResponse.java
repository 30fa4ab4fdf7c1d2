/*
 * Field for field the same as ToolLoginResponse: user, token, ToolSwitchVo, balance and a freeze
 * flag, each with a getter and setter.
 */
package com.yy.base.model;

import com.yy.base.model.vo.BalanceVo;
import com.yy.base.model.vo.ToolSwitchVo;
import com.yy.base.model.vo.UserTokenVo;
import com.yy.base.model.vo.UserVo;

public class ToolUserDetailResponse {
    /**
     * All four object fields start null; only freeze has a usable default, false.
     */
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    /**
     * Unset, this yields null rather than a ToolSwitchVo whose switches are false.
     */
    private ToolSwitchVo toolSwitchVo;
    private BalanceVo balanceVo;
    private boolean freeze;

    public ToolUserDetailResponse() {
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public ToolSwitchVo getToolSwitchVo() {
        return toolSwitchVo;
    }

    public void setToolSwitchVo(ToolSwitchVo toolSwitchVo) {
        this.toolSwitchVo = toolSwitchVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }
}
