/*
 * Defines fund business-type codes for trades and confirmations. Each constant carries a code and
 * a display name, and a few also carry trade wording, behavior wording and an amount unit. Static
 * helpers resolve a code by calling matchesByCode on DEFAULT, which scans values() in declaration
 * order and falls back to DEFAULT, so an unknown or null code yields DEFAULT's fields. Other
 * helpers build fixed code arrays and option lists for buying, redeeming and the public, private
 * and treasure fund lists, while listItem exposes every constant except DEFAULT.
 */
package com.syreno.fund.base.common.basic.cons.trade;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.OptionItem;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum BusinessType implements TypeApi<String> {
    SUBSCRIBE("020", "认购", "买入", "申请", "元"),
    PURCHASE("022", "申购", "买入", "卖出", "元"),
    /**
     * Its code "022_2" is not a plain number, so it is matched only by that exact string.
     */
    BANK_CARD_RECHARGE("022_2", "余额回充利活宝(银行卡充值)", "", "", ""),
    REDEEM("024", "赎回", "卖出", "", "份"),
    APPOINTMENT_REDEEM("025", "预约赎回", "", "", ""),
    MODIFY_DIVIDEND_METHOD("029", "修改分红方式", "", "", ""),
    TRANSFER("036", "转换", "", "", ""),
    FIXED_INVEST("039", "定投", "", "", ""),

    OUT_TO_IN("050", "转购交易", "", "", ""),
    CANCEL("052", "撤单", "", "", ""),
    SETTING_HOLD("071", "调仓", "", "", ""),
    FAST_REDEEM("098", "快速赎回", "卖出", "卖出", "份"),
    SUBSCRIBE_CONFIRM("120", "认购确认", "", "", ""),
    PURCHASE_CONFIRM("122", "申购确认", "", "", ""),
    REDEEM_CONFIRM("124", "赎回确认", "", "", ""),
    SUBSCRIBE_TWICE("130", "二次认购确认", "", "", ""),
    TRANSFER_WITH_OUT_TRADE("133", "非交易过户", "", "", ""),
    TRANSFER_OUT("136", "基金转换", "", "", ""),
    TRANSFER_IN("137", "基金转换转入", "", "", ""),
    TRANSFER_OUT_TWICE("138", "基金转换转出", "", "", ""),

    FORCE_REDEEM("142", "强制赎回", "", "", ""),
    DIVIDEND("143", "红利发放", "", "", ""),
    FORCE_ADD("144", "强增", "", "", ""),
    FORCE_REDUCE("145", "强减", "", "", ""),
    RAISE_FAIL("149", "募集失败", "", "", ""),
    LIQUIDATION("150", "基金清盘", "", "", ""),
    REDEEM_TO_IN("152", "赎回转入", "", "", ""),
    IN_TO_OUT("154", "购买转出", "", "", ""),
    // 投资放贷交易

    INVEST_LOAN("300", "投资放款", "", "", ""),
    CARRY_INTEREST("302", "起息", "", "", ""),
    TRANSFER_RENEW("305", "转续", "", "", ""),
    DUE_REPAYMENT("310", "到期还款", "", "", ""),
    GIVE("Z999", "赠送", "", "", ""),
    /**
     * OTHER shares "126" with BC_126 and is declared first, so a lookup of "126" resolves to
     * OTHER.
     */
    OTHER("126", "其他", "", "", ""),


    /**
     * Many BC_ constants repeat codes declared above (126, 130, 133, 136 to 138, 142 to 145, 149,
     * 150, 152, 154). Lookup returns the first match, so those codes resolve to the earlier
     * constant, and the BC_ constant is reachable only by name.
     */
    BC_126("126", "一次转托管确认", "一次转托管确认", "", ""),
    BC_127("127", "转托管转入确认", "转托管转入确认", "", ""),
    BC_128("128", "转托管转出确认", "转托管转出确认", "", ""),
    BC_129("129", "修改分红方式", "修改分红方式", "", ""),
    BC_130("130", "130-认购结果", "认购结果", "", ""),
    BC_131("131", "131-基金份额冻结", "基金份额冻结", "", ""),
    BC_132("132", "132-基金份额解冻", "基金份额解冻", "", ""),
    BC_133("133", "133-非交易过户", "非交易过户", "", ""),
    BC_134("134", "134-非交易过户转入", "非交易过户转入", "", ""),
    BC_135("135", "135-非交易过户转出", "非交易过户转出", "", ""),
    BC_136("136", "136-基金转换确认", "基金转换确认", "", ""),
    BC_137("137", "137-基金转换转入确认", "基金转换转入确认", "", ""),
    BC_138("138", "138-基金转换转出确认", "基金转换转出确认", "", ""),
    BC_139("139", "139-定时定额投资确认", "定时定额投资确认", "", ""),
    BC_142("142", "142-强制赎回", "强制赎回", "", ""),
    BC_143("143", "143-红利发放", "红利发放", "", ""),
    BC_144("144", "强行调增", "强行调增", "", ""),
    BC_145("145", "145-强行调减", "强行调减", "", ""),
    BC_146("146", "146-配号", "配号", "", ""),
    BC_149("149", "149-募集失败", "募集失败", "", ""),
    BC_150("150", "150-基金清盘", "基金清盘", "", ""),
    BC_151("151", "151-基金终止", "基金终止", "", ""),
    BC_152("152", "152-赎转购转入", "赎转购转入", "", ""),
    BC_153("153", "153-赎转购认购", "赎转购认购", "", ""),
    BC_154("154", "154-赎转购转出", "赎转购转出", "", ""),
    BC_196("196", "196-取消基金账号登记", "取消基金账号登记", "", ""),
    BC_198("198", "快速提现", "快速提现", "", ""),
    BC_800("800", "800-资金存入", "资金存入", "", ""),
    BC_802("802", "802-资金到帐", "资金到帐", "", ""),
    BC_803("803", "803-利息归本", "利息归本", "", ""),
    BC_804("804", "804-资金支出", "资金支出", "", ""),
    BC_805("805", "805-资金调整", "资金调整", "", ""),
    BC_806("806", "806-资金调增", "资金调增", "", ""),
    BC_807("807", "807-资金调减", "资金调减", "", ""),
    BC_808("808", "808-资金清退", "资金清退", "", ""),
    BC_809("809", "809-资金支出失败", "资金支出失败", "", ""),
    BC_820("820", "820-认购资金网上存入", "认购资金网上存入", "", ""),
    BC_822("822", "822-申购资金网上存入", "申购资金网上存入", "", ""),
    BC_823("823", "823-认购资金冻结", "认购资金冻结", "", ""),
    BC_824("824", "824-申购资金冻结", "申购资金冻结", "", ""),
    BC_853("853", "853-客户撤单退款", "客户撤单退款", "", ""),
    BC_880("880", "880-解绑卡", "解绑卡", "", ""),
    BC_993("993", "993-账户资料修改申请", "账户资料修改申请", "", ""),
    BC_995("995", "995-银行资料修改", "银行资料修改", "", ""),
    BC_996("996", "996-撤销交易账号申请", "撤销交易账号申请", "", ""),
    BC_159("159", "其他", "其他", "", ""),
    BC_180("180", "其他", "其他", "", ""),
    BC_190("190", "其他", "其他", "", ""),
    /**
     * DEFAULT is the receiver of every static lookup, so any code with no match comes back as
     * DEFAULT with empty describe and unit strings.
     */
    DEFAULT("-1", "全部", "", "", "");
    private final String code;
    private final String name;
    /**
     * The trade wording, behavior wording and unit are empty strings for most constants, so
     * callers get "" rather than null.
     */
    private final String tradeDescribe;
    private final String behaviorDescribe;
    private final String unit;

    BusinessType(String code, String name, String tradeDescribe, String behaviorDescribe, String unit) {
        this.code = code;
        this.name = name;
        this.tradeDescribe = tradeDescribe;
        this.behaviorDescribe = behaviorDescribe;
        this.unit = unit;
    }

    /**
     * Calling equals on the constant's code makes a null argument return false instead of
     * throwing.
     */
    public static boolean subscribe(String businessType) {
        return SUBSCRIBE.getCode().equals(businessType);
    }

    /**
     * 按编码匹配, 未匹配时返回当前值
     */
    @Override
    public BusinessType matchesByCode(String code) {
        // The code field is never null, so a null argument simply matches nothing and the loop
        // falls through.
        for (BusinessType value : BusinessType.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        // For example, getName("999") on DEFAULT finds no match and returns "全部".
        return this;
    }

    public static boolean redeem(String code) {
        return REDEEM.getCode().equals(code);
    }

    /**
     * With redeem true this gives {"024"}; otherwise it gives {"050", "020", "022"}.
     */
    public static String[] passageList(boolean redeem) {
        return redeem ? new String[]{REDEEM.getCode()} : new String[]{OUT_TO_IN.getCode(), SUBSCRIBE.getCode(), PURCHASE.getCode()};
    }

    public static BusinessType match(String code) {
        return DEFAULT.matchesByCode(code);
    }

    /**
     * This returns the stored unit, so "098" (FAST_REDEEM) gives "份", while unit("098") below
     * gives "".
     */
    public static String getUnit(String code) {
        return DEFAULT.matchesByCode(code).getUnit();
    }

    public static String getName(String code) {
        return DEFAULT.matchesByCode(code).getName();
    }

    public static String tradeDescribe(String code) {
        return DEFAULT.matchesByCode(code).getTradeDescribe();
    }

    @Override
    public List<? extends OptionItem<String>> listItem() {
        // Constants that share a code each produce their own item, so "126" appears twice with
        // different names.
        return Arrays.stream(values())
                .filter(t -> !DEFAULT.equals(t))
                .map(t -> new OptionItem<>(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * It reuses the public option list and keeps its order, taking each item's getValue.
     */
    public static String[] publicFundTradeList() {
        return publicFundTradeOptionList()
                .stream()
                .map(OptionItem::getValue)
                .toArray(String[]::new);
    }

    public static List<StringOptionItem> publicFundTradeOptionList() {
        return Stream.of(
                        SUBSCRIBE,
                        PURCHASE,
                        REDEEM,
                        FIXED_INVEST,
                        DIVIDEND,
                        OUT_TO_IN,
                        FORCE_ADD,
                        FORCE_REDUCE,
                        GIVE,
                        FORCE_REDEEM,
                        APPOINTMENT_REDEEM,
                        MODIFY_DIVIDEND_METHOD
                )
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());

    }

    public static List<StringOptionItem> privateFundList() {
        return Stream.of(
                        SUBSCRIBE,
                        PURCHASE,
                        REDEEM,
                        DIVIDEND
                )
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    public static List<StringOptionItem> treasureList() {
        return Stream.of(
                        PURCHASE,
                        REDEEM
                ).map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * 交易单位
     *
     * @param code businessCode
     */
    public static String unit(String code) {
        // The switch works on the resolved constant, so only "022" and "020" give "元", "024" gives
        // "份", and every other code, including unknown ones, gives "".
        switch (DEFAULT.matchesByCode(code)) {
            case PURCHASE:
            case SUBSCRIBE:
                return "元";
            case REDEEM:
                return "份";
            default:
                return "";
        }
    }

    /**
     * Unlike buyCodeArray, this also includes the OUT_TO_IN code "050".
     */
    public static String[] buyArray() {
        return new String[]{PURCHASE.getCode(), SUBSCRIBE.getCode(), OUT_TO_IN.getCode()};
    }


    public static String[] buyCodeArray() {
        return new String[]{PURCHASE.getCode(), SUBSCRIBE.getCode()};
    }


    public static String buyCode(boolean subscribe) {
        return subscribe ? SUBSCRIBE.getCode() : PURCHASE.getCode();
    }

    /**
     * Despite the parameter name, the value is compared with the purchase and subscribe business
     * codes; null gives false.
     */
    public static boolean buyable(String tradeState) {
        return PURCHASE.getCode().equals(tradeState) || SUBSCRIBE.getCode().equals(tradeState);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getTradeDescribe() {
        return tradeDescribe;
    }

    public String getBehaviorDescribe() {
        return behaviorDescribe;
    }

    public String getUnit() {
        return unit;
    }
}
