/*
 * Checks the per-field rule JSON that Validator.toValidator builds for DdlUser, and Jakarta
 * validation of a DdlUser whose state is out of range.
 */
package com.syreno.fund.base.common.database.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.syreno.dbtest.entity.fund.base.DdlUser;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ValidatorTest {

    @Test
    void describesEachFieldForTheFrontEnd() {
        JSONArray rules = JSONUtil.parseArray(Validator.toValidator(DdlUser.class));
        // Each array element is an object with a single key, the field name, whose value holds
        // that field's rules. toMap keys the rules by that name and throws on a repeated name.
        Map<String, JSONObject> byName = rules.stream().map(JSONObject.class::cast)
                .collect(Collectors.toMap(t -> t.keySet().iterator().next(), t -> t.getJSONObject(t.keySet().iterator().next())));
        JSONObject userName = byName.get("userName");
        assertEquals("string", userName.getStr("type"));
        // min, max and required follow from @Size(min = 2, max = 64) and @NotNull; message is the
        // @FieldRemark text.
        assertEquals(2, userName.getInt("min"));
        assertEquals(64, userName.getInt("max"));
        assertEquals(true, userName.getBool("required"));
        assertEquals("用户名", userName.getStr("message"));
        assertEquals("number", byName.get("age").getStr("type"));
        assertEquals("date", byName.get("createTime").getStr("type"));
        assertEquals(true, byName.get("createTime").getBool("required"));
        assertEquals(2, byName.get("state").getInt("max"));
    }

    @Test
    void validatesTheStateOfAnAuditedEntity() {
        DdlUser user = new DdlUser();
        user.setUserName("张三");
        user.setState(100);
        // Violations on properties ending in Time are filtered out because those dates are left
        // null. With a valid userName, the only violation left is state 100, which exceeds its
        // limit of 2.
        assertEquals(Map.of("state", "状态长度最大为2"), Validation.buildDefaultValidatorFactory().getValidator().validate(user).stream()
                .filter(t -> !t.getPropertyPath().toString().endsWith("Time"))
                .collect(Collectors.toMap(t -> t.getPropertyPath().toString(), ConstraintViolation::getMessage)));
    }
}
