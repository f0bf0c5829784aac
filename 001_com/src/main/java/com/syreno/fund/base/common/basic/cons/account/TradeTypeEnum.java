/*
 * Industry categories keyed by four-digit code strings; getNameOf resolves a code to its label and
 * returns "" for null or unknown codes.
 */
package com.syreno.fund.base.common.basic.cons.account;

/**
 * <p>Title: 所属行业</p>
 */
public enum TradeTypeEnum {

    /**
     * Declaration order is not code order: OTHER ("5100") comes last although its code lies
     * between "4700" and "6700", so values() does not iterate in sorted code order.
     */
    NLYY("0100", "农林牧渔"),
    JZZZ("4700", "建筑制造"),
    JRDC("6700", "金融地产"),
    JYWS("8300", "教育卫生"),
    ZFJG("9400", "政府机关"),
    OTHER("5100", "其他");

    private String type;
    private String name;

    public static String getNameOf(String type) {
        for (TradeTypeEnum tradeTypeEnum : TradeTypeEnum.values()) {
            if (tradeTypeEnum.getType().equals(type)) {
                return tradeTypeEnum.getName();
            }
        }
        return "";
    }

    TradeTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Renders e.g. "TradeTypeEnum.OTHER(type=5100, name=其他)".
        return getClass().getSimpleName() + "." + name() + "(type=" + getType() + ", name=" + getName()
                + ")";
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
