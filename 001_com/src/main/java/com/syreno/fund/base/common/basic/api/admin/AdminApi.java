package com.syreno.fund.base.common.basic.api.admin;

import com.syreno.fund.base.common.basic.response.admin.UserResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: AdminApi</p>
 */
public interface AdminApi extends Serializable {
    /**
     * 获取账户信息
     */
    public UserResponse user(String userId);

    /**
     * 获取账户信息
     */
    public List<UserResponse> userList(List<String> userIdList);

    /**
     * 获取账户信息
     */
    public Map<String, String> userMap(List<String> userIdList);

    /**
     * 获取账户角色编码
     */
    public List<String> roleCodeList(String userId);

    /**
     * 获取角色编码列表
     */
    public List<String> roleCodeList();
}
