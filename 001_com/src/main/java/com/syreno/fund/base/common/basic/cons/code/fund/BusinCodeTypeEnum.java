/*
 * Maps fund business codes (three-digit strings, plus "-1" for DEFAULT) to Chinese labels. Each
 * constant holds its code, a name prefixed with that code, and a nameFormat label. The static
 * lookups scan values() in declaration order, comparing on code. When nothing matches,
 * codeToNameStatic returns "", getEnumByCode returns null and nameFormat returns the input code.
 * getNameByCodeAndMode checks, in turn, agent-code overrides, a null-confirmMode table and the
 * original-code tables, and falls back to nameFormat.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public enum  BusinCodeTypeEnum implements TypeApi<String> {

    /**
     * name always starts with the code and a dash. nameFormat is usually the bare label, but
     * BC_001 and BC_003 keep the prefix, so nameFormat("001") returns "001-开户".
     */
    BC_001("001","001-开户","001-开户"),
    BC_002("002","002-销户","销户"),
    BC_003("003","003-账户资料修改","003-账户修改"),
    BC_008("008","008-基金账户登记","基金账户登记"),
    BC_009("009","009-撤销交易账号","撤销交易账号"),
    BC_020("020","020-认购","认购"),
    BC_021("021","021-预约认购","预约认购"),
    BC_022("022","022-申购","申购"),
    BC_023("023","023-预约申购","预约申购"),
    BC_024("024","024-赎回","赎回"),
    BC_025("025","025-预约赎回","预约赎回"),
    BC_026("026","026-转托管","转托管"),
    BC_027("027","027-托管转入","托管转入"),
    BC_028("028","028-托管转出","托管转出"),
    BC_029("029","029-修改分红方式","修改分红方式"),
    BC_031("031","031-份额冻结","份额冻结"),
    BC_032("032","032-份额解冻","份额解冻"),
    BC_033("033","033-非交易过户","非交易过户"),
    BC_036("036","036-基金转换","基金转换"),
    BC_039("039","039-定投","定投"),
    BC_043("043","043-分红","分红"),
    BC_050("050","050-赎转购","赎转购"),
    BC_052("052","052-撤单","撤单"),
    BC_053("053","053-交易撤单","交易撤单"),
    BC_071("071","071-调仓","调仓"),
    BC_090("090","090-定期定额申购协议","定期定额申购协议"),
    BC_093("093","093-定期定额申购取消","定期定额申购取消"),
    BC_095("095","095-定期定额赎回","定期定额赎回"),
    BC_096("096","096-取消基金账号登记","取消基金账号登记"),
    BC_098("098","098-快速过户","快速过户"),

    BC_101("101","101-开户", "开户"),
    BC_102("102","102-销户", "销户"),
    BC_103("103","103-资料修改", "资料修改"),
    BC_104("104","104-基金账户冻结", "基金账户冻结"),
    BC_105("105","105-基金账户解冻", "基金账户解冻"),
    BC_108("108","108-基金账号登记", "基金账号登记"),
    BC_109("109","109-撤销交易账户", "撤销交易账户"),
    BC_120("120","120-认购确认", "认购确认"),
    BC_122("122","122-申购确认", "申购确认"),
    BC_124("124","124-赎回确认", "赎回确认"),
    BC_126("126","126-一次转托管确认", "一次转托管确认"),
    BC_127("127","127-转托管转入确认", "转托管转入确认"),
    BC_128("128","128-转托管转出确认", "转托管转出确认"),
    BC_129("129","129-修改分红方式", "修改分红方式"),
    BC_130("130","130-认购结果", "认购结果"),
    BC_131("131","131-基金份额冻结", "基金份额冻结"),
    BC_132("132","132-基金份额解冻", "基金份额解冻"),
    BC_133("133","133-非交易过户", "非交易过户"),
    BC_134("134","134-非交易过户转入", "非交易过户转入"),
    BC_135("135","135-非交易过户转出", "非交易过户转出"),
    BC_136("136","136-基金转换确认", "基金转换确认"),
    BC_137("137","137-基金转换转入确认", "基金转换转入确认"),
    BC_138("138","138-基金转换转出确认", "基金转换转出确认"),
    BC_139("139","139-定时定额投资确认", "定时定额投资确认"),
    BC_142("142","142-强制赎回", "强制赎回"),
    BC_143("143","143-红利发放", "红利发放"),
    BC_144("144","144-强行调增", "强行调增"),
    BC_145("145","145-强行调减", "强行调减"),
    BC_146("146","146-配号", "配号"),
    BC_149("149","149-募集失败", "募集失败"),

    BC_150("150","150-基金清盘", "基金清盘"),
    BC_151("151","151-基金终止", "基金终止"),
    BC_152("152","152-赎转购转入", "赎转购转入"),
    BC_153("153","153-赎转购认购", "赎转购认购"),
    BC_154("154","154-赎转购转出", "赎转购转出"),
    BC_171("171","171-调仓", "调仓"),

    BC_196("196","196-取消基金账号登记", "取消基金账号登记"),
    BC_198("198","198-快速过户确认", "快速过户确认"),


    BC_333("333","333-主体信息修改", "主体信息修改"),

    BC_800("800","800-资金存入", "资金存入"),
    BC_802("802","802-资金到帐", "资金到帐"),
    BC_803("803","803-利息归本", "利息归本"),
    BC_804("804","804-资金支出", "资金支出"),
    BC_805("805","805-资金调整", "资金调整"),
    BC_806("806","806-资金调增", "资金调增"),
    BC_807("807","807-资金调减", "资金调减"),
    BC_808("808","808-资金清退", "资金清退"),
    BC_809("809","809-资金支出失败", "资金支出失败"),
    BC_820("820","820-认购资金网上存入", "认购资金网上存入"),
    BC_822("822","822-申购资金网上存入", "申购资金网上存入"),
    BC_823("823","823-认购资金冻结", "认购资金冻结"),
    BC_824("824","824-申购资金冻结", "申购资金冻结"),
    BC_853("853","853-客户撤单退款", "客户撤单退款"),





    BC_880("880","880-解绑卡", "解绑卡"),




    BC_965("965","965-主体修改", "主体修改"),
    BC_993("993","993-账户资料修改", "账户修改申请"),
    BC_995("995","995-银行资料修改", "银行资料修改"),
    BC_996("996","996-撤销交易账号申请", "撤销交易账号申请"),
    BC_998("998","998-新建主体", "新建主体"),
    BC_999("999","999-开户", "开户申请"),
    /**
     * Only an exact "-1" resolves to DEFAULT. Unknown codes are not mapped here: getEnumByCode
     * returns null for them.
     */
    DEFAULT("-1","-1-未知","未知");

    private String code;
    private String name;
    /**
     * This is the label that nameFormat() and most fallbacks in getNameByCodeAndMode return.
     */
    private String nameFormat;

    BusinCodeTypeEnum(String code, String name, String nameFormat) {
        this.code = code;
        this.name = name;
        this.nameFormat = nameFormat;
    }

    /**
     * Returns the code-prefixed name, not nameFormat. For example, "020" gives "020-认购". The null
     * check means a null code falls straight through to "".
     */
    public static String codeToNameStatic(String code){
        if(code!=null){
            for (BusinCodeTypeEnum status : BusinCodeTypeEnum.values()) {
                String statusCode = status.getCode();
                if(code.equals(statusCode)){
                    return status.getName();
                }
            }
        }
        // Both null and unknown codes end up here. Callers cannot tell them apart from the result.
        return "";
    }

    /**
     * The first match breaks out of the loop. Codes are unique across constants, so declaration
     * order does not change the result.
     */
    public static BusinCodeTypeEnum getEnumByCode(String Code){
        BusinCodeTypeEnum businCodeTypeEnum = null;
        for(BusinCodeTypeEnum _businCodeTypeEnum : BusinCodeTypeEnum.values()){
            // Calling equals on the constant's code means a null argument matches nothing, and the
            // method returns null without throwing.
            if(_businCodeTypeEnum.getCode().equals(Code)){
                businCodeTypeEnum = _businCodeTypeEnum;
                break;
            }
        }
        return businCodeTypeEnum;
    }

    /**
     * Falls back to the argument itself. For example, "777" returns "777", and a null code returns
     * null.
     */
    public static String nameFormat(String code) {
        return Arrays.stream(BusinCodeTypeEnum.values()).filter(t -> t.getCode().equals(code)).findFirst().map(BusinCodeTypeEnum::getNameFormat).orElse(code);
    }

    /**
     * Same as the four-argument form with no agent code, so only the business-code, confirm-mode
     * and original-code rules apply.
     */
    public static String getNameByCodeAndMode(String businessCode, String confirmMode, String originalBusinessCode) {
        return getNameByCodeAndMode(businessCode, confirmMode, originalBusinessCode, null); // 调用四个参数的重载方法
    }

    /**
     * The returned label depends on which branch matches first, and the order matters. Example:
     * businessCode "022" with confirmMode null gives "申购". With confirmMode set and no original
     * code, it gives "赎转购转入". With original code "999" instead, it gives nameFormat("022") = "申购".
     */
    public static String getNameByCodeAndMode(String businessCode, String confirmMode, String originalBusinessCode, String agentBusinessCode) {
        // The agent code takes priority over every other argument. A match here returns at once,
        // even if businessCode is "154" or confirmMode is null.
        if (null != agentBusinessCode) {
            switch (agentBusinessCode) {
                case "026":
                    return "转托管";
                case "027":
                    return "转托管入";
                case "028":
                    return "转托管出";
                case "033":
                    return "非交易过户";
                case "034":
                    return "非交易过户入";
                case "035":
                    return "非交易过户出";
                case "040":
                    return "退款";
                case "356":
                    return "超级转换";
                case "598":
                    return "投顾费用收取";
                case "722":
                    return "赎回到利活宝";
                case "723":
                    return "差额到利活宝";
                case "724":
                    return "利活宝买基金";
                case "739":
                    return "定投（利活宝支付）";
                case "999":
                    return "其他交易";
                case "CZ_022":
                    return "超转买入";
                case "CZ_024":
                    return "超转卖出";
                // Unrecognised agent codes drop through to the businessCode rules rather than
                // returning a default.
                default:
                    break;
            }
        }

        // businessCode must be non-null here because equals is called on it. "154" always gives
        // its own label, whatever confirmMode or originalBusinessCode hold.
        if (businessCode.equals(BC_154.getCode())) {
            return "赎转购转出";
        }

        // Only the nullness of confirmMode is checked, never its value. Request/confirm code pairs
        // (e.g. "022" and "122") share one plain label here. Codes not listed here, such as "036",
        // continue to the maps below.
        if (null == confirmMode) {
            switch (businessCode) {
                case "120":
                case "130":
                case "020":
                    return "认购";
                case "122":
                case "022":
                    return "申购";
                case "124":
                case "024":
                    return "赎回";
                case "098":
                case "198":
                    return "快速赎回";
                case "129":
                case "029":
                    return "修改分红方式";
                case "050":
                    return "赎转购";
                case "139":
                case "039":
                    return "定投";
                case "144":
                    return "强制调增";
                case "149":
                    return "发行失败";
                case "143":
                    return "分红确认";
                case "145":
                    return "强制调减";
                case "142":
                    return "强制赎回";
                case "151":
                    return "基金终止";
                case "150":
                    return "基金清盘";
                default:
                    break;
            }
        }
        // These maps are rebuilt on every call. They label redemption-to-purchase legs for codes
        // that did not return above.
        Map<String, String> businessCodeMap = new HashMap<>();
        businessCodeMap.put("022", "赎转购转入");
        businessCodeMap.put("024", "赎转购转出");
        businessCodeMap.put("020", "赎转购认购");
        Map<String, String> originalBusinessCodeMap = new HashMap<>();
        originalBusinessCodeMap.put("122", "赎转购转入");
        originalBusinessCodeMap.put("120", "赎转购认购");
        // A non-empty original code switches to the second table only, ignoring businessCodeMap.
        // For example, businessCode "022" with original "120" gives "赎转购认购". An empty string is
        // treated like null.
        if (null != originalBusinessCode && !originalBusinessCode.isEmpty()) {
            return originalBusinessCodeMap.getOrDefault(originalBusinessCode, nameFormat(businessCode));
        } else {
            return businessCodeMap.getOrDefault(businessCode, nameFormat(businessCode));
        }
    }

    /**
     * Every static lookup here compares against this value. Changing a constant's code changes
     * which inputs resolve to it.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getNameFormat() {
        return nameFormat;
    }

}
