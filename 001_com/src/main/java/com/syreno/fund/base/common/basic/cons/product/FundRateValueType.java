/*
 * Holds the same period table and lookups as FundRateValue, with matches and list in place of
 * matchesByCode and listItem and no @Override on them. Every lookup is a linear scan of values().
 * A miss returns the receiver, DEFAULT or the raw input, depending on the method. The static
 * helpers start from DEFAULT.matches, then fall back to RECENTLY_YEAR for trends.
 */
package com.syreno.fund.base.common.basic.cons.product;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;
import com.syreno.fund.base.common.basic.model.StringOptionItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 基金涨跌幅
 */
public enum FundRateValueType implements TypeApi<String> {
    /**
     * Arguments are name, fullName, trend, code, rateValueType, dataKey, not the field order:
     * RECENTLY_WEEK has code "1", a blank trend and rate-value type "02".
     */
    ONE_DAY("近一日", "近一日涨跌幅", "", "0", "-1", "dayRateValueFormat"),
    RECENTLY_WEEK("近一周", "近一周涨跌幅", "", "1", "02", "recentlyWeekRateValueFormat"),
    RECENTLY_MONTH("近一月", "近一月涨跌幅", "3", "2", "03", "recentlyMonthRateValueFormat"),
    RECENTLY_THREE_MONTH("近三月", "近三月涨跌幅", "4", "3", "04", "recentlyThreeMonthRateValueFormat"),
    RECENTLY_SIX_MONTH("近六月", "近六月涨跌幅", "5", "4", "05", "recentlySixMonthRateValueFormat"),
    RECENTLY_YEAR("近一年", "近一年涨跌幅", "6", "5", "06", "recentlyYearRateValueFormat"),
    RECENTLY_TWO_YEAR("近两年", "近两年涨跌幅", "", "6", "07", "recentlyTwoYearRateValueFormat"),
    RECENTLY_THREE_YEAR("近三年", "近三年涨跌幅", "8", "7", "08", "recentlyThreeYearRateValueFormat"),
    RECENTLY_FOUR_YEAR("近四年", "近四年涨跌幅", "", "11", "09", "recentlyFourYearRateValueFormat"),
    RECENTLY_FIVE_YEAR("近五年", "近五年涨跌幅", "10", "8", "10", "recentlyFiveYearRateValueFormat"),
    RECENTLY_SIX_YEAR("近六年", "近六年涨跌幅", "", "12", "11", ""),
    THIS_YEAR("今年以来", "今年以来涨跌幅", "1", "9", "01", "thisYearRateValueFormat"),
    SET_UP("成立以来", "成立以来涨跌幅", "12", "10", "12", "setUpRateValueFormat"),
    /**
     * Its blank code and rate-value type mean an empty input resolves to DEFAULT itself.
     */
    DEFAULT("未知", "未知", "", "", "", ""),
    ;

    private final String code;
    private final String trend;
    private final String name;
    private final String rateValueType;
    private final String dataKey;
    private final String fullName;


    FundRateValueType(String name, String fullName, String trend, String code, String rateValueType, String dataKey) {
        this.code = code;
        this.name = name;
        this.fullName = fullName;
        this.trend = trend;
        this.rateValueType = rateValueType;
        this.dataKey = dataKey;
    }

    /**
     * The first constant with an equal code wins, otherwise the receiver is returned; codes are
     * distinct, so at most one can match.
     */
    public FundRateValueType matches(String code) {
        for (FundRateValueType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    /**
     * Blank trends are shared, so matchesTrend("") stops at ONE_DAY, the first constant with one.
     */
    public FundRateValueType matchesTrend(String code) {
        for (FundRateValueType value : values()) {
            if (value.trend.equals(code)) {
                return value;
            }
        }
        return this;
    }

    /**
     * DEFAULT is left out, and the remaining code/name pairs keep declaration order.
     */
    public List<StringOptionItem> list() {
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * For a type that no constant has, the input string itself comes back as the label.
     */
    public static String getLabelByRateValueType(String rateValueType) {
        for (FundRateValueType value : values()) {
            if (value.rateValueType.equals(rateValueType)) {
                return value.name;
            }
        }
        return rateValueType;
    }

    public static String getFullNameByRateValueType(String rateValueType) {
        for (FundRateValueType value : values()) {
            if (value.rateValueType.equals(rateValueType)) {
                return value.fullName;
            }
        }
        return rateValueType;
    }

    /**
     * A miss yields DEFAULT here, not the input.
     */
    public static FundRateValueType getByRateValueType(String rateValueType) {
        for (FundRateValueType value : values()) {
            if (value.rateValueType.equals(rateValueType)) {
                return value;
            }
        }
        return DEFAULT;
    }


    /**
     * Code "7" gives "8"; code "1" (RECENTLY_WEEK, blank trend) and unknown codes both give "6",
     * RECENTLY_YEAR's trend.
     */
    public static String getTrend(String code) {
        FundRateValueType d = DEFAULT.matches(code);
        return defaultIfBlank(d.equals(DEFAULT) ? RECENTLY_YEAR.getTrend() : d.getTrend(), RECENTLY_YEAR.getTrend());
    }

    /**
     * Passes unknown codes through, so callers get a rate-value type only when the code is known;
     * "9" gives "01".
     */
    public static String getRateValueType(String code) {
        FundRateValueType d = DEFAULT.matches(code);
        return d.equals(DEFAULT) ? code : d.getRateValueType();
    }

    /**
     * The lookup is by code, and unlike getTrend a blank trend on a matched constant is not
     * replaced: "1" gives "".
     */
    public static String defaultTrend(String trend) {
        FundRateValueType d = DEFAULT.matches(trend);
        return d.equals(DEFAULT) ? RECENTLY_YEAR.getTrend() : d.getTrend();
    }

    public static String defaultTrend() {
        return RECENTLY_YEAR.getTrend();
    }

    /**
     * Keyed by trend "6"; defaultOption keys RECENTLY_YEAR by its code "5".
     */
    public static StringOptionItem defaultTrendOption() {
        return new StringOptionItem(RECENTLY_YEAR.getTrend(), RECENTLY_YEAR.getName());
    }

    public static StringOptionItem defaultOption() {
        return new StringOptionItem(RECENTLY_YEAR.getCode(), RECENTLY_YEAR.getName());
    }

    public static boolean isNotBlank(Object obj) {
        return !isBlank(obj);
    }

    public static boolean isBlank(Object obj) {
        if (null == obj) {
            return true;
        }
        return obj.toString().trim().isEmpty();
    }

    public static String defaultIfBlank(Object obj) {
        return defaultIfBlank(obj, "");
    }

    /**
     * Non-blank values are returned via toString without trimming.
     */
    public static String defaultIfBlank(Object obj, String defaultValue) {
        return isBlank(obj) ? defaultValue : obj.toString();
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getTrend() {
        return trend;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getRateValueType() {
        return rateValueType;
    }

    public String getDataKey() {
        return dataKey;
    }

    public String getFullName() {
        return fullName;
    }
}
