/*
 * Checks the StringSize constraint through a default Jakarta Validator on a two-field bean. One
 * field has both bounds and a message, and the other has only max. Assertions compare sets of
 * violation messages, so the order of violations does not matter.
 */
package com.syreno.fund.base.common.base.custvalid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class StringSizeTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    static class Bean {
        /**
         * Bounds 2 and 4 with a message, so failures read as the message, the measured length, a
         * comparison sign and the bound.
         */
        @StringSize(min = 2, max = 4, message = "名称")
        String name;

        /**
         * Only max is set, so min stays at -1 and short values never fail a lower bound.
         */
        @StringSize(max = 3)
        String code;

        Bean(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }

    /**
     * Collecting into a set ignores violation order and drops duplicate messages.
     */
    private Set<String> messages(Bean bean) {
        return validator.validate(bean).stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet());
    }

    @Test
    void countsGbkBytesAgainstTheBounds() {
        // "ab中" is 4 GBK bytes: within 2..4
        assertTrue(validator.validate(new Bean("ab中", "abc")).isEmpty());
        // empty and null values pass
        assertTrue(validator.validate(new Bean("", null)).isEmpty());
        // Three Chinese characters count 2 each, giving 6, which is above max 4 and produces the >
        // form.
        assertEquals(Set.of("名称的长度为6>(要求)4"), messages(new Bean("中文字", null)));
        // One ASCII letter counts 1, which is below min 2 and produces the < form.
        assertEquals(Set.of("名称的长度为1<(要求)2"), messages(new Bean("a", null)));
        // without a message the default violation stands
        assertEquals(1, validator.validate(new Bean(null, "中文")).size());
    }
}
