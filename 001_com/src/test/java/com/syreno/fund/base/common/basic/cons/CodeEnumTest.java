/*
 * Checks the shared code enums through their instance lookups, their static option lists and the
 * enums that carry logic of their own. The code and name lookups are instance methods, so each one
 * is called on an arbitrary constant such as BOY or SERVER_ERROR and still searches the whole
 * enum. Option lists are compared by value and label. Authority masks are decoded into items and
 * then summed back into a mask.
 */
package com.syreno.fund.base.common.basic.cons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syreno.fund.base.common.basic.cons.account.GenderType;
import com.syreno.fund.base.common.basic.cons.account.OpenType;
import com.syreno.fund.base.common.basic.cons.frame.Authority;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.cons.frame.HttpMethod;
import com.syreno.fund.base.common.basic.cons.sync.FieldCategoryType;
import com.syreno.fund.base.common.basic.cons.trade.FixInvestPeriodType;
import com.syreno.fund.base.common.basic.model.IntegerOptionItem;
import com.syreno.fund.base.common.basic.model.LongOptionItem;
import com.syreno.fund.base.common.basic.model.OptionItem;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CodeEnumTest {

    @Test
    void looksUpByCodeAndNameWithDefaultFallback() {
        // getByCode is called on BOY but resolves against every GenderType constant, so code 2
        // returns GIRL and not the receiver.
        assertSame(GenderType.GIRL, GenderType.BOY.getByCode(2));
        assertEquals("男", GenderType.BOY.codeToName(1));
        assertEquals(2, GenderType.BOY.nameToCode("女"));
        // -1 counts as a declared code while 9 does not, and that gap is what sends the lookup
        // below to DEFAULT.
        assertTrue(GenderType.BOY.hasCode(-1));
        assertFalse(GenderType.BOY.hasCode(9));
        // an unknown code falls back to the enum's own default
        assertSame(GenderType.DEFAULT, GenderType.BOY.getByCode(9));
        // without a default an unknown code gives "" and an unknown name null
        assertEquals("", ExceptionType.SERVER_ERROR.codeToName(123456789));
        assertNull(ExceptionType.SERVER_ERROR.nameToCode("no such name"));
        // Code -2 resolves to the name that DECRYPT_FAIL carries, so codeToName on SERVER_ERROR
        // searches every ExceptionType constant.
        assertEquals(ExceptionType.DECRYPT_FAIL.getName(), ExceptionType.SERVER_ERROR.codeToName(-2));
        // a fund paying dividends has not ended; only the termination code "a" has
        assertFalse(com.syreno.fund.base.common.basic.cons.trade.FundState.end("8"));
        assertTrue(com.syreno.fund.base.common.basic.cons.trade.FundState.end("a"));
        // The trade and product packages each declare their own FundState, and both must keep "8"
        // as not ended.
        assertFalse(com.syreno.fund.base.common.basic.cons.product.FundState.end("8"));
    }

    @Test
    void listsOptions() {
        // The instance form yields generic OptionItem values in enum order, here codes 0 then 1,
        // and index 1 carries the opened-account label.
        List<OptionItem<Integer>> items = OpenType.OPENED.optionItemList();
        assertEquals(List.of(0, 1), items.stream().map(OptionItem::getValue).collect(Collectors.toList()));
        assertEquals("已开户", items.get(1).getLabel());

        List<IntegerOptionItem> open = OpenType.list();
        // The static form returns typed IntegerOptionItem values, so this assertion depends on
        // IntegerOptionItem equality by value and label.
        assertEquals(new IntegerOptionItem(1, "已开户"), open.get(1));

        List<StringOptionItem> methods = HttpMethod.list();
        // OPTIONS is left out of HttpMethod.list(), and the size check shows it is the only
        // constant left out.
        assertFalse(methods.stream().anyMatch(t -> HttpMethod.OPTIONS.getCode().equals(t.getValue())));
        assertEquals(HttpMethod.values().length - 1, methods.size());

        // a category without an option label stays out
        List<IntegerOptionItem> categories = FieldCategoryType.optionList();
        assertFalse(categories.stream().anyMatch(t -> FieldCategoryType.MGR_REF.getCode().equals(t.getValue())));

        List<LongOptionItem> authorities = Authority.list();
        // Authority offers exactly three options.
        assertEquals(3, authorities.size());
    }

    @Test
    void weeklyFixedInvestmentTakesTheChosenDayStillAheadThisWeek() {
        // 2024-01-02 is a Tuesday, so Wednesday (3) is the next day
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 3).getTime(),
                FixInvestPeriodType.WEEK.calculateDate(new GregorianCalendar(2024, Calendar.JANUARY, 2).getTime(), 3));
    }

    @Test
    void authorityBitSetsRoundTrip() {
        // Mask 5 decodes to READ then EXECUTE in that order, and authorities() folds those codes
        // back into 5.
        List<LongOptionItem> items = Authority.optionItemList(5L);
        assertEquals(List.of(Authority.READ.getCode(), Authority.EXECUTE.getCode()),
                items.stream().map(OptionItem::getValue).collect(Collectors.toList()));
        assertEquals(5L, Authority.authorities(items));
        // The int overload of optionItemList gives the same round trip, and all three authorities
        // together make 7.
        assertEquals(7L, Authority.authorities(Authority.optionItemList(7)));
        // A mask with no known bit set gives an empty list rather than an error.
        assertTrue(Authority.optionItemList(8L).isEmpty());
    }
}
