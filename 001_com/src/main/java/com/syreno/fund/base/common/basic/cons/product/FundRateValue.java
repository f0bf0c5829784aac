/*
 * Maps each fund return period to a display name, a full name, a lookup code, a trend code, a
 * rate-value type and a data key, and converts between these keys. Lookups scan values() in
 * declaration order. When nothing matches, they fall back to the receiver, to DEFAULT or to the
 * input itself. The static helpers call the instance lookups on DEFAULT so that a miss lands on
 * DEFAULT, and the trend helpers then substitute RECENTLY_YEAR.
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
public enum FundRateValue implements TypeApi<String> {
    /**
     * Arguments run name, fullName, trend, code, rateValueType, dataKey, which is not the field
     * order below: for ONE_DAY the code is "0", the trend is blank and the rate-value type is
     * "-1". Codes and rate-value types are distinct, but several periods share a blank trend.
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
    DEFAULT("未知", "未知", "", "", "", ""),
    ;

    private final String code;
    private final String trend;
    private final String name;
    private final String rateValueType;
    private final String dataKey;
    private final String fullName;


    FundRateValue(String name, String fullName, String trend, String code, String rateValueType, String dataKey) {
        this.code = code;
        this.name = name;
        this.fullName = fullName;
        this.trend = trend;
        this.rateValueType = rateValueType;
        this.dataKey = dataKey;
    }

    /**
     * Returns the first constant whose code equals the input, else the receiver, so the caller
     * chooses the fallback; null matches nothing because equals(null) is false.
     */
    @Override
    public FundRateValue matchesByCode(String code) {
        for (FundRateValue value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return this;
    }

    /**
     * Compares against trend, not code; ONE_DAY is the first constant with a blank trend, so an
     * empty input returns ONE_DAY rather than the receiver.
     */
    public FundRateValue matchesTrend(String code) {
        for (FundRateValue value : values()) {
            if (value.trend.equals(code)) {
                return value;
            }
        }
        return this;
    }

    /**
     * Options keep declaration order, so THIS_YEAR (code "9") comes after RECENTLY_SIX_YEAR.
     */
    @Override
    public List<StringOptionItem> listItem() {
        return Arrays.stream(values()).filter(t -> !DEFAULT.equals(t))
                .map(t -> new StringOptionItem(t.getCode(), t.getName()))
                .collect(Collectors.toList());
    }

    /**
     * An unknown rate-value type is returned unchanged; "05" gives RECENTLY_SIX_MONTH's name.
     */
    public static String getLabelByRateValueType(String rateValueType) {
        for (FundRateValue value : values()) {
            if (value.rateValueType.equals(rateValueType)) {
                return value.name;
            }
        }
        return rateValueType;
    }

    public static String getFullNameByRateValueType(String rateValueType) {
        for (FundRateValue value : values()) {
            if (value.rateValueType.equals(rateValueType)) {
                return value.fullName;
            }
        }
        return rateValueType;
    }

    public static FundRateValue getByRateValueType(String rateValueType) {
        for (FundRateValue value : values()) {
            if (value.rateValueType.equals(rateValueType)) {
                return value;
            }
        }
        return DEFAULT;
    }


    /**
     * Falls back to RECENTLY_YEAR's trend "6" for unknown codes and for matched codes with a blank
     * trend: "2" gives "3", while "0" (ONE_DAY) gives "6".
     */
    public static String getTrend(String code) {
        FundRateValue d = DEFAULT.matchesByCode(code);
        return defaultIfBlank(d.equals(DEFAULT) ? RECENTLY_YEAR.getTrend() : d.getTrend(), RECENTLY_YEAR.getTrend());
    }

    /**
     * Code "5" gives "06"; an unknown code passes through unchanged, and so does an empty one,
     * since it matches DEFAULT.
     */
    public static String getRateValueType(String code) {
        FundRateValue d = DEFAULT.matchesByCode(code);
        return d.equals(DEFAULT) ? code : d.getRateValueType();
    }

    /**
     * Matches its argument as a code and returns a blank trend as is, so "0" yields "" here
     * whereas getTrend("0") yields "6".
     */
    public static String defaultTrend(String trend) {
        FundRateValue d = DEFAULT.matchesByCode(trend);
        return d.equals(DEFAULT) ? RECENTLY_YEAR.getTrend() : d.getTrend();
    }

    public static String defaultTrend() {
        return RECENTLY_YEAR.getTrend();
    }

    /**
     * Uses RECENTLY_YEAR's trend "6" as the option value, whereas defaultOption below uses its
     * code "5".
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

    /**
     * Null, and any value whose toString is empty after trimming, count as blank.
     */
    public static boolean isBlank(Object obj) {
        if (null == obj) {
            return true;
        }
        return obj.toString().trim().isEmpty();
    }

    public static String defaultIfBlank(Object obj) {
        return defaultIfBlank(obj, "");
    }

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
