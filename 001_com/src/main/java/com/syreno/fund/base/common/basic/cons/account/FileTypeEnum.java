/*
 * Lists attachment file types, each with a code identical to its constant name and a Chinese
 * label, exposed through the TypeApi code and name getters. There is no lookup by code in this
 * enum.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum FileTypeEnum implements TypeApi<String> {

    A1("A1", "统一社会信用代码证"),
    A2("A2", "金融机构证明文件"),
    A3("A3", "法人代表证件照正反面"),
    A4("A4", "主体其他附件"),
    A5("A5", "组织机构代码附件"),
    A6("A6", "税务登记证"),
    A8("A8", "合格投资者附件"),
    B1("B1", "账户证件照"),
    B2("B2", "协会备案证明或成立公告"),
    B3("B3", "预留印鉴卡"),
    B4("B4", "银行账号证明文件"),
    B5("B5", "经办人证件照"),
    B6("B6", "控制人证件照"),
    B7("B7", "控股股东证件照"),
    B8("B8", "受益人证件照"),
    B9("B9", "受益所有人证明材料"),
    B10("B10", "账户其他附件"),
    B11("B11", "经办人授权书"),

    ;

    private String code;
    private String name;

    FileTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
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
     * Yields e.g. FileTypeEnum.A1(code=A1, name=统一社会信用代码证), naming the constant as well as both
     * fields.
     */
    @Override
    public String toString() {
        return "FileTypeEnum." + this.name() + "(code=" + this.getCode() + ", name=" + this.getName() + ")";
    }

}
