/*
 * Covers IdentityNoUtil's ID number checks and its conversion between 15 and 18 digits. It also
 * covers CheckUtil's rule-driven field checks and its length, regex, date and list helpers.
 */
package com.syreno.fund.base.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syreno.fund.base.common.basic.cons.code.CheckTypeEnum;
import com.syreno.fund.base.common.basic.model.check.CheckError;
import com.syreno.fund.base.common.basic.model.check.CheckInfo;
import com.syreno.fund.base.common.basic.model.check.CheckItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class IdentityAndCheckTest {

    @Test
    void checksIdentityNumbers() {
        // A valid number returns null. Errors come back as the label plus a reason, as the next
        // lines show.
        assertNull(IdentityNoUtil.checkIdentityNo("11010519491231002X", "证件号", 18));
        // A lowercase x as the last character is accepted as well.
        assertNull(IdentityNoUtil.checkIdentityNo("11010519491231002x", "证件号", 0));
        assertEquals("证件号为空", IdentityNoUtil.checkIdentityNo(null, "证件号", 0));
        // Four digits fail the length test before any format check.
        assertEquals("证件号位数不正确", IdentityNoUtil.checkIdentityNo("1234", "证件号", 0));
        // An asterisk inside an 18-character value passes the length test but fails the format
        // check.
        assertEquals("证件号格式不正确", IdentityNoUtil.checkIdentityNo("1101051949123100*X", "证件号", 0));
        // a wrong check digit fails
        assertTrue(null != IdentityNoUtil.checkIdentityNo("110105194912310021", "证件号", 0));

        // Old to new inserts the century 19 after the six-digit area code and appends the computed
        // check character, X here.
        assertEquals("11010519491231002X", IdentityNoUtil.getNewCertNo("110105491231002"));
        // New to old drops the century digits and the final check character.
        assertEquals("110105491231002", IdentityNoUtil.getOldCertNo("11010519491231002X"));
    }

    @Test
    void checksBeanFieldsByType() {
        // Rules keyed by CheckItem. Each CheckInfo carries a check type code and, for
        // MAX_CHAR_LEN, the limit 4.
        Map<CheckItem, CheckInfo> rules = Map.of(
                new CheckItem("姓名", "name"), new CheckInfo(CheckTypeEnum.NOT_NULL.getCode()),
                new CheckItem("简称", "shortName"), new CheckInfo(CheckTypeEnum.MAX_CHAR_LEN.getCode(), 4),
                new CheckItem("邮箱", "email"), new CheckInfo(CheckTypeEnum.EMAIL.getCode()),
                new CheckItem("日期", "day"), new CheckInfo(CheckTypeEnum.DATE8.getCode()));
        // Each bad value trips its rule: a blank name, 中文简称 at 8 weighted units against a limit of
        // 4, an email without a domain, and 29 February in a non-leap year.
        Map<String, String> bad = Map.of("name", " ", "shortName", "中文简称", "email", "a@", "day", "20230229");
        // The good values mirror them: 中文 counts 4 and just fits, and 2024 is a leap year.
        Map<String, String> good = Map.of("name", "张三", "shortName", "中文", "email", "a@b.cn", "day", "20240229");

        // Each rule runs checkByType on the value looked up by the CheckItem's name. A null
        // message means the value passed; otherwise a CheckError records the item, the type and
        // the message.
        List<CheckError> errors = rules.entrySet().stream()
                .map(e -> {
                    String message = CheckUtil.checkByType(e.getKey(), e.getValue(), bad.get(e.getKey().getName()));
                    return null == message ? null : new CheckError(e.getKey(), e.getValue().getCheckType(), message);
                }).filter(Objects::nonNull).collect(Collectors.toList());
        // Each message is the item's title plus a fixed phrase for its check type.
        assertEquals(Map.of("name", "姓名不能为空", "shortName", "简称长度超过限制", "email", "邮箱的格式不正确", "day", "日期的格式不正确"),
                errors.stream().collect(Collectors.toMap(CheckError::getName, CheckError::getCheckError)));
        assertTrue(rules.entrySet().stream().allMatch(e -> null == CheckUtil.checkByType(e.getKey(), e.getValue(), good.get(e.getKey().getName()))));

        // Bounds are inclusive: 3 characters pass within 1..3, and 4 fail.
        assertTrue(CheckUtil.checkLen("abc", 1, 3));
        assertFalse(CheckUtil.checkLen("abcd", 1, 3));
        // The phone pattern accepts digits mixed with a hyphen and parentheses.
        assertTrue(CheckUtil.checkReg(CheckUtil.PTN_PHONE, "020-1234(5)"));
        assertTrue(CheckUtil.checkBirthday("19900101"));
        // A birthday in the future fails.
        assertFalse(CheckUtil.checkBirthday("29990101"));
        // The same far-future date fails as a start day but passes as an end day. An impossible
        // date such as 31 February fails even as an end day.
        assertFalse(CheckUtil.checkValidDate("29990101", CheckUtil.CHECK_TYPE_START_DAY));
        assertTrue(CheckUtil.checkValidDate("29990101", CheckUtil.CHECK_TYPE_END_DAY));
        assertFalse(CheckUtil.checkValidDate("20230231", CheckUtil.CHECK_TYPE_END_DAY));
        List<String> list = new ArrayList<>(List.of("a", "", "b"));
        // Empty strings are dropped, and a and b stay in order.
        assertEquals(List.of("a", "b"), CheckUtil.checkList(list));
    }
}
