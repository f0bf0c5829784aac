/*
 * Translates gender between an integer code and several string encodings, with DEFAULT as the
 * catch-all. Each constant carries a mes code, an mp code, an other code and a salutation. The
 * static helpers search one of these columns and fall back to DEFAULT when nothing matches.
 */
package com.syreno.fund.base.common.basic.cons.account;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * @description  性别枚举 男(1) 女(2) 默认(-1)
 */
public enum GenderType implements TypeApi<Integer> {
    BOY(1, "男","0", "0", "1", "先生"),
    GIRL(2, "女","1", "", "2", "女士"),
    DEFAULT(-1, "","-1", "", "-1", "")
    ;

    /**
     * Primary TypeApi code: 1, 2 or -1.
     */
    private final Integer code;
    private final String name;
    private final String mesGender;
    private final String mpGender;
    private final String other;
    private final String title;

    GenderType(Integer code, String name, String mesGender, String mpGender, String other, String title) {
        this.code = code;
        this.name = name;
        this.mesGender = mesGender;
        this.mpGender = mpGender;
        this.other = other;
        this.title = title;
    }


    /**
     * The first match in declaration order wins. "0" gives 1, while "" matches GIRL before DEFAULT
     * and gives 2. Null or unknown input gives -1.
     */
    public static Integer mpGenderToCode(String mpGender) {
        return Arrays.stream(GenderType.values()).filter(t -> t.mpGender.equals(mpGender)).findFirst().orElse(GenderType.DEFAULT).getCode();
    }

    /**
     * "0" gives BOY, "1" gives GIRL and "-1" gives DEFAULT. Null never matches, because the stored
     * field is the receiver of equals, so it falls back to DEFAULT.
     */
    public static GenderType getByMesGender(String type){
        return Arrays.stream(GenderType.values()).filter(t -> t.mesGender.equals(type)).findFirst().orElse(GenderType.DEFAULT);
    }

    @Override
    public TypeApi<Integer> getDefault() {
        return GenderType.DEFAULT;
    }

    /**
     * Null or unknown input yields DEFAULT's name, which is empty.
     */
    public static String mesGenderToNameStatic(String mesGender) {
        if(mesGender!=null) {
            for (GenderType status : GenderType.values()) {
                if (status.getMesGender().equals(mesGender)) {
                    return status.getName();
                }
            }
        }
        return GenderType.DEFAULT.getName();
    }


    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getMesGender() {
        return mesGender;
    }

    public String getMpGender() {
        return mpGender;
    }

    public String getOther() {
        return other;
    }

    public String getTitle() {
        return title;
    }
}
