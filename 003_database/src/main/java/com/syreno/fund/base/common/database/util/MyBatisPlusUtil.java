package com.syreno.fund.base.common.database.util;

import com.baomidou.mybatisplus.core.incrementer.DefaultIdentifierGenerator;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.util.IpUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MyBatisPlus 公用对象
 */
public class MyBatisPlusUtil {

    private static final Logger log = LoggerFactory.getLogger(MyBatisPlusUtil.class);

    /**
     * MAX_ID_DIGIT 是 dataCenterId 的最大情况 dataCenterId 最大值为 2的5次方-1 = 31 所以是 32
     */
    private static final int MAX_ID_DIGIT = 32;

    /**
     * 静态实用工具类禁止构造方法的创建
     */
    private MyBatisPlusUtil() {
        // Throwing here also stops instances made through reflection, not just through ordinary
        // calls.
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * MyBatisPlus 的ID生成器
     * 64bit组成
     * 1bit 是符号位
     * 41bits 的时间戳    可以表示 69年的数据
     * 5bits 的数据中心ID 可以表示 32个数据
     * 5bits 的机器ID     可以表示32台机器
     * 12bits 的序列号    可以在毫秒内 生成 4096个ID
     * @return DefaultIdentifierGenerator
     */
    public static DefaultIdentifierGenerator identifierGenerator() {
        // 将IP得出的8位数值拆分：高3位作为 workerId，低5位作为 dataCenterId
        // 1. 获取 IP 对应的 8 位数值
        int ipDigit8 = IpUtil.ipDigit8();
        // 2. 数值除以32（无符号右移5位），得到workerId
        long workerId = ipDigit8 >>> 5;
        // 3. dataCenterId，即数值 & (32 - 1) 的结果，即取低5位
        long dataCenterId = ipDigit8 & (MAX_ID_DIGIT - 1);
        // 4. 打印计算过程
        log.info("ipDigit8: {}, workerId: {}, dataCenterId: {}, {} = {} * {} + {} = {}", ipDigit8,
            workerId, dataCenterId, ipDigit8, workerId, MAX_ID_DIGIT, dataCenterId, workerId * MAX_ID_DIGIT + dataCenterId);
        // For an 8-bit value (0..255) workerId falls in 0..7 and dataCenterId in 0..31, so both
        // fit their 5-bit fields. For example, 200 gives workerId 6 and dataCenterId 8, since 6 *
        // 32 + 8 = 200. Hosts whose IP yields the same 8-bit value get the same pair of IDs.
        return new DefaultIdentifierGenerator(workerId, dataCenterId);
    }

    /**
     * 使用 Mybatis-Plus 的分页对象
     * @param page 经过优化的 Page
     * @param <T> 实体类
     * @return 分页对象，包含分页需要的查询信息
     */
    public static <T> Page<T> page(com.syreno.fund.base.common.basic.request.Page page) {
        // The page number and limit are passed through unchanged, so the request Page must use the
        // same page base as MyBatis-Plus.
        return new Page<>(page.getPage(), page.getLimit());
    }

}
