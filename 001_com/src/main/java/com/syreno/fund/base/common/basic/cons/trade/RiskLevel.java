/*
 * Ties together several risk-level schemes: an Integer code, an account level (C1 to C5), an mes
 * level (A- to E) and a product level (R1 to R5), each row with display names. The lookups scan
 * values() in declaration order and take the first match, so where R0 and R1 share a code, R0
 * wins. Lookups returning a constant fall back to R0 for unmatched non-null input. Null input
 * gives NULL, null or an empty string depending on the method.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * 风险等级
 */
public enum RiskLevel implements TypeApi<Integer> {

    R0(0, "最低风险等级", "C1", "保守型", "A-", "R1", "低风险"),
    R1(1, "保守型", "C1", "保守型", "A", "R1", "低风险"),
    R2(2, "稳健型", "C2", "稳健型", "B", "R2", "中低风险"),
    R3(3, "平衡型", "C3", "平衡型", "C", "R3", "中风险"),
    R4(4, "成长型", "C4", "成长型", "D", "R4", "中高风险"),
    R5(5, "积极型", "C5", "积极型", "E", "R5", "高风险"),
    /**
     * NULL holds a null code and a null mes code, with empty strings elsewhere. So
     * getByMesRiskLevelCode never matches it, while an empty account or product code does.
     */
    NULL(null, "", "", "", null, "", "");

    /**
     * 代码
     */
    private final Integer code;
    /**
     * 名称
     */
    private final String name;
    /**
     * 账户风险等级代码
     */
    private final String accountRiskLevelCode;
    /**
     * 账户风险等级名称
     */
    private final String accountRiskLevelName;
    /**
     * mes风险等级代码
     */
    private final String mesRiskLevelCode;
    /**
     * 产品风险等级代码
     */
    private final String fundRiskLevelCode;
    /**
     * 产品风险等级名称
     */
    private final String fundRiskLevelName;

    RiskLevel(Integer code, String name, String accountRiskLevelCode, String accountRiskLevelName, String mesRiskLevelCode, String fundRiskLevelCode, String fundRiskLevelName) {
        this.code = code;
        this.name = name;
        this.accountRiskLevelCode = accountRiskLevelCode;
        this.accountRiskLevelName = accountRiskLevelName;
        this.mesRiskLevelCode = mesRiskLevelCode;
        this.fundRiskLevelCode = fundRiskLevelCode;
        this.fundRiskLevelName = fundRiskLevelName;
    }

    /**
     * Returns NULL as this enum's default; getNameByCode uses NULL.getDefault() as its no-match
     * result.
     */
    @Override
    public TypeApi<Integer> getDefault() {
        return NULL;
    }

    /**
     * 通过mes代码获取对象
     *
     * @param mesRiskLevelCode mes代码
     * @return 对象
     */
    public static RiskLevel getByMesRiskLevelCode(String mesRiskLevelCode) {

        // Null returns NULL, but an unknown non-null code such as "Z" returns R0, the same as
        // "A-"; "B" returns R2.
        if (null==mesRiskLevelCode){
            return NULL;
        }

        return Arrays.stream(values())
                .filter(t -> mesRiskLevelCode.equals(t.mesRiskLevelCode))
                .findFirst()
                .orElse(R0);
    }

    /**
     * 通过账户风险等级代码获取对象
     *
     * @param accountRiskLevelCode 账户风险等级代码
     * @return 对象
     */
    public static RiskLevel getByAccountRiskLevelCode(String accountRiskLevelCode) {

        // Account code C1 belongs to both R0 and R1, and the first match wins, so "C1" returns R0.
        // An empty string returns NULL because NULL's account code is empty.
        if (null==accountRiskLevelCode){
            return NULL;
        }

        return Arrays.stream(values())
                .filter(t -> accountRiskLevelCode.equals(t.accountRiskLevelCode))
                .findFirst()
                .orElse(R0);
    }

    /**
     * 通过产品风险等级代码获取对象
     *
     * @param fundRiskLevelCode 产品风险等级代码
     * @return 对象
     */
    public static RiskLevel getByFundRiskLevelCode(String fundRiskLevelCode) {

        if (null==fundRiskLevelCode){
            return NULL;
        }

        // Two passes: first by product code, then by the Integer code as a string, so "R3" and "3"
        // both give R3 and "R1" gives R0. The second stream is the orElse argument, so it runs
        // even when the first pass matches. "null" matches NULL because String.valueOf of its null
        // code yields "null"; anything else unmatched gives R0.
        return Arrays.stream(values())
                .filter(t -> fundRiskLevelCode.equals(t.fundRiskLevelCode))
                .findFirst()
                .orElse(
                        Arrays.stream(values())
                                .filter(t -> fundRiskLevelCode.equals(String.valueOf(t.code)))
                                .findFirst()
                                .orElse(RiskLevel.R0));
    }

    /**
     * 通过产品风险等级代码获取对象
     * 
     * @param fundRiskLevelCode 产品风险等级代码
     * @return 对象
     */
    public static RiskLevel getCodeRiskLevelCode(String fundRiskLevelCode) {

        if (null==fundRiskLevelCode){
            return NULL;
        }

        // Only the first pass of getByFundRiskLevelCode, so "3" returns R0 here rather than R3.
        return Arrays.stream(values())
                .filter(t -> fundRiskLevelCode.equals(t.fundRiskLevelCode))
                .findFirst()
                .orElse(RiskLevel.R0);
    }

    /**
     * 通过产品风险等级代码获取产品风险等级名称
     *
     * @param fundRiskLevelCode 风控等级代码
     * @return 产品风险等级名称
     */
    public static String getNameByFundRiskLevelCode(String fundRiskLevelCode) {

        if (null==fundRiskLevelCode){
            return null;
        }

        // Looks up the product name, falling back to R0's, then prefixes the input code: "R2"
        // gives "R2(中低风险)", and an unknown "X" gives "X(低风险)" with R0's name.
        String levelName = Arrays.stream(values())
                .filter(t -> fundRiskLevelCode.equals(t.fundRiskLevelCode))
                .findFirst()
                .orElse(RiskLevel.R0)
                .fundRiskLevelName;

        return fundRiskLevelCode + "(" + levelName + ")";
    }

    /**
     * 根据产品风险等级code获得风险等级名称
     *
     * @param fundRiskLevelCode 产品风险等级code
     * @return 风险等级名称
     */
    public static String getRiskLevelName(String fundRiskLevelCode) {

        if (null==fundRiskLevelCode){
            return null;
        }

        // Returns only the product level name: "R4" gives 中高风险, an unknown code gives R0's name,
        // and "" gives NULL's empty name.
        return Arrays.stream(values())
                .filter(t -> fundRiskLevelCode.equals(t.fundRiskLevelCode))
                .findFirst()
                .orElse(RiskLevel.R0)
                .fundRiskLevelName;
    }


    /**
     * 根据风险等级code获得产品风险等级名称
     *
     * @param code 风险等级code
     * @return 风险等级名称
     */
    public static String getNameByCode(String code) {
        // A null or non-numeric string makes Integer.parseInt throw, and the catch returns NULL's
        // empty product name. So null gives "" here, while the Integer overload returns null.
        try {
            return RiskLevel.getNameByCode(Integer.parseInt(code));
        } catch (Exception e) {
            return ((RiskLevel) NULL.getDefault()).getFundRiskLevelName();
        }
    }

    /**
     * 根据风险等级code获得产品风险等级名称
     *
     * @param code 风险等级code
     * @return 风险等级名称
     */
    public static String getNameByCode(Integer code) {

        if (null==code){
            return null;
        }

        // Matches on the Integer code: a number with no row, such as 7, yields NULL's empty
        // product name, and 0 gives R0's.
        return Arrays.stream(values())
                .filter(t -> code.equals(t.code))
                .findFirst()
                .orElse((RiskLevel) NULL.getDefault())
                .getFundRiskLevelName();
    }

    // 格式化

    /**
     * 格式化指定风险等级 为 {保守型(C1)}
     *
     * @param riskLevel 风险等级
     * @return 格式化后的风险等级
     */
    public static String riskFormat(Integer riskLevel) {

        // getByCode comes from TypeApi. A NULL result formats as an empty string; otherwise R2
        // formats as "稳健型(C2)".
        RiskLevel r = (RiskLevel) NULL.getByCode(riskLevel);
        return (NULL == r ? "" : String.format("%s(%s)", r.getAccountRiskLevelName(), r.getAccountRiskLevelCode()));
    }

    /**
     * 通过mes预估风险等级获取交易平台预估风险等级
     *
     * @param mesRiskLevelCode mes风险等级
     * @return 风险等级
     */
    public static String getAccountRiskLevelCode(String mesRiskLevelCode) {

        // Puts the account code before the name, the reverse of getRiskLevelFormat: "A-" gives
        // "C1(保守型)". Null or no match returns NULL's empty name.
        for (RiskLevel status : values()) {
            String riskLevelCode = status.getMesRiskLevelCode();
            if (mesRiskLevelCode != null && mesRiskLevelCode.equals(riskLevelCode)) {
                return status.getAccountRiskLevelCode() + "(" + status.getAccountRiskLevelName() + ")";
            }
        }
        return NULL.getName();
    }

    /**
     * 通过风险等级获取客户风险等级
     * 通过accountRiskLevelCode获取对应的描述性内容，如C1 -> 保守型(C1)
     *
     * @param accountRiskLevelCode 账户风险等级代码
     * @return 风险等级
     */
    public static String getRiskLevelFormat(String accountRiskLevelCode) {

        // R0 and R1 both carry C1 with the same name, so "C1" always gives "保守型(C1)"; null or
        // unmatched input returns "".
        for (RiskLevel status : values()) {
            String riskLevelCode = status.getAccountRiskLevelCode();
            if (accountRiskLevelCode != null && accountRiskLevelCode.equals(riskLevelCode)) {
                return status.getAccountRiskLevelName() + "(" + status.getAccountRiskLevelCode() + ")";
            }
        }
        return NULL.getName();
    }

    // Getter ====================================================================================================

    /**
     * 获取 代码
     *
     * @return 代码
     */
    @Override
    public Integer getCode() {
        return code;
    }

    /**
     * 获取 名称
     *
     * @return 名称
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * 获取 账户风险等级代码
     *
     * @return 账户风险等级代码
     */
    public String getAccountRiskLevelCode() {
        return accountRiskLevelCode;
    }

    /**
     * 获取 账户风险等级名称
     *
     * @return 账户风险等级名称
     */
    public String getAccountRiskLevelName() {
        return accountRiskLevelName;
    }

    /**
     * 获取 mes风险等级代码
     *
     * @return mes风险等级代码
     */
    public String getMesRiskLevelCode() {
        return mesRiskLevelCode;
    }

    /**
     * 获取 产品风险等级代码
     *
     * @return 产品风险等级代码
     */
    public String getFundRiskLevelCode() {
        return fundRiskLevelCode;
    }

    /**
     * 获取 产品风险等级名称
     *
     * @return 产品风险等级名称
     */
    public String getFundRiskLevelName() {
        return fundRiskLevelName;
    }
}
