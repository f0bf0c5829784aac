/*
 * Models two three-level trees of private product strategies, rooted at HIGH_ASSET ("01") and
 * ASSET_MANAGE ("02"), each holding six categories whose leaves carry the strategy codes.
 * Membership tests walk the children lists recursively and compare exact codes. The HIGH_ASSET_OLD
 * and ASSET_MANAGE_OLD codes "30" and "31" are accepted as aliases for the two roots in those
 * tests and in getByCode, and convertOld maps tree codes back to them. fundCategoryList reads
 * merchantId from the SLF4J MDC, so its result depends on the calling thread's logging context.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.cons.account.MerchantType;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.MDC;

public enum HighAssetFundType implements TypeApi<String> {
    /**
     * The two trees repeat the same names, so only the code, with its leading "1" or "2", tells
     * which tree a node belongs to.
     */
    QUANTIZED_STOCK("1A01", "主观多头", null),
    SUBJECTIVITY_STOCK("1A02", "量化选股", null),
    STOCK_STOCK("1A03", "股票多空", null),
    INDEX_STOCK("1A04", "指数增强", null),
    STOCK("1A", "股票", Arrays.asList(QUANTIZED_STOCK, SUBJECTIVITY_STOCK, STOCK_STOCK, INDEX_STOCK)),
    PURE_BOND("1B01", "纯债", null),
    FIX_BOND("1B02", "固收增强", null),
    CONVERTIBLE_BOND("1B03", "可转债", null),
    OVERSEAS_BOND("1B04", "海外高收益债", null),
    BOND("1B", "债券", Arrays.asList(PURE_BOND, FIX_BOND, CONVERTIBLE_BOND, OVERSEAS_BOND)),
    SUBJECTIVE_DERIVE("1C01", "主观CTA", null),
    QUANTIZED_DERIVE("1C02", "量化CTA", null),
    SNOW_DERIVE("1C03", "雪球", null),

    DERIVE("1C", "衍生品", Arrays.asList(SUBJECTIVE_DERIVE, QUANTIZED_DERIVE, SNOW_DERIVE)),
    MARKET_VALUE("1D01", "市场中性", null),
    PROFIT_VALUE("1D02", "套利", null),
    VALUE("1D", "相对价值", Arrays.asList(MARKET_VALUE, PROFIT_VALUE)),
    PROBABLE_MULTIPLE("1E01", "宏观对冲", null),
    COMPOSITE_MULTIPLE("1E02", "复合策略", null),
    COMBINATION_MULTIPLE("1E03", "组合基金", null),
    MULTIPLE("1E", "多资产", Arrays.asList(PROBABLE_MULTIPLE, COMPOSITE_MULTIPLE, COMBINATION_MULTIPLE)),
    OTHER_OTHER("1Z01", "其它", null),
    OTHER("1Z", "其它", Arrays.asList(OTHER_OTHER)),
    HIGH_ASSET("01", "私募", Arrays.asList(
            STOCK, BOND, DERIVE, VALUE, MULTIPLE, OTHER
    )),

    QUANTIZED_AM_STOCK("2A01", "主观多头", null),
    SUBJECTIVITY_AM_STOCK("2A02", "量化选股", null),
    STOCK_AM_STOCK("2A03", "股票多空", null),
    INDEX_AM_STOCK("2A04", "指数增强", null),
    AM_STOCK("2A", "股票", Arrays.asList(QUANTIZED_AM_STOCK, SUBJECTIVITY_AM_STOCK, STOCK_AM_STOCK, INDEX_AM_STOCK)),
    PURE_AM_BOND("2B01", "纯债", null),
    FIX_AM_BOND("2B02", "固收增强", null),
    CONVERTIBLE_AM_BOND("2B03", "可转债", null),
    OVERSEAS_AM_BOND("2B04", "海外高收益债", null),
    AM_BOND("2B", "债券", Arrays.asList(PURE_AM_BOND, FIX_AM_BOND, CONVERTIBLE_AM_BOND, OVERSEAS_AM_BOND)),
    SUBJECTIVE_AM_DERIVE("2C01", "主观CTA", null),
    QUANTIZED_AM_DERIVE("2C02", "量化CTA", null),
    SNOW_AM_DERIVE("2C03", "雪球", null),

    AM_DERIVE("2C", "衍生品", Arrays.asList(SUBJECTIVE_AM_DERIVE, QUANTIZED_AM_DERIVE, SNOW_AM_DERIVE)),
    MARKET_AM_VALUE("2D01", "市场中性", null),
    PROFIT_AM_VALUE("2D02", "套利", null),
    AM_VALUE("2D", "相对价值", Arrays.asList(MARKET_AM_VALUE, PROFIT_AM_VALUE)),
    PROBABLE_AM_MULTIPLE("2E01", "宏观对冲", null),
    COMPOSITE_AM_MULTIPLE("2E02", "复合策略", null),
    COMBINATION_AM_MULTIPLE("2E03", "组合基金", null),
    AM_MULTIPLE("2E", "多资产", Arrays.asList(PROBABLE_AM_MULTIPLE, COMPOSITE_AM_MULTIPLE, COMBINATION_AM_MULTIPLE)),
    OTHER_AM_OTHER("2Z01", "其它", null),
    AM_OTHER("2Z", "其它", Arrays.asList(OTHER_AM_OTHER)),
    ASSET_MANAGE("02", "资管", Arrays.asList(
            AM_STOCK, AM_BOND, AM_DERIVE, AM_VALUE, AM_MULTIPLE, AM_OTHER
    ));

    /**
     * These aliases are recognised by getByCode, privateFund and assetManageFund, and they are
     * what convertOld returns.
     */
    private static final String HIGH_ASSET_OLD = "30";
    private static final String ASSET_MANAGE_OLD = "31";

    private final String code;
    private final String name;
    private final List<HighAssetFundType> children;

    HighAssetFundType(String code, String name, List<HighAssetFundType> productTypeList) {
        this.code = code;
        this.name = name;
        this.children = productTypeList;
    }

    /**
     * 返回基金的私募筛选框列表
     *
     * @return java.util.List<com.syreno.fund.base.common.basic.model.StringOptionItem>
     */
    public static List<StringOptionItem> fundCategoryList() {

        // If MerchantType.match maps the MDC merchantId to anything other than DEFAULT, the list
        // holds only ASSET_MANAGE; otherwise both roots are offered, HIGH_ASSET first.
        return (!MerchantType.DEFAULT.equals(MerchantType.match(MDC.get("merchantId")))
                ? Stream.of(ASSET_MANAGE) :
                Stream.of(HIGH_ASSET, ASSET_MANAGE)).map(t -> new StringOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
    }

    /**
     * Resolves the code through match, so "30" or "31" gives that root's six categories, and a
     * leaf code, whose children are null, yields a new empty list.
     */
    public static List<StringOptionItem> children(String code) {
        List<HighAssetFundType> children = match(code).children;
        return null == children ? new ArrayList<>() : children.stream().map(t -> new StringOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
    }


    /**
     * Inserts a "全部" entry with an empty code at index 0, so for a leaf code the result is just
     * that one item.
     */
    public static List<StringOptionItem> fundTypeList(String code) {

        List<StringOptionItem> list = children(code);
        list.add(0, new StringOptionItem("", "全部"));
        return list;
    }

    /**
     * Maps any code below a root to that root's alias, so "1B02" becomes "30" and "2C01" becomes
     * "31". The root codes are not inside their own children trees, so "01", "02" and unknown
     * codes come back unchanged.
     */
    public static String convertOld(String fundType) {
        // 私募
        return isHighAsset(fundType) ? HIGH_ASSET_OLD
                // 资管
                : isAssetManage(fundType) ? ASSET_MANAGE_OLD : fundType;
    }

    @Deprecated
    public static boolean isPrivate(String fundType) {
        return isHighAsset(fundType) || isAssetManage(fundType);
    }

    @Deprecated
    public static boolean isHighAsset(String fundType) {
        return privateFund(fundType);
    }

    /**
     * Performs the same test as isPrivate: true for "30", "31", or any code below either root.
     */
    public static boolean highAssetFund(String fundType) {
        return privateFund(fundType) || assetManageFund(fundType);
    }

    /**
     * Searches only below HIGH_ASSET, so "01" itself returns false while "30" returns true.
     */
    public static boolean privateFund(String fundType) {
        if (HIGH_ASSET_OLD.equals(fundType)) {
            return true;
        }
        return contains(HIGH_ASSET.children, fundType);
    }

    @Deprecated
    public static boolean isAssetManage(String fundType) {
        return assetManageFund(fundType);
    }

    public static boolean assetManageFund(String fundType) {
        if (ASSET_MANAGE_OLD.equals(fundType)) {
            return true;
        }
        return contains(ASSET_MANAGE.children, fundType);
    }


    /**
     * Unlike privateFund, which starts from a root's children, this search includes the given type
     * itself.
     */
    public static boolean contains(HighAssetFundType highAssetFundType, String code) {
        return contains(Collections.singletonList(highAssetFundType), code);
    }

    /**
     * Searches depth-first, checking each node's code and then its subtree, and returns on the
     * first hit. A null list, such as a leaf's children, ends that branch, and a null code never
     * equals a node code, so it returns false.
     */
    public static boolean contains(List<HighAssetFundType> highAssetFundTypeList, String code) {
        if (null != highAssetFundTypeList) {
            for (HighAssetFundType t : highAssetFundTypeList) {
                if (t.code.equals(code)) {
                    return true;
                }
                if (contains(t.children, code)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static HighAssetFundType match(String code) {
        // OTHER only supplies a receiver for the instance getByCode override; the result is cast
        // back to this enum.
        return (HighAssetFundType) OTHER.getByCode(code);
    }

    /**
     * 返回TypeApi类型的所有数据
     */
    public List<StringOptionItem> list() {
        // Returns every constant of both trees in declaration order, whatever the receiver.
        return Arrays.stream(HighAssetFundType.values())
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }


    @Override
    public TypeApi<String> getByCode(String code) {
        // The two alias codes are checked before delegating to the TypeApi default lookup, so they
        // resolve to the roots.
        if (HIGH_ASSET_OLD.equals(code)) {
            return HIGH_ASSET;
        }
        if (ASSET_MANAGE_OLD.equals(code)) {
            return ASSET_MANAGE;
        }
        return TypeApi.super.getByCode(code);
    }

    /**
     * Matches codes exactly; "30" and "31" are not aliased here and return "未知", unlike in match.
     * Because names repeat across the two trees, the returned name does not show which tree the
     * code came from.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (HighAssetFundType status : HighAssetFundType.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return "未知";
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<HighAssetFundType> getChildren() {
        return children;
    }
}
