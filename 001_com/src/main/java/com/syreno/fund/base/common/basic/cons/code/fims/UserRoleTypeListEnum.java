/*
 * Splits the UserRoleTypeEnum roles into two groups, ORG with code 0 and ACC with code 1, each
 * holding its members in a fixed list that getSubList returns for TypeListableApi. No reverse map
 * is kept, so finding a role's group means searching both lists.
 */
package com.syreno.fund.base.common.basic.cons.code.fims;

import com.syreno.fund.base.common.basic.api.frame.TypeListableApi;

import java.util.Arrays;
import java.util.List;

public enum UserRoleTypeListEnum implements TypeListableApi<Integer,String,UserRoleTypeEnum> {

    /**
     * Arrays.asList gives a fixed-size list backed by an array. add or remove throws
     * UnsupportedOperationException, while set would change the shared group for every caller,
     * since getSubList returns this same list.
     */
    ORG(0,"机构角色列表",Arrays.asList(
            UserRoleTypeEnum.ADMIN,
            UserRoleTypeEnum.NORMAL
    )),
    ACC(1,"账户角色列表",Arrays.asList(
            UserRoleTypeEnum.HIGHER,
            UserRoleTypeEnum.HIGHER2,
            UserRoleTypeEnum.OPERATOR,
            UserRoleTypeEnum.CHECKER,
            UserRoleTypeEnum.CHECKER2,
            UserRoleTypeEnum.QUERY,
            UserRoleTypeEnum.NONE
    ))
    ;

    /**
     * The code is an Integer here, unlike the String codes of the member roles.
     */
    private Integer code;
    private String name;
    private List<UserRoleTypeEnum> subList;

    UserRoleTypeListEnum(Integer code, String name, List<UserRoleTypeEnum> subList) {
        this.code = code;
        this.name = name;
        this.subList = subList;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<UserRoleTypeEnum> getSubList() {
        return subList;
    }

}
