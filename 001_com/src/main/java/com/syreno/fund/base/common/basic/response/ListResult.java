/*
 * Wraps a list payload in the shared Result envelope, where a null list stands for failure.
 * Equality compares only the list, because Lombok is told to skip Result's fields.
 */
package com.syreno.fund.base.common.basic.response;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 列表结构返回
 *
 */
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class ListResult<T> extends Result {
    private static final long serialVersionUID = -4502520522855543012L;
    /**
     * 返回列表数据
     */
    private List<T>           list;

    /**
     * 构造方法
     *
     * @param list 返回列表数据
     */
    public ListResult(List<T> list) {
        // With a null list, new ListResult<>(null) stores the no-exception code and holds no list.
        this(ExceptionType.IT_IS_NOT_A_EXCEPTION.getCode(), list);
    }

    /**
     * 构造方法
     *
     * @param errorCode 返回错误码
     * @param list      返回列表数据
     */
    public ListResult(int errorCode, List<T> list) {
        // Example: ListResult(500, null) sets code 500 and leaves list null, while ListResult(500,
        // items) keeps items and never writes 500.
        if (null == list) {
            super.setCode(errorCode);
        } else {
            this.list = list;
        }
    }

    @Override
    public ListResult<T> verify() {
        // Runs Result's checks; returning this keeps the ListResult<T> type for chained calls.
        super.verify();

        return this;
    }

    /**
     * 构造一个无数据的返回，只带错误码和错误消息
     *
     * @param code    返回错误码
     * @param message 返回错误消息
     */
    public ListResult(int code, String message) {
        // Leaves list null.
        super(code, message);
    }
}
