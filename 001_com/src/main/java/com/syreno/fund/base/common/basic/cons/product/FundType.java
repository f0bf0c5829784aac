/*
 * Defines a two-level classification of public fund types in which each level-1 constant holds a
 * fixed list of level-2 constants as its children, while DEFAULT sits outside the tree at level
 * -1. Lookups scan values() for an exact code string, so the tree is reached only through the
 * children lists and never through code prefixes. Static helpers build selector option lists and
 * flatten the tree in pre-order. They also test whether given types or codes fall under the
 * currency branch by walking CURRENCY's subtree.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum FundType implements TypeApi<String> {
    /**
     * A parent constant must be declared after its children, because its argument list reads them;
     * moving a child below its parent is an illegal forward reference and fails to compile.
     */
    STAND_STOCK("1101", "标准股票型", null, 2),
    OTHER_STOCK("1199", "其他股票型", null, 2),
    STOCK("11", "股票型", Arrays.asList(STAND_STOCK, OTHER_STOCK), 1),
    SIMILAR_MIX("1201", "偏股型", null, 2),
    FLEXIBLE_MIX("1202", "灵活配置型", null, 2),
    BALANCE_MIX("1203", "股债平衡型", null, 2),
    BOND_MIX("1204", "偏债型", null, 2),
    STRATEGIC_MIX("1207", "策略型", null, 2),
    OTHER_MIX("1299", "其他混合型", null, 2),
    MIX("12", "混合型", Arrays.asList(SIMILAR_MIX, FLEXIBLE_MIX, BALANCE_MIX, BOND_MIX, STRATEGIC_MIX, OTHER_MIX), 1),
    PURE_BOND("1301", "纯债增强型", null, 2),
    NORMAL_BOND("1302", "普通债券型", null, 2),
    CONVERT_BOND("1303", "可转债型", null, 2),
    OTHER_BOND("1399", "其他债券型", null, 2),
    BOND("13", "债券型", Arrays.asList(PURE_BOND, NORMAL_BOND, CONVERT_BOND, OTHER_BOND), 1),
    OTHER_CURRENCY("1402", "货币型", null, 2),
    /**
     * This entry shares its name with CURRENCY and OTHER_CURRENCY, and its code does not start
     * with "14"; it belongs to CURRENCY only through CURRENCY's children list.
     */
    PREFIX_CURRENCY("0014", "货币型", null, 2),
    CURRENCY("14", "货币型", Arrays.asList(PREFIX_CURRENCY, OTHER_CURRENCY), 1),

    ESTATE_QDII("1501", "QDII房地产信托", null, 2),
    STOCK_QDII("1502", "QDII股票型", null, 2),
    MIX_QDII("1503", "QDII混合型", null, 2),
    SHOP_QDII("1504", "QDII商品型", null, 2),
    BOND_QDII("1505", "QDII债券型", null, 2),
    OTHER_QDII("1599", "其他QDII", null, 2),
    QDII("15", "QDII", Arrays.asList(ESTATE_QDII, STOCK_QDII, MIX_QDII, SHOP_QDII, BOND_QDII, OTHER_QDII), 1),

    PRECIOUS_SHOP("1691", "贵金属基金", null, 2),
    OTHER_SHOP("1699", "其他商品基金", null, 2),
    SHOP("16", "SHOP", Arrays.asList(PRECIOUS_SHOP, OTHER_SHOP), 1),
    INFRASTRUCTURE_REITS("1701", "基础设施基金REITs", null, 2),
    REITS("17", "REITS", Arrays.asList(INFRASTRUCTURE_REITS), 1),
    STOCK_FOF("1801", "股票型FOF", null, 2),
    BOND_FOF("1802", "债券型FOF", null, 2),
    MIX_FOF("1803", "混合型FOF", null, 2),
    PENSION_FOF("1804", "养老目标FOF", null, 2),
    OTHER_FOF("1899", "其他类型FOF", null, 2),
    FOF("18", "FOF", Arrays.asList(STOCK_FOF, BOND_FOF, MIX_FOF, PENSION_FOF, OTHER_FOF), 1),
    MOM_OTHER("9903", "MOM", null, 2),
    OTHER_OTHER("9999", "其他", null, 2),
    OTHER("99", "其他", Arrays.asList(MOM_OTHER, OTHER_OTHER), 1),
    STOCK_INDEX("A101", "股票指数型", null, 2),
    BOND_INDEX("A102", "债券指数型", null, 2),
    QDII_STOCK_INDEX("A103", "QDII股票指数型", null, 2),
    QDII_BOND_INDEX("A104", "QDII债券指数型", null, 2),
    COEXISTENCE_INDEX("A105", "同存指数型", null, 2),
    OTHER_INDEX("A199", "其它指数型", null, 2),
    INDEX("A1", "指数型", Arrays.asList(STOCK_INDEX, BOND_INDEX, QDII_STOCK_INDEX, QDII_BOND_INDEX, COEXISTENCE_INDEX, OTHER_INDEX), 1),

    /**
     * DEFAULT has null children and level -1, so getAllList, getLevelOneFunds and getLevelTwoFunds
     * leave it out, and match falls back to OTHER_OTHER rather than to it.
     */
    DEFAULT("-1", "未知", null, -1);

    private final String code;
    private final String name;
    /**
     * Null for leaves and DEFAULT; for level-1 types it is an Arrays.asList list, which is
     * fixed-size and the same instance for every caller of getChildren.
     */
    private final List<FundType> children;

    /**
     * 1 for parents, 2 for leaves and -1 for DEFAULT; the level getters filter on this field
     * alone, not on children.
     */
    private final int level;

    FundType(String code, String name, List<FundType> productTypeList, int level) {
        this.code = code;
        this.name = name;
        this.children = productTypeList;
        this.level = level;
    }


    /**
     * Returns the first constant whose code equals the argument; a null or unknown code yields
     * OTHER_OTHER ("9999"), not DEFAULT, while "-1" yields DEFAULT.
     */
    public static FundType match(String code) {
        for (FundType value : FundType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return OTHER_OTHER;
    }

    /**
     * 返回基金的所有一级码表
     * 用于筛选框
     *
     * @return com.syreno.fund.base.common.basic.model.StringOptionItem
     */
    public static List<StringOptionItem> fundCategoryList() {
        // Yields eleven items: a leading "全部" entry with an empty code, then the ten level-1 types
        // in the order listed here, which differs from declaration order (BOND comes before MIX).
        return Stream.of(Stream.of(new StringOptionItem("", "全部")),
                        Stream.of(STOCK, BOND, MIX, CURRENCY, INDEX, QDII, SHOP, REITS, FOF, OTHER)
                                .map(t -> new StringOptionItem(t.getCode(), t.getName())))
                .flatMap(t -> t)
                .collect(Collectors.toList());
    }

    /**
     * 返回TypeApi类型的所有数据
     */
    public List<StringOptionItem> list() {
        // Although this is an instance method, the receiver does not affect the result: it returns
        // every constant, DEFAULT included, in declaration order.
        return Arrays.stream(values()).map(t -> new StringOptionItem(t.getCode(), t.getName())).collect(Collectors.toList());
    }

    /**
     * The roots are the ten constants with a non-null children list, that is, all level-1 types.
     * Each leaf appears in exactly one such list, so the walk returns every constant except
     * DEFAULT exactly once, parent first: STOCK, STAND_STOCK, OTHER_STOCK, MIX, and so on.
     */
    public static List<FundType> getAllList() {
        List<FundType> allList = new ArrayList<>();
        // 找到最顶层的节点 (children 不为 null 的)
        List<FundType> rootTypes = Arrays.stream(FundType.values())
                .filter(type -> type.children != null)
                .collect(Collectors.toList());
        // 递归收集所有类型（不排除 children 不为 null 的）
        for (FundType rootType : rootTypes) {
            collectAllTypes(rootType, allList);
        }

        return allList;
    }

    /* 递归收集所有类型（不排除 children 不为 null 的） */
    private static void collectAllTypes(FundType type, List<FundType> allList) {
        // Adding the node before its children gives pre-order; recursion stops at leaves because
        // their children are null.
        allList.add(type);
        // 递归收集子节点
        if (type.children != null) {
            for (FundType child : type.children) {
                collectAllTypes(child, allList);
            }
        }
    }

    /**
     * Returns a new list holding the type and all its descendants; for CURRENCY that is CURRENCY,
     * PREFIX_CURRENCY and OTHER_CURRENCY.
     */
    private static List<FundType> allFundTypeList(FundType type) {
        return allFundTypeList(new ArrayList<>(), type);
    }

    private static List<FundType> allFundTypeList(List<FundType> list, FundType type) {
        // A null list is replaced so that the recursion always has a target; the one-argument
        // overload passes a fresh ArrayList.
        list = null == list ? new ArrayList<>() : list;
        list.add(type);
        if (type.children != null) {
            for (FundType child : type.children) {
                allFundTypeList(list, child);
            }
        }
        return list;
    }

    /**
     * 是否货币
     */
    @SafeVarargs
    public static boolean isCurrency(FundType... codes) {
        // A null array returns false; an empty array also returns false because anyMatch finds
        // nothing.
        if (null == codes) {
            return false;
        }

        List<FundType> cl = Arrays.asList(codes);
        // True if any argument is CURRENCY or one of its two children; null elements are allowed
        // and simply never match.
        return allFundTypeList(CURRENCY).stream().anyMatch(cl::contains);
    }

    @SafeVarargs
    public static boolean isCurrency(String... codes) {
        if (null == codes) {
            return false;
        }

        List<String> cl = Arrays.asList(codes);
        // Compares by code, so the result is true if any argument equals "14", "0014" or "1402";
        // for example, isCurrency("1101", "1402") is true.
        return allFundTypeList(CURRENCY).stream().anyMatch(t -> cl.contains(t.getCode()));
    }

    /**
     * Flattens all given lists, skipping null lists, and returns true if any element is a currency
     * code; null elements inside a list just fail contains. For example, areCurrencies(null,
     * Arrays.asList("1101", "0014")) is true because of "0014".
     */
    @SafeVarargs
    public static boolean areCurrencies(List<String>... codes) {
        // 构建包含所有货币类型代码的列表，包括直属系列类型和子系列类型
        List<String> allCurrencyCodes = new ArrayList<>();
        allCurrencyCodes.add(FundType.CURRENCY.getCode()); // 添加直属系列类型代码
        // Adding the direct children covers the whole currency branch, because those children are
        // leaves.
        FundType.CURRENCY.getChildren().stream()
                .map(FundType::getCode)
                .forEach(allCurrencyCodes::add); // 添加子系列类型代码

        // 将输入的代码数组转换为列表（可能包含null值）
        List<String> inputCodes = Arrays.stream(codes)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

        // 使用inputCodes数组的stream进行匹配，避免NullPointerException
        return inputCodes.stream()
                // 检查列表中是否有任何元素包含在allCurrencyCodes列表中
                .anyMatch(allCurrencyCodes::contains);
    }

    /**
     * Builds a new list on each call, in declaration order: STOCK, MIX, BOND, CURRENCY, QDII,
     * SHOP, REITS, FOF, OTHER, INDEX.
     */
    public static List<FundType> getLevelOneFunds() {
        List<FundType> levelTwoFunds = new ArrayList<>();
        for (FundType fundType : FundType.values()) {
            if (fundType.getLevel() == 1) {
                levelTwoFunds.add(fundType);
            }
        }
        return levelTwoFunds;
    }

    /**
     * Returns the 36 leaf constants in declaration order; membership comes from the level field,
     * not from the children lists.
     */
    public static List<FundType> getLevelTwoFunds() {
        List<FundType> levelTwoFunds = new ArrayList<>();
        for (FundType fundType : FundType.values()) {
            if (fundType.getLevel() == 2) {
                levelTwoFunds.add(fundType);
            }
        }
        return levelTwoFunds;
    }

    /**
     * Matches codes exactly; a null or unknown code returns DEFAULT's name "未知", unlike match,
     * which falls back to OTHER_OTHER. Several constants share a name, such as the three currency
     * entries, so a name cannot be mapped back to a single code.
     */
    public static String codeToNameStatic(String code) {
        if (code != null) {
            for (FundType status : FundType.values()) {
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return DEFAULT.getName();
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns null for leaves and DEFAULT, so callers must check before iterating.
     */
    public List<FundType> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

}
