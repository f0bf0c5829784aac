/*
 * Maps legacy fund type codes in two families. Short codes ("0" to "9" and "A") hold the matching
 * long code as their name. Long codes ("01" to "09", "98", "30" and "31") carry a display name and
 * a category. GROUP and DEFAULT belong to neither family. No two constants share a code, so a
 * lookup by code finds at most one constant. The helpers test membership or classify a code,
 * either through matchesByCode or by comparing raw codes.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 基金类型枚举(旧）
 */
public enum FundOldType implements TypeApi<String> {


    /**
     * 0-股票型短代码
     */
    STOCK_SHORT("0","01", "0"),
    /**
     * 1-债券型短代码
     */
    BOND_SHORT("1","02", "0"),
    /**
     * 7-混合型短代码
     */
    MIXTURE_SHORT("7","03", "0"),
    /**
     * 2-货币型短代码
     */
    CURRENCY_SHORT("2","04", "0"),
    /**
     * 6-指数型短代码
     */
    INDEX_SHORT("6","05", "0"),
    /**
     * 其他
     */
    RETENTION_SHORT("4", "06", "0"),
    /**
     * ETF
     */
    ETF_SHORT("3", "07", "0"),
    /**
     * QDII
     */
    QDII_SHORT("5", "08", "0"),
    /**
     * 私募
     */
    PRIVATE_FUND_SHORT("8","30|31", "0"),
    /**
     * LOF
     */
    LOF_SHORT("9", "09", "0"),
    /**
     * 理财型
     */
    FINANCIAL_SHORT("A", "98", "0"),
    /**
     * 组合
     */
    GROUP("group", "组合", ""),
    /**
     * 01-股票型
     */
    STOCK("01", "股票型", "1"),
    /**
     * 02-债券型
     */
    BOND("02", "债券型", "1"),
    /**
     * 03-混合型
     */
    MIXTURE("03", "混合型", "1"),
    /**
     * 04-货币型
     */
    CURRENCY("04", "货币型", "2"),
    /**
     * 05-指数型
     */
    INDEX("05", "指数型", "1"),
    /**
     * 06-其他
     */
    RETENTION("06", "其他", "1"),
    /**
     * 07-ETF联接
     */
    ETF("07", "ETF联接", "1"),

    /**
     * 08-QDII
     */
    QDII("08", "QDII", "1"),
    /**
     * 09-LOF
     */
    LOF("09", "LOF", "1"),

    /**
     * 98-短期理财型
     */
    FINANCIAL("98", "短期理财型", "2"),
    /**
     * 30-私募
     */
    PRIVATE_FUND("30", "私募", "3"),

    /**
     * 31-资管计划
     */
    ASSET_MANAGE("31", "资管", "3"),

    /**
     * -1-未知
     */
    DEFAULT("-1","未知", "");


    /**
     * For short-code constants the name is a long code, not a label: BOND_SHORT's name is "02" and
     * PRIVATE_FUND_SHORT's is "30|31". So getName does not always return display text.
     */
    private final String code;
    private final String name;
    /**
     * 品种分类(1股票型，2货币型，3私募型基金)
     */
    private final String type;

    FundOldType(String code, String name, String type) {
        this.code = code;
        this.name = name;
        this.type = type;
    }
    @Override
    public FundOldType matchesByCode(String code) {
        for (FundOldType value : values()) {
            if (value.code.equals(code)){
                return value;
            }
        }
        return this;
    }

    /**
     * 查看是否存在类型
     *
     * @param code
     * @param list
     * @return
     */
    public static boolean matches(String code, FundOldType... list) {
        // True when any listed constant's code equals the argument. An empty list or a null code
        // gives false.
        return Arrays.stream(list).anyMatch(t -> t.getCode().equals(code));
    }

    /**
     * 查看是否存在类型
     *
     * @param types
     * @param code
     * @return
     */
    public static boolean contains(List<FundOldType> types, String code) {
        // Runs the same test over a List, which must not be null. An empty list gives false.
        for (FundOldType value : types) {
            if (value.code.equals(code)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 是否货币理财型
     *
     * @param fundType
     * @return
     */
    public static boolean isCurrency(String fundType) {
        // Only the long code "04" gives true. The short currency code "2" resolves to
        // CURRENCY_SHORT, which is not CURRENCY, and unknown codes resolve to DEFAULT.
        FundOldType f = FundOldType.DEFAULT.matchesByCode(fundType);
        return FundOldType.CURRENCY.equals(f);
    }

    public static boolean foreign(String fundType){
        // Accepts either QDII code: short "5" or long "08".
        return FundOldType.QDII_SHORT.getCode().equals(fundType) || FundOldType.QDII.getCode().equals(fundType);
    }

    /**
     * 是否货币理财型
     *
     * @param fundType
     * @return
     */
    public static boolean treasure(String fundType) {
        // Unlike isCurrency, accepts both currency codes, short "2" and long "04". "98"
        // (FINANCIAL) gives false.
        return FundOldType.CURRENCY_SHORT.getCode().equals(fundType) || FundOldType.CURRENCY.getCode().equals(fundType);
    }

    @Override
    public List<StringOptionItem> listItem() {
        // Drops only DEFAULT, so short codes and GROUP are listed too, for 24 items. Short-code
        // entries show a long code as their name.
        return Arrays.stream(values()).filter(t->!FundOldType.DEFAULT.equals(t)).map(t->new StringOptionItem(t.getCode(),t.getName())).collect(Collectors.toList());
    }

    @Override
    public String getCode() {

        return code;
    }
    @Override
    public String getName() {

        return name;
    }

    public String getType() {
        return type;
    }
}
