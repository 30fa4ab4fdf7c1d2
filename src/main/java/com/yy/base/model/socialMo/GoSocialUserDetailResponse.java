/*
 * Holds user, token, a SwitchVo and a freeze flag, but no balance object.
 */
package com.yy.base.model.socialMo;

import com.yy.base.model.vo.SwitchVo;
import com.yy.base.model.vo.UserTokenVo;
import com.yy.base.model.vo.UserVo;

public class GoSocialUserDetailResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    /**
     * SwitchVo has no fields, so this value can only be present or null.
     */
    private SwitchVo switchVo;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean freeze;

    public GoSocialUserDetailResponse() {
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

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }
}
