package com.syreno.fund.base.common.basic.api.admin;

import com.syreno.fund.base.common.basic.response.DeviceResponse;

import java.io.Serializable;
import java.util.List;

public interface DeviceApi extends Serializable {

    /**
     * 设备详情
     *
     * @param deviceId
     * @return
     */
    DeviceResponse deviceById(String deviceId);

    /**
     * 设备详情
     *
     * @param deviceCode
     * @return
     */
    DeviceResponse device(String deviceCode);

    /**
     * 客户登录
     *
     * @param cstNo
     * @param password
     */
    void customerLogin(String cstNo, String password);

    /**
     * 用户登录
     *
     * @param username
     * @param password
     */
    void userLogin(String username, String password);

    /**
     * 用户登录
     *
     * @param username        用户名
     * @param password        密码
     * @param verifyCodeLogin 是否验证码登录
     * @return
     */
    List<String> userLogin(String username, String password, boolean verifyCodeLogin);

    /**
     * 用户登出
     *
     * @param deviceId
     */
    void userLogout(String deviceId);

    /**
     * 获取设备用户标识
     *
     * @param deviceId
     * @return
     */
    String userId(String deviceId);

    /**
     * 获取设备用户名称
     *
     * @param deviceId
     * @return
     */
    String username(String deviceId);

    /**
     * 获取角色编号列表
     *
     * @param deviceId
     * @return
     */
    List<String> roleIdList(String deviceId);

    /**
     * 获取角色编码列表
     *
     * @param deviceId
     * @return
     */
    List<String> roleCodeList(String deviceId);

}
