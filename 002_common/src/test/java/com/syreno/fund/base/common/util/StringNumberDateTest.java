/*
 * Exercises the static number, money, date and fund-switch helpers by comparing their outputs on
 * fixed inputs. The inputs include null, zero, negative, grouped, out-of-range and unparseable
 * values. Each helper is called directly, with no shared state between calls.
 */
package com.syreno.fund.base.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syreno.fund.base.common.basic.model.FundSwitchBean;
import com.syreno.fund.base.common.convert.DateConvert;
import com.syreno.fund.base.common.convert.FundSwitchConvert;
import com.syreno.fund.base.common.convert.NumberConvert;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class StringNumberDateTest {

    @Test
    void numberAndMoneyHelpers() {
        // formatRateValue treats its input as a percent already, so 1.5 becomes "+1.50%" with a
        // forced sign and two decimals.
        assertEquals("+1.50%", NumberUtil.formatRateValue(new BigDecimal("1.5")));
        assertEquals("-1.50%", NumberUtil.formatRateValue(new BigDecimal("-1.5")));
        // decimalToPercent multiplies by 100, so 0.125 gives 12.5, and it does not pad to two
        // decimals.
        assertEquals("12.5%", NumberUtil.decimalToPercent(new BigDecimal("0.125")));
        assertTrue(NumberUtil.shareValid(BigDecimal.ONE));
        assertFalse(NumberUtil.shareValid(BigDecimal.ZERO));

        // A null operand counts as zero, so 3 + null = 3.
        assertEquals(new BigDecimal("3"), BigDecimalUtil.add(new BigDecimal("3"), null));
        assertEquals(new BigDecimal("0.33"), BigDecimalUtil.div(BigDecimal.ONE, new BigDecimal("3"), 2));
        // Dividing by zero returns null instead of throwing.
        assertNull(BigDecimalUtil.div(BigDecimal.ONE, BigDecimal.ZERO, 2));
        // toPercentStr scales by 100 before rounding and grouping: 12.34567 becomes 1234.567, then
        // 1,234.57 at two places.
        assertEquals("1,234.57%", BigDecimalUtil.toPercentStr(new BigDecimal("12.34567"), 2));
        // long amounts stay exact, and a decimal keeps its point and sign
        assertEquals(new BigDecimal("12345678901234567.89"), BigDecimalUtil.getVal("12345678901234567.89"));
        // defaultInteger truncates toward zero, so -12.5 gives -12 and not -13.
        assertEquals(-12, NumberUtil.defaultInteger("-12.5"));
        // The grouping comma is stripped before parsing.
        assertEquals(new BigDecimal("1234.5"), NumberUtil.defaultDecimal("1,234.5"));
        assertEquals(new BigDecimal("-0.25"), NumberUtil.fractionToDecimal("-1/4"));

        // moneyFormat drops trailing zeros and groups thousands, so 1234.50 becomes "1,234.5".
        assertEquals("1,234.5", FormatUtil.moneyFormat(new BigDecimal("1234.50")));
        assertEquals("", FormatUtil.moneyFormat(null));
        // Half-up rounding at two places turns 1.235 into 1.24.
        assertEquals(new BigDecimal("1.24"), DataFormatUtil.roundHalfUpValue(new BigDecimal("1.235"), 2));
        // trailZero pads the fraction to at least the given scale but never cuts a longer one, so
        // 1.5000 becomes 1.50 while 1.2345 stays whole.
        assertEquals("1.50", NumberConvert.trailZero(new BigDecimal("1.5000"), 2));
        assertEquals("1.2345", NumberConvert.trailZero(new BigDecimal("1.2345"), 2));
    }

    @Test
    void dateHelpers() {
        // Input given only to the minute gets zero seconds.
        assertEquals("2021-09-28 10:05:00", DateUtil.parse("2021-09-28 10:05", false, null).toString("yyyy-MM-dd HH:mm:ss"));
        // a bare day as last trade time is 15:00
        assertEquals("2021-09-28 15:00:00", DateUtil.parse("20210928", true, null).toString("yyyy-MM-dd HH:mm:ss"));
        // The literal 长期 parses to the far end date 9999-12-31.
        assertEquals("9999-12-31", DateUtil.parse("长期", false, null).toString("yyyy-MM-dd"));
        // Eight zeros parse to epoch time 0 rather than failing.
        assertEquals(0L, DateUtil.parse("00000000", false, null).getTime());
        // Hour 24 is clamped to the last second of the same day, not rolled over into the next
        // day.
        assertEquals("2021-09-28 23:59:59", DateUtil.parse("2021092824", false, null).toString("yyyy-MM-dd HH:mm:ss"));
        // dateTimeZh writes the month without a leading zero.
        assertEquals("2021年9月28日 14:05", DateUtil.dateTimeZh(DateUtil.parse("2021-09-28 14:05", false, null)));

        assertEquals("20210928", DateConvert.date2Str(DateConvert.stringToDate("2021-09-28", "yyyy-MM-dd"), "yyyyMMdd"));
        assertEquals("2021/09/28", DateConvert.changeFormat("20210928", "yyyyMMdd", "yyyy/MM/dd"));
        // Input that does not match the source pattern gives an empty string.
        assertEquals("", DateConvert.changeFormat("x", "yyyyMMdd", "yyyy/MM/dd"));
    }

    @Test
    void fundSwitch() {
        assertTrue(FundSwitchConvert.needSwitchCheck("370011"));
        assertFalse(FundSwitchConvert.needSwitchCheck("000001"));
        // Fund 370010 with an amount of 5,000,000 switches to 370011 and lists both codes, while
        // 4,999,999 gives null, so 5,000,000 is the lowest amount tested that switches.
        FundSwitchBean high = FundSwitchConvert.doFundSwitch("370010", false, new BigDecimal(5000000));
        assertEquals("370011", high.getFundCode());
        assertEquals(List.of("370010", "370011"), high.getBothFundCodeList());
        assertNull(FundSwitchConvert.doFundSwitch("370010", false, new BigDecimal(4999999)));
        // The four-argument overload with a null amount still returns a bean, and that bean
        // displays the original code.
        assertEquals("370010", FundSwitchConvert.doFundSwitch("370010", true, null, true).getFundCodeDisplay());
    }
}
