/*
 * Tax resident identification reason codes with labels. codeToNameStatic maps a code to its label
 * and returns "" for null or unknown codes rather than DEFAULT's label.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum TaxTypeEnum implements TypeApi<String> {
    ID("0", "控制人居民国不发放纳税人识别号"),
    PASSPORT("1", "有纳税人识别号"),
    OFFICER("2", "其他原因"),
    /**
     * Matched only by the literal code "9999"; no lookup selects it as a fallback.
     */
    DEFAULT("9999", "未知");
    private final String code;
    private final String name;

    TaxTypeEnum(final String code, final String name) {
        this.code = code;
        this.name = name;
    }

    public static String codeToNameStatic(final String code) {
        if (code != null) {
            for (final TaxTypeEnum taxType : TaxTypeEnum.values()) {
                if (code.equals(taxType.getCode())) {
                    return taxType.getName();
                }
            }
        }
        return "";
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }
}
