package com.syreno.fund.base.common.basic.response;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 分页结构返回
 *
 */
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
@Accessors(chain = true)
public class PageResult<T extends Serializable> extends Result {
    private static final long serialVersionUID = 4003643821664987052L;
    /**
     * 返回总记录数
     */
    private long              total;
    /**
     * 返回列表数据
     */
    private List<T>           list;

    /**
     * 根据参数构造一个无数据的返回，只带错误码和错误消息
     *
     * @param code    返回错误码
     * @param message 返回错误消息
     */
    public PageResult(int code, String message) {
        super(code, message);
    }

    /**
     * 根据参数直接构造一个返回
     *
     * @param list 返回列表数据
     */
    public PageResult(List<T> list) {
        // Total is the list size, so a 3-item list gives total 3; a null list gives total 0 and
        // takes the error branch below.
        this(ExceptionType.IT_IS_NOT_A_EXCEPTION.getCode(), null == list ? 0 : list.size(), list);
    }

    /**
     * 根据参数直接构造一个返回
     *
     * @param total 返回总记录数
     * @param list  返回列表数据
     */
    public PageResult(long total, List<T> list) {
        this(ExceptionType.IT_IS_NOT_A_EXCEPTION.getCode(), total, list);
    }

    /**
     * 根据参数直接构造一个返回
     *
     * @param pageResult 复制来源
     */
    public PageResult(PageResult<T> pageResult) {
        // Takes code, total and list from the source, so a copied failure keeps its error code.
        this(pageResult.getCode(), pageResult.getTotal(), pageResult.getList());
    }

    /**
     * 根据参数直接构造一个返回
     *
     * @param errorCode 返回错误码
     * @param total     返回总记录数
     * @param list      返回列表数据
     */
    public PageResult(int errorCode, long total, List<T> list) {
        // Null list means failure: only the code is set and total stays 0. Otherwise errorCode is
        // ignored and the default code is kept.
        if (null == list) {
            super.setCode(errorCode);
        } else {
            this.total = total;
            this.list = list;
        }
    }

    /**
     * Override only narrows the return type for chaining; the checks are the inherited ones.
     */
    @Override
    public PageResult<T> verify() {
        super.verify();

        return this;
    }
}
