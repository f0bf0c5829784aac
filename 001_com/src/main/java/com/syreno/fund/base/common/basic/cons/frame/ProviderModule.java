/*
 * Holds a provider module name equal to Module.PRODUCT_PROVIDER's code. Its constructor throws
 * BusinessException, so any attempt to create an instance fails.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.exec.BusinessException;

public class ProviderModule {

    /**
     * 项目名称：【新】产品-dubbo
     */
    public  static final  String PRODUCT="product-provider";

    public ProviderModule(){
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }
}
