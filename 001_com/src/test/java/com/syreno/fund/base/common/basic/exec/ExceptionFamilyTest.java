/*
 * Checks that business, prompt and emergency exceptions built from an ExceptionType carry its code
 * and name. It also checks that each sets the report flag and the level as expected.
 */
package com.syreno.fund.base.common.basic.exec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionLevel;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

import org.junit.jupiter.api.Test;

class ExceptionFamilyTest {

    @Test
    void carriesCodeMessageReportAndLevel() {
        BusinessException business = new BusinessException(ExceptionType.SAVE_DATA_FAIL);
        assertEquals(ExceptionType.SAVE_DATA_FAIL.getCode(), business.getCode());
        // The message is the type's name, with no separate text supplied.
        assertEquals(ExceptionType.SAVE_DATA_FAIL.getName(), business.getMessage());
        assertTrue(business.isReport());
        // Without a level argument, the business exception takes ExceptionLevel.DEFAULT and
        // reports by default.
        assertEquals(ExceptionLevel.DEFAULT.getCode(), business.getLevel());

        // The boolean constructor argument overrides the report flag, turning it off here.
        assertFalse(new BusinessException(ExceptionType.SAVE_DATA_FAIL, false).isReport());
        // a prompt is not reported, an emergency is, at level P0
        assertFalse(new PromptException(ExceptionType.PARAM_NOT_EXISTS).isReport());
        EmergencyException emergency = new EmergencyException(ExceptionType.SERVER_ERROR);
        assertTrue(emergency.isReport());
        assertEquals(ExceptionLevel.P0.getCode(), emergency.getLevel());
    }
}
