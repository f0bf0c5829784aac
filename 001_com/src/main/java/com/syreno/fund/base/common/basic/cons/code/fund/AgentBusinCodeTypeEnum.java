/*
 * Maps each business code string to two labels, one prefixed with the code and a dash and one with
 * the plain text only, and offers static lookups by code. codeToNameStatic and nameFormat scan
 * values() in declaration order and return the first match. On a miss, codeToNameStatic gives an
 * empty string, nameFormat gives the input code back and getEnumByCode gives null. Some plain
 * texts repeat across codes, e.g. 021 and 321 both read 预约认购, so the plain text alone cannot
 * identify a code.
 */
package com.syreno.fund.base.common.basic.cons.code.fund;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * @description BC_ 业务代码
 */
public enum  AgentBusinCodeTypeEnum implements TypeApi<String> {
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
    BC_130("130","130-二次认购结果","二次认购结果"),
    BC_033("033","033-非交易过户","非交易过户"),
    BC_034("034","034-非交易过户入","非交易过户入"),
    BC_035("035","035-非交易过户出","非交易过户出"),
    BC_036("036","036-基金转换","基金转换"),
    BC_037("037","037-基金转换入","基金转换入"),
    BC_038("038","038-基金转换出","基金转换出"),
    BC_039("039","039-定投","定投"),
    BC_040("040","040-退款","退款"),
    BC_142("142","142-强制赎回","强制赎回"),
    BC_143("143","143-红利发放","红利发放"),
    BC_144("144","144-强增","强增"),
    BC_145("145","145-强减","强减"),
    BC_146("146","146-配号","配号"),
    BC_149("149","149-募集失败","募集失败"),
    BC_150("150","150-基金清盘","基金清盘"),
    BC_151("151","151-基金终止","基金终止"),
    BC_098("098","098-快速过户","快速过户"),
    BC_097("097","097-快速过户入","快速过户入"),
    BC_096("096","096-快速过户出","快速过户出"),
    BC_052("052","052-撤单","撤单"),
    BC_321("321","321-预约认购","预约认购"),
    BC_323("323","323-预约申购","预约申购"),
    BC_325("325","325-预约赎回","预约赎回"),
    BC_336("336","336-赎转购","赎转购"),
    BC_356("356","356-超级转换","超级转换"),
    BC_320("320","320-T0认购","T0认购"),
    BC_322("322","322-T0申购","T0申购"),
    BC_324("324","324-T0赎回","T0赎回"),
    BC_556("556","556-投顾调仓","投顾调仓"),
    BC_598("598","598-投顾费用收取","投顾费用收取"),
    BC_722("722","722-赎回到利活宝","赎回到利活宝"),
    BC_723("723","723-差额到利活宝","差额到利活宝"),
    BC_724("724","724-利活宝买基金","利活宝买基金"),
    BC_739("739","739-利活宝定投基金","利活宝定投基金"),
    BC_522("522","522-利活宝买投顾","利活宝买投顾"),
    BC_524("524","524-投顾赎回到利活宝","投顾赎回到利活宝"),
    BC_529("529","529-投顾修改分红方式","投顾修改分红方式"),
    BC_998("998","998-利活宝归还欠款","利活宝归还欠款"),
    BC_999("999","999-其他交易","其他交易");

    /**
     * Each constant has a distinct code, and every lookup in this enum compares against this
     * field.
     */
    private String code;
    private String name;
    //展示式
    private String nameFormat;

    /**
     * The second argument becomes name, with the code prefix, and the third becomes nameFormat,
     * without it, e.g. "022-申购" and "申购".
     */
    AgentBusinCodeTypeEnum(String code, String name, String nameFormat) {
        this.code = code;
        this.name = name;
        this.nameFormat = nameFormat;
    }

    /**
     * A null input skips the loop and returns ""; "022" returns "022-申购", the label with the code
     * prefix.
     */
    public static String codeToNameStatic(String code){
        if (code != null) {
            for(AgentBusinCodeTypeEnum status :AgentBusinCodeTypeEnum.values() ){
                String statusCode = status.getCode();
                if (code.equals(statusCode)) {
                    return status.getName();
                }
            }
        }
        return "";
    }

    /**
     * The equals call is made on the constant's code rather than on the input, so a null input
     * never matches and yields null instead of throwing. Callers must handle null for any unknown
     * code.
     */
    public static AgentBusinCodeTypeEnum getEnumByCode(String code){
        AgentBusinCodeTypeEnum businCodeTypeEnum = null;
        for(AgentBusinCodeTypeEnum businCodeTypeEnum1 : AgentBusinCodeTypeEnum.values()){
            if(businCodeTypeEnum1.getCode().equals(code)){
                businCodeTypeEnum = businCodeTypeEnum1;
                break;
            }
        }
        return businCodeTypeEnum;
    }

    /**
     * 转换显示名称，未匹配时返回原代码
     */
    public static String nameFormat(String code){
        // For "036" this returns "基金转换"; for "777" or null no constant matches, and the input
        // itself is returned unchanged.
        return Arrays.stream(values())
                .filter(t->t.getCode().equals(code))
                .findFirst()
                .map(AgentBusinCodeTypeEnum::getNameFormat)
                .orElse(code);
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
     * Returns the label without the code prefix, the value used by the static nameFormat lookup.
     */
    public String getNameFormat() {
        return nameFormat;
    }
}
