/*
 * Runtime-retained annotation for types whose single uri element has no default, so every use must
 * supply it.
 */
package com.syreno.fund.base.common.basic.cons.dc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DcRequest {

    String uri();

}
