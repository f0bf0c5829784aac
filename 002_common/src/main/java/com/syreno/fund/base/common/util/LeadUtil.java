/*
 * Carries per-request tracing context in two places. One is the Lead-Protector header, written as
 * "key=value; key=value", which is parsed into an ordered map. The other is SLF4J's thread-local
 * MDC. The header-based getters fill in a missing httpLogId or traceId with a fresh generated
 * value on every call. The MDC-based getters store their generated value back into MDC, so repeat
 * calls on the same thread agree. getContext() snapshots the MDC keys and putContext writes them
 * back. The class also generates trace ids, compares dotted version strings and returns a fixed
 * protocol link list.
 */
package com.syreno.fund.base.common.util;

import cn.hutool.core.collection.CollUtil;

import com.syreno.fund.base.common.basic.cons.account.MerchantType;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.model.LinkItem;
import com.syreno.fund.base.common.basic.model.frame.LeadContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.slf4j.MDC;

/**
 * <p>
 * 基础工具类
 * </p>
 */
public class LeadUtil {
    /**
     * Process-wide counter shared by all threads; each generated trace id consumes the next value.
     */
    private static final AtomicInteger TRACE_ID = new AtomicInteger();
    /**
     * The billions digit comes from the low three bits of IpUtil.ipDigit8(), so the prefix is one
     * of 0, 1e9 … 7e9, and hosts with different values get different leading letters.
     */
    private static final long TRACE_ID_PREFIX = 1000000000L * (IpUtil.ipDigit8() & 7);

    /**
     * 默认跟踪号规则: A000000001 - Z999999999
     *
     */
    public static String defaultTraceId(){
        // The mask clears the sign bit once the counter wraps past Integer.MAX_VALUE, and the sum
        // is left-padded to ten digits. For example, prefix 3e9 and counter 42 give "3000000042".
        String traceId = cn.hutool.core.util.StrUtil.padPre(String.valueOf(TRACE_ID_PREFIX + (TRACE_ID.addAndGet(1) & 0x7fffffff)), 10, "0");
        // The first digit becomes the letter 'A' + digit, so "3000000042" becomes "D000000042",
        // and prefix 0 with counter 1 becomes "A000000001". The largest sum, 7e9 + 2147483647,
        // starts with 9, so letters stay within A–J.
        return (char)(Integer.parseInt(traceId.substring(0, 1)) + 'A') + traceId.substring(1);
    }

    /**
     * Throwing here stops the class from being instantiated, even through reflection.
     */
    private LeadUtil(){
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * 获取上下文字符串
     *
     * @param headers
     * @return
     */
    public static Map<String, String> getLeadProtectorMap(Map<String, List<String>> headers){
        List<String> strings = headers.get("Lead-Protector");
        // Several header lines are joined with the same "; " separator the string parser splits
        // on. An absent header becomes an empty string and so yields an empty map.
        return getLeadProtectorMap(String.join("; ", null == strings ? new ArrayList<>() : strings));
    }

    /**
     * 获取lead保护链接上下文映射表: Lead-Protector: traceId=trc; httpLogId=trc; merchantId=epl
     *
     * @param valueString
     * @return
     */
    public static Map<String, String> getLeadProtectorMap(String valueString){
        // Entries split on "; " and then on "=". A blank key is dropped and keys are trimmed,
        // while values are not. An entry without "=" maps to "". A repeated key keeps its last
        // value, and LinkedHashMap keeps header order. For example, "traceId=trc; merchantId=epl"
        // gives {traceId=trc, merchantId=epl}.
        return Arrays.stream((null == valueString ? "" : valueString).split("; ", -1)).map(t -> t.split("=", -1))
                .filter(t -> t.length > 0 && t[0].trim().length() > 0)
                .collect(Collectors.toMap(t -> t[0].trim(), t -> t.length > 1 ? t[1] : "", (s, s2) -> s2, LinkedHashMap::new));
    }

    /**
     * 获取日志流水
     *
     * @param leadProtectorMap
     * @return
     */
    public static String getHttpLogId(Map<String, String> leadProtectorMap){
        // The fallback id is not stored in the map or in MDC, so two calls on a map lacking
        // httpLogId return different ids.
        return StrUtil.defaultIfBlank(leadProtectorMap.get("httpLogId"), IdUtil::nextIdStr);
    }

    /**
     * 获取机构信息
     *
     * @param leadProtectorMap
     * @return
     */
    public static String getMerchantId(Map<String, String> leadProtectorMap){
        // Returns an empty string, not a generated value, when merchantId is absent.
        return StrUtil.defaultIfBlank(leadProtectorMap.get("merchantId"), "");
    }

    /**
     * 获取跟踪号
     *
     * @param leadProtectorMap
     * @return
     */
    public static String getTraceId(Map<String, String> leadProtectorMap){
        // As with httpLogId, a missing traceId gets a fresh defaultTraceId() on each call, and it
        // is never stored.
        return StrUtil.defaultIfBlank(leadProtectorMap.get("traceId"), LeadUtil::defaultTraceId);
    }

    /**
     * 获取请求流水
     *
     * @param headerString
     * @return
     */
    public static String getHttpLogId(String headerString){
        return getHttpLogId(getLeadProtectorMap(headerString));
    }

    /**
     * 获取机构信息
     *
     * @param headerString
     * @return
     */
    public static String getMerchantId(String headerString){
        return getMerchantId(getLeadProtectorMap(headerString));
    }

    /**
     * 获取跟踪号
     *
     * @param headerString
     * @return
     */
    public static String getTraceId(String headerString){
        return getTraceId(getLeadProtectorMap(headerString));
    }

    /**
     * 获取机构号
     *
     * @return
     */
    public static MerchantType getDefaultMerchant(){
        // Reads MDC directly, without the default-filling that getMerchantId() performs.
        return MerchantType.match(MDC.get("merchantId"));
    }

    /**
     * 获取网点号
     *
     * @return
     */
    public static String getDefaultNetNo(){
        return getDefaultMerchant().getNetNo();
    }

    /**
     * 获取网点归属
     *
     * @return
     */
    public static String getDefaultOwnerNet(){
        return getDefaultMerchant().getOwnerNet();
    }

    /**
     * 获取网点归属编号, 用于账号创建中的权限校验管理
     *
     * @return
     */
    public static String getDefaultNetNoNumber(){
        return getDefaultMerchant().getNetNoNumber();
    }

    /**
     * 获取请求流水
     *
     * @return
     */
    public static String getHttpLogId(){
        // The generated id is put into MDC, so later calls on this thread return the same value
        // until MDC is changed.
        return StrUtil.defaultIfBlank(MDC.get("httpLogId"), () -> {
            String id = IdUtil.nextIdStr();
            MDC.put("httpLogId", id);
            return id;
        });
    }

    /**
     * 获取跟踪号
     *
     * @return
     */
    public static String getTraceId(){
        return StrUtil.defaultIfBlank(MDC.get("traceId"), () -> {
            String id = defaultTraceId();
            MDC.put("traceId", id);
            return id;
        });
    }

    /**
     * 获取机构信息
     *
     * @return
     */
    public static String getMerchantId(){
        // A missing merchantId is replaced by MerchantType.DEFAULT's code and stored in MDC for
        // later calls.
        return StrUtil.defaultIfBlank(MDC.get("merchantId"), () -> {
            String merchantId = MerchantType.DEFAULT.getCode();
            MDC.put("merchantId", merchantId);
            return merchantId;
        });
    }

    /**
     * 获取客户端类型
     *
     * @return
     */
    public static String getClientType(){
        return StrUtil.defaultIfBlank(MDC.get("device.type"));
    }

    /**
     * 获取客户端版本
     *
     * @return
     */
    public static String getClientVersion(){
        return StrUtil.defaultIfBlank(MDC.get("version"));
    }

    /**
     * 获取设备号
     *
     * @return
     */
    public static String getDeviceId(){
        return StrUtil.defaultIfBlank(MDC.get("Device-Id"));
    }

    /**
     * 获取全URI(请求映射方法入口)
     *
     * @return
     */
    public static String getFullUri(){
        return StrUtil.defaultIfBlank(MDC.get("fullUri"), () -> "");
    }

    /**
     * 版本号大于
     *
     * @param version
     * @param compareVersion
     * @return
     */
    public static boolean versionLater(String version, String compareVersion){
        // Splits on dots and converts each part with NumberUtil.defaultInt, so parts compare as
        // numbers: "1.10" is later than "1.9".
        List<Integer> vl = Arrays.stream(StrUtil.defaultIfBlank(version).split("\\.", -1)).map(NumberUtil::defaultInt).collect(Collectors.toList());
        List<Integer> cvl = Arrays.stream(StrUtil.defaultIfBlank(compareVersion).split("\\.", -1)).map(NumberUtil::defaultInt).collect(Collectors.toList());
        // Only the positions both versions share are compared; the first differing part decides
        // the result.
        for(int i = 0; i < Math.min(vl.size(), cvl.size()); i++){
            if(vl.get(i) > cvl.get(i)){
                return true;
            }
            if(vl.get(i) < cvl.get(i)){
                return false;
            }
        }
        // Versions that are equal over their shared length give false, so "1.2.1" against "1.2" is
        // not later.
        return false;
    }

    /**
     * 获取上下文
     *
     * @param headerString
     * @return
     */
    @Deprecated
    public static LeadContext getContext(String headerString){
        Map<String, String> leadProtectorMap = getLeadProtectorMap(headerString);
        return new LeadContext()
                .setHttpLogId(getHttpLogId(leadProtectorMap))
                .setMerchantId(getMerchantId(leadProtectorMap))
                .setTraceId(getTraceId(leadProtectorMap));
    }

    /**
     * 获取上下文
     *
     * @param leadProtectorMap
     * @return
     */
    @Deprecated
    public static LeadContext getContext(Map<String, String> leadProtectorMap){
        return new LeadContext()
                .setHttpLogId(getHttpLogId(leadProtectorMap))
                .setMerchantId(getMerchantId(leadProtectorMap))
                .setTraceId(getTraceId(leadProtectorMap));
    }

    /**
     * 获取上下文
     *
     * @return
     */
    public static LeadContext getContext(){
        // The first three getters store any generated httpLogId, traceId or merchantId into MDC as
        // a side effect. Device-Id is not part of the context.
        return new LeadContext()
                .setHttpLogId(getHttpLogId())
                .setTraceId(getTraceId())
                .setMerchantId(getMerchantId())
                .setFullUri(getFullUri())
                .setClientType(getClientType())
                .setClientVersion(getClientVersion());
    }

    /**
     * 设置上下文
     *
     * @param context
     * @return
     */
    public static LeadContext putContext(LeadContext context){
        // Overwrites all six MDC keys, including those the context leaves null.
        MDC.put("httpLogId", context.getHttpLogId());
        // Because MDC is thread-local, passing a context from getContext() here on another thread
        // copies these six values to that thread.
        MDC.put("traceId", context.getTraceId());
        MDC.put("merchantId", context.getMerchantId());
        MDC.put("fullUri", context.getFullUri());
        MDC.put("device.type", context.getClientType());
        MDC.put("version", context.getClientVersion());
        return context;
    }

    /**
     * 获取ICBC协议列表内容
     *
     * @return
     */
    public static List<LinkItem> getIcbcProtocolList(){
        // Builds a new single-item list on every call, with the PDF address passed through
        // UrlUtil.formatPdfUrl.
        return CollUtil.toList(
                LinkItem.builder()
                        .label("示例资管直连工商银行收款服务协议")
                        .url(UrlUtil.formatPdfUrl("https://admin.portal.example/opt/upload/fdps/Agreement/RISK/示例资管直连工商银行收款服务协议.pdf"))
                        .build()
        );
    }
}
