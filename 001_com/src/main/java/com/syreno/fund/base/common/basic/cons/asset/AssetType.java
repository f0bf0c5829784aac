/*
 * Lists the asset kinds as constants, each holding a code, a display name, a deprecated asset
 * type, a product type and an order type. Static lookups turn a product type or an order type into
 * a constant or its code, and fall back to DEFAULT when nothing matches.
 */
package com.syreno.fund.base.common.basic.cons.asset;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

public enum AssetType implements TypeApi<String> {

    /**
     * 资产类型
     */
    LEAD_TREASURE("0", "利得宝", "10", "LDB", "LDB"),

    FUND("1", "基金", "11", "LMF", "LMF"),

    LIVE_STORAGE("2", "活期", "15", "ZYF", "ZYF"),

    TYPE_17("3", "券商资管", "17", "BAFI", "BAFI"),

    /**
     * This is the only constant whose product type and order type differ, so the product-type
     * lookups find it by LHB while getCodeByOrderType finds it by MFF or FT.
     */
    TREASURE("4", "利活宝", "21", "LHB", "MFF"),

    INVEST("6", "利智投", "11", "GMF", "GMF"),

    PROFIT_PROVE("7", "收益凭证", "25", "SYPZ", "SYPZ"),

    BANK("8", "银行理财", "28", "BAFC", "BAFC"),

    ACCOUNT_020("9", "O2O账户", "O2O账户", "CHMT", "CHMT"),

    PORTFOLIO("10", "基金组合", "11", "LMG", "LMG"),

    PRIVATE_FUND("11", "高端理财", "19", "PMF", "PMF"),

    SUN_PRIVATE("12", "阳光私募", "19", "SEPE", "SEPE"),

    HIGH_MONEY("13", "高端固收", "19", "FDIE", "FDIE"),

    PRIVATE_STOCK("14", "私募股权", "19", "PEEY", "PEEY"),
    BANK_MONEY("15", "银行存款", "19", "BKF", "BKF"),
    ASSET_MANAGER("16", "券商资管", "19", "QSZG", "QSZG"),

    DEFAULT("", "未知", "-1", "", "");

    /**
     * This value is not unique: FUND, INVEST and PORTFOLIO all hold 11, and six constants hold 19.
     */
    @Deprecated
    private final String assetType;

    /**
     * 产品编码
     */
    private final String code;

    /**
     * 产品名称
     */
    private final String name;

    /**
     * 产品类型
     */
    private final String productType;
    /**
     * 订单类型
     */
    private final String orderType;


    AssetType(String code, String name, String assetType, String productType, String orderType) {
        this.code = code;
        this.name = name;
        this.assetType = assetType;
        this.productType = productType;
        this.orderType = orderType;
    }


    /**
     * Delegates to TypeApi's getByCode, and the cast assumes that lookup yields an AssetType.
     */
    public AssetType matches(String code) {
        return (AssetType) this.getByCode(code);
    }

    public static AssetType match(String code) {
        return (AssetType) AssetType.DEFAULT.getByCode(code);
    }

    /**
     * Product types are distinct, so at most one constant matches, and a null or unknown v yields
     * DEFAULT.
     */
    public static AssetType matchByProductType(String v) {
        return Arrays.stream(AssetType.values())
                .filter(t -> t.productType.equals(v))
                .findFirst().orElse(DEFAULT);
    }

    public static String getCodeByOrderType(String orderType) {

        // Null is mapped to empty so the equals below can run; empty then matches DEFAULT's order
        // type.
        orderType = null == orderType ? "" : orderType;
        // FT is an alias for TREASURE's order type MFF, so FT resolves to code 4.
        orderType = "FT".equals(orderType) ? TREASURE.getOrderType() : orderType;

        for (AssetType value : values()) {
            if (value.orderType.equals(orderType)) {
                return value.getCode();
            }
        }
        return DEFAULT.getCode();
    }

    public static String getCodeByProductType(String productType) {

        // A null productType never equals any constant's product type, so it falls through to
        // DEFAULT's code.
        for (AssetType value : values()) {
            if (value.productType.equals(productType)) {
                return value.getCode();
            }
        }
        return DEFAULT.getCode();
    }

    public static boolean isPrivate(String assetType) {
        return PRIVATE_FUND.getCode().equals(assetType);
    }

    /**
     * This compares against codes, not the deprecated assetType field, and is true only for 11 or
     * 3.
     */
    public static boolean isHighAsset(String assetType) {
        return PRIVATE_FUND.getCode().equals(assetType)
                || TYPE_17.getCode().equals(assetType);
    }

    public static boolean isProductTreasure(String productType) {
        return TREASURE.getProductType().equals(productType);
    }

    public static boolean isProductPublic(String productType) {
        return FUND.getProductType().equals(productType);
    }

    /**
     * Returns FUND, whereas the static lookups here fall back to DEFAULT.
     */
    @Override
    public TypeApi<String> getDefault() {
        return FUND;
    }


    /**
     * 判断产品是否符合客户类型
     */
    public static boolean customerProduct(String productType) {
        // TREASURE is matched here by its product type LHB, not by its order type MFF.
        return PRIVATE_FUND.getProductType().equals(productType)
                || FUND.getProductType().equals(productType)
                || TREASURE.getProductType().equals(productType);
    }

    @Deprecated
    public String getAssetType() {
        return assetType;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getProductType() {
        return productType;
    }

    public String getOrderType() {
        return orderType;
    }
}
