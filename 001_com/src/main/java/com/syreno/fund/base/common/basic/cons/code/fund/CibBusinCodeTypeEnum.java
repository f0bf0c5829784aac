/*
 * Maps trade business types to a short code, a display name and a three-digit key; the TypeApi
 * getters return the code and name, and only getKey returns the key.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 业务代码枚举
 *
 */
public enum CibBusinCodeTypeEnum implements TypeApi<String> {
    SUB("SUB", "申购", "022"),
    RED("RED", "赎回", "024"),
    PSUB("PSUB", "认购", "020"),
    SUBCFM("SUBCFM", "申购确认", "122"),
    REDCFM("REDCFM", "赎回确认", "124"),
    PSUBCFM("PSUBCFM", "认购确认", "130"),
    MADRED("MADRED", "强赎", "142"),
    ;

    private final String code;
    private final String name;
    /**
     * The key is kept separate from the code; for example, SUB carries "022" and its confirmation
     * SUBCFM carries "122".
     */
    private final String key;

    CibBusinCodeTypeEnum(String code, String name, String key) {
        this.code = code;
        this.name = name;
        this.key = key;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
