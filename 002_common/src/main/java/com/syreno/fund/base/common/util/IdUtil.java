/*
 * Generates Snowflake ids whose two node fields come from the last segment of this host's address,
 * computed once when the class loads.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.lang.Snowflake;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

/**
 * id 获取工具类
 *
 */
public class IdUtil {

    /**
     * 雪花id
     */
    private static final Snowflake SNOW_FLAKE;

    static{
        // 通过ip生成唯一标识, 生成本机ip
        IpUtil.hostIp();
        // A last segment of 100 gives workerId 3 (100>>>5) and dataCenterId 4 (100&0x1f).
        int ipDigit8 = IpUtil.ipDigit8();

        //去掉低5位，取高位
        int workerId = ipDigit8>>>5;

        //取低5位
        int dataCenterId = (ipDigit8&0x1f);

        SNOW_FLAKE = new Snowflake(workerId,dataCenterId);
    }

    private IdUtil(){
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 获取基于雪花算法实现的唯一id
     * @return id string
     */
    public static String nextIdStr(){
        return SNOW_FLAKE.nextIdStr();
    }

}
