/*
 * Holds user, token and a PrivilegeSwitchVo; unlike the other detail responses it has no balance
 * or freeze field.
 */
package com.yy.base.model.materialMo;

import com.yy.base.model.vo.PrivilegeSwitchVo;
import com.yy.base.model.vo.UserTokenVo;
import com.yy.base.model.vo.UserVo;

public class PrivilegeUserDetailResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    /**
     * PrivilegeSwitchVo has no fields, so this value can only be present or null.
     */
    private PrivilegeSwitchVo privilegeSwitchVo;

    public PrivilegeUserDetailResponse() {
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

    public PrivilegeSwitchVo getPrivilegeSwitchVo() {
        return privilegeSwitchVo;
    }

    public void setPrivilegeSwitchVo(PrivilegeSwitchVo privilegeSwitchVo) {
        this.privilegeSwitchVo = privilegeSwitchVo;
    }
}
