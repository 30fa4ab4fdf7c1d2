/*
 * One circleList item as parsed: circle data, user data and a list of resources kept as plain
 * Objects.
 */
package com.fenletec.acht.se_network.entity;

import java.util.List;

public class CircleListResponeEn {
    private MyCircleEn circleVo;
    private MyUserEn userVo;
    private List<Object> circleResourceVos;

    public MyCircleEn getCircleVo() {
        return circleVo;
    }

    public MyUserEn getUserVo() {
        return userVo;
    }

    public List<Object> getCircleResourceVos() {
        return circleResourceVos;
    }
}
