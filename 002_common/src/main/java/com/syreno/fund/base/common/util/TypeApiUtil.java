package com.syreno.fund.base.common.util;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.List;

/**
 * 类型工具
 */
public class TypeApiUtil {

    /**
     * 是否包含编码
     * @param codeList 编码集合
     * @param code 是否包含编码
     * @return true 包含 或者 false 不包含
     */
    public static boolean containsCode(List<TypeApi<String>> codeList, String code) {
        // A null or empty list never contains the code.
        if(codeList == null || codeList.size() <= 0){
            return false;
        }
        // Matching follows each TypeApi's hasCode; null codes go straight to it.
        return codeList.stream().anyMatch(t -> t.hasCode(code));
    }

    /**
     * 是否包含名称
     * @param codeList 名称集合
     * @param name 是否包含名称
     * @return true 包含 或者 false 不包含
     */
    public static boolean containsName(List<TypeApi<String>> codeList, String name) {
        if(codeList == null || codeList.size() <= 0){
            return false;
        }
        return codeList.stream().anyMatch(t -> t.hasName(name));
    }

    public static void main(String[] args) {

    }

}
