/*
 * Lists identity-document types per customer category, where the same single-character type recurs
 * under different flags with different labels. Each value is the type, a hyphen and a label. The
 * two static helpers resolve in either direction only with a (type, flag) pair. The flag-"1" rows
 * carry the same codes and names as IdType.
 */
package com.syreno.fund.base.common.basic.cons.account;

public enum IdentityTypeEnum {

    TYPE_0_0("0", "0-组织机构代码", "0"),
    TYPE_1_0("1", "1-营业执照", "0"),
    TYPE_2_0("2", "2-行政机关", "0"),
    TYPE_3_0("3", "3-社会团体", "0"),
    TYPE_4_0("4", "4-军队", "0"),
    TYPE_5_0("5", "5-武警", "0"),
    TYPE_6_0("6", "6-下属机构", "0"),
    TYPE_7_0("7", "7-基金会", "0"),
    TYPE_8_0("8", "8-其他", "0"),
    TYPE_9_0("9", "9-登记证书", "0"),
    TYPE_A_0("A", "A-批文", "0"),

    TYPE_1_2("1", "1-营业执照", "2"),
    TYPE_8_2("8", "8-其他", "2"),
    TYPE_9_2("9", "9-登记证书", "2"),
    TYPE_A_2("A", "A-批文", "2"),

    TYPE_0_1("0", "0-身份证", "1"),
    TYPE_1_1("1", "1-中国护照", "1"),
    TYPE_2_1("2", "2-军官证", "1"),
    TYPE_3_1("3", "3-士兵证", "1"),
    TYPE_4_1("4", "4-港澳居民来往内地通行证", "1"),
    TYPE_5_1("5", "5-户口本", "1"),
    TYPE_6_1("6", "6-外国护照", "1"),
    TYPE_7_1("7", "7-其它", "1"),
    TYPE_8_1("8", "8-文职证", "1"),
    TYPE_9_1("9", "9-警官证", "1"),
    TYPE_A_1("A", "A-台胞证", "1"),
    TYPE_B_1("B", "B-外国人永久居留身份证", "1"),
    TYPE_C_1("C", "C-港澳台居民居住证", "1");


    /**
     * Type codes are not unique by themselves: "1" is 营业执照 under flag "0" and 中国护照 under flag "1".
     */
    private String type;
    private String value;
    private String flag;

    /**
     * getValueOf("A", "1") returns "A-台胞证"; a null or unmatched pair returns "".
     */
    public static String getValueOf(String type, String flag) {
        for (IdentityTypeEnum identityTypeEnum : IdentityTypeEnum.values()) {
            if (identityTypeEnum.getFlag().equals(flag) && identityTypeEnum.getType().equals(type)) {
                return identityTypeEnum.getValue();
            }
        }
        return "";
    }

    /**
     * Takes the bare label and rebuilds "type-label" for the comparison, so getCodeOf("营业执照", "2")
     * returns "1". Unmatched or null input returns "".
     */
    public static String getCodeOf(String name, String flag) {
        for (IdentityTypeEnum identityTypeEnum : IdentityTypeEnum.values()) {
            if (identityTypeEnum.getFlag().equals(flag) && (identityTypeEnum.getType() + "-" + name).equals(identityTypeEnum.getValue())) {
                return identityTypeEnum.getType();
            }
        }
        return "";
    }

    IdentityTypeEnum(String type, String value, String flag) {
        this.type = type;
        this.value = value;
        this.flag = flag;
    }


    @Override
    public String toString() {
        return "IdentityTypeEnum." + this.name() + "(type=" + this.getType() + ", value=" + this.getValue() + ", flag=" + this.getFlag() + ")";
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getFlag() {
        return flag;
    }
}
