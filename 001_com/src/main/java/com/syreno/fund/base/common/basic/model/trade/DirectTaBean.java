/*
 * A plain serializable record linking a direct-sales institution to its trading TA and its
 * manager, each given as a code plus a name. Lombok generates the accessors, and equals and
 * hashCode cover exactly these six fields.
 */
package com.syreno.fund.base.common.basic.model.trade;

import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Description: 交易直销TA
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DirectTaBean implements Serializable {
    /**
     * Pinned so that field changes do not alter the serialized class version.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 直销机构代码
     */
    private String directCode;
    /**
     * 直销机构名称
     */
    private String directName;
    /**
     * 交易TA代码
     */
    private String taCode;
    /**
     * 交易TA公司名称
     */
    private String taName;
    /**
     * 管理人代码
     */
    private String manageCode;
    /**
     * 管理人名称
     */
    private String manageName;
}
