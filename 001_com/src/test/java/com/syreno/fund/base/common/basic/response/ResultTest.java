/*
 * Exercises Result and the PageResult, ListResult and PageData2Result envelopes on both paths. On
 * success, verify returns the same object. On failure, verify throws carrying the envelope's code
 * and message.
 */
package com.syreno.fund.base.common.basic.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BaseException;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.List;

import org.junit.jupiter.api.Test;

class ResultTest {

    @Test
    void successfulEnvelopesCarryTheSuccessCode() {
        // The no-arg constructor leaves the code at its success default.
        Result result = new Result();
        assertEquals(ExceptionType.IT_IS_NOT_A_EXCEPTION.getCode(), result.getCode());
        assertTrue(result.isSuccess());
        assertSame(result, result.verify());

        // Built from a list alone, the page total equals the list size, 3 here.
        PageResult<String> page = new PageResult<>(List.of("a", "b", "c"));
        assertEquals(3, page.getTotal());
        assertSame(page, page.verify());

        ListResult<String> list = new ListResult<>(List.of("a"));
        assertTrue(list.isSuccess());
        // verify returns the ListResult itself, so getList can be chained straight onto it.
        assertEquals(List.of("a"), list.verify().getList());

        // A builder that sets only data1 still yields a success, so the built envelope keeps the
        // default code.
        PageData2Result<String> page2 = PageData2Result.<String>builder().data1("x").build();
        assertTrue(page2.isSuccess());
    }

    @Test
    void failedEnvelopesThrowOnVerify() {
        // Any code other than the success code makes isSuccess false.
        Result result = new Result(ExceptionType.DECRYPT_FAIL.getCode(), ExceptionType.DECRYPT_FAIL.getName());
        assertFalse(result.isSuccess());
        BusinessException e = assertThrows(BusinessException.class, result::verify);
        assertEquals(ExceptionType.DECRYPT_FAIL.getCode(), e.getCode());
        assertEquals(ExceptionType.DECRYPT_FAIL.getName(), e.getMessage());

        // a null list marks a failure with the given code
        PageResult<String> page = new PageResult<>(ExceptionType.SERVER_ERROR.getCode(), 10, null);
        // The total reads 0 here, although 10 was passed as the second constructor argument.
        assertEquals(0, page.getTotal());
        assertEquals(ExceptionType.SERVER_ERROR.getCode(), assertThrows(BusinessException.class, page::verify).getCode());
        // a copy of a failure is still a failure
        assertEquals(ExceptionType.SERVER_ERROR.getCode(), new PageResult<>(page).getCode());

        // A negative code counts as a failure, and the two-argument constructor leaves the list
        // null.
        ListResult<String> list = new ListResult<>(-7, "bad");
        assertNull(list.getList());
        // assertThrows accepts any subtype of BaseException; this line checks that the message
        // "bad" is carried into the thrown exception.
        assertEquals("bad", assertThrows(BaseException.class, list::verify).getMessage());
    }
}
