/*
 * MyBatis-Plus mapper for DdlUser with one extra query, slow(), which makes the database sleep
 * 0.05 seconds.
 */
package com.syreno.dbtest.mapper.fund.base;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.syreno.dbtest.entity.fund.base.DdlUser;

import org.apache.ibatis.annotations.Select;

public interface DdlUserMapper extends BaseMapper<DdlUser> {

    @Select("SELECT SLEEP(0.05)")
    Integer slow();
}
