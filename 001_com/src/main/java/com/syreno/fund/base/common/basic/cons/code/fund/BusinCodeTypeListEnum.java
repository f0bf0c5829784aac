/*
 * Groups BusinCodeTypeEnum constants into named sets, each keyed by an integer code from 0 to 5
 * and exposed through getSubList as defined by TypeListableApi. Sets overlap: BC_136 sits in FISP,
 * CVT_CFM and CVT_ALL, so one code can belong to several groups.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeListableApi;

import java.util.Arrays;
import java.util.List;

public enum BusinCodeTypeListEnum implements TypeListableApi<Integer,String,BusinCodeTypeEnum> {

    FISP(0,"Fisp用业务代码", Arrays.asList(
            BusinCodeTypeEnum.BC_020, // 认购
            BusinCodeTypeEnum.BC_022, // 申购
            BusinCodeTypeEnum.BC_024, // 赎回
            BusinCodeTypeEnum.BC_029,//修改分红方式
            BusinCodeTypeEnum.BC_036, // 基金转换
            BusinCodeTypeEnum.BC_120, // 认购
            BusinCodeTypeEnum.BC_122, // 申购
            BusinCodeTypeEnum.BC_124, // 赎回
            BusinCodeTypeEnum.BC_129, // 修改分红方式
            BusinCodeTypeEnum.BC_130, // 认购
            BusinCodeTypeEnum.BC_136, // 基金转换确认
            BusinCodeTypeEnum.BC_142, // 强制赎回
            BusinCodeTypeEnum.BC_143, // 红利发放
            BusinCodeTypeEnum.BC_144, // 强行调增
            BusinCodeTypeEnum.BC_145  // 强行调减
    )),

    CVT_CFM(1,"转换确认用业务代码", Arrays.asList(
            BusinCodeTypeEnum.BC_152, // 赎转购转入
            BusinCodeTypeEnum.BC_154, // 赎转购转出
            BusinCodeTypeEnum.BC_136  // 基金转换确认
    )),

    CVT_ALL(2,"转换用业务代码", Arrays.asList(
            BusinCodeTypeEnum.BC_036, // 基金转换
            BusinCodeTypeEnum.BC_050, // 赎转购
            BusinCodeTypeEnum.BC_152, // 赎转购转入
            BusinCodeTypeEnum.BC_154, // 赎转购转出
            BusinCodeTypeEnum.BC_136  // 基金转换确认
    )),

    BUY(3,"购买交易类型列表", Arrays.asList(
            BusinCodeTypeEnum.BC_020, // 认购
            BusinCodeTypeEnum.BC_022 // 申购

    )),

    SELL(4,"赎回或转换类型列表", Arrays.asList(
            BusinCodeTypeEnum.BC_024, // 赎回
            BusinCodeTypeEnum.BC_036, // 基金转换
            BusinCodeTypeEnum.BC_050 // 赎转购
    )),

    /**
     * This is the only group without a comment on BC_124. Its two members are a redemption
     * confirmation and a redemption-to-purchase transfer-in.
     */
    LIQUID(5, "有到账日类型列表", Arrays.asList(
            BusinCodeTypeEnum.BC_124,
            BusinCodeTypeEnum.BC_152  // 赎转购转入

    ));


    private Integer code;
    private String name;
    /**
     * The list comes from Arrays.asList, so it is fixed-size: add or remove throws
     * UnsupportedOperationException, while set can still replace elements.
     */
    private List<BusinCodeTypeEnum> subList;

    BusinCodeTypeListEnum(Integer code, String name, List<BusinCodeTypeEnum> subList) {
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
    public List<BusinCodeTypeEnum> getSubList(){
        return subList;
    }


}
