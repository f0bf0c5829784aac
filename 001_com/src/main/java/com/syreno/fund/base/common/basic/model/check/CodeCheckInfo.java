/*
 * Adds a list of codes, each a TypeApi of String, to a check type; the inherited limit stays 0
 * because the one-argument parent constructor is used.
 */
package com.syreno.fund.base.common.basic.model.check;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.List;

public class CodeCheckInfo extends CheckInfo {
    /**
     * 校验的代码
     */
    private List<TypeApi<String>> codeList;

    public CodeCheckInfo(String checkType, List<TypeApi<String>> codeList) {
        super(checkType);
        // The list is kept by reference, so later changes the caller makes to it show up here.
        this.codeList = codeList;
    }

    public List<TypeApi<String>> getCodeList() {
        return this.codeList;
    }

    public void setCodeList(final List<TypeApi<String>> codeList) {
        this.codeList = codeList;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CodeCheckInfo)) return false;
        final CodeCheckInfo other = (CodeCheckInfo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$codeList = this.getCodeList();
        final Object other$codeList = other.getCodeList();
        // Equal when both lists are null or List.equals holds, meaning equal elements in the same
        // order.
        if (this$codeList == null ? other$codeList != null : !this$codeList.equals(other$codeList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CodeCheckInfo;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $codeList = this.getCodeList();
        // A null list hashes to 1*59+43 = 102; otherwise the list's hashCode is folded in, which
        // keeps hashCode in step with equals.
        result = result * PRIME + ($codeList == null ? 43 : $codeList.hashCode());
        return result;
    }

    public String toString() {
        return "CodeCheckInfo(codeList=" + this.getCodeList() + ")";
    }
}
