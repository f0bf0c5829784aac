/*
 * Posts signed JSON queries to a remote data service and turns the JSON replies into typed Java
 * objects. Every request carries appKey, an upper-case MD5 token built from the current UTC date,
 * a secret and the time, a timestamp, the query conditions and an optional page number. postJson
 * sends one call, retries once on a RestClientException, and rebuilds the reply's data array as
 * the requested class. The list methods page through results: each page is one pageResult call,
 * request bean properties become conditions, and each returned object is copied into a new
 * response bean through reflection. Per-class property metadata and @DcRequest URIs are cached in
 * static concurrent maps shared by all instances.
 */
package com.syreno.fund.base.common.web.helper;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.digest.MD5;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.syreno.fund.base.common.basic.cons.dc.DcField;
import com.syreno.fund.base.common.basic.cons.dc.DcRequest;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.request.AbstractPageRequest;
import com.syreno.fund.base.common.basic.request.Page;
import com.syreno.fund.base.common.basic.response.PageResult;
import com.syreno.fund.base.common.util.DateUtil;
import com.syreno.fund.base.common.util.NumberUtil;
import com.syreno.fund.base.common.web.model.DcDailyBillAnalyze;
import com.syreno.fund.base.common.web.response.DataCenterResponse;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Slf4j
@NoArgsConstructor
public class DataCenterHelper implements Serializable {

    private static final long serialVersionUID = -213070936733167716L;

    /**
     * Cache from bean class to property metadata keyed by field name; propertyList fills each
     * entry once and reuses it on later calls from any thread or instance.
     */
    private static final Map<Class<?>, Map<String, DcBeanPropertyInfo>> BEAN_INFO_MAP = new ConcurrentHashMap<>();

    private static final Map<Class<?>, String> URI_MAP = new ConcurrentHashMap<>();

    /**
     * Both retry paths allow exactly one retry: postJson counts up from 0 and retries while the
     * count stays at or below this value, and pageResult counts down from this value and retries
     * while the count stays at or above zero.
     */
    private static final int MAX_RETRY_TIME = 1;


    /**
     * Filled by Spring using the bean with this qualifier; an instance created with new has this
     * field null, and every request method then fails.
     */
    @Autowired
    @Qualifier("dataCenterRestTemplate")
    private RestTemplate dataCenterRestTemplate;


    /**
     * Condition object for the daily bill query; getRnclDailyBill turns it into a JSONObject and
     * sends it as the conditions entry.
     */
    @Data
    @Setter
    @EqualsAndHashCode
    @AllArgsConstructor
    @NoArgsConstructor
    @Getter
    @Builder
    @ToString
    public static class DcRnclDailyRequest implements Serializable {

        private String trd_acc;

        private String biz_date;

    }


    /**
     * Sent as appKey in the body of every request built by this class.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Default for urlPrefix when the setting is absent.
     */
    public static final String URL_PREFIX = "http://203.0.113.10:8000/datacloud/0/YOUR_APP_KEY/";
    /**
     * Resource name appended to urlPrefix to form the daily bill endpoint.
     */
    public static final String URL_RNCL_DAY_BILL = "T_DWS_STMT_IVSM_VOU_DY_C";

    /**
     * The data center address, from the setting com.syreno.fund.base.data-center.url-prefix; ends
     * with a slash.
     */
    @Value("${com.syreno.fund.base.data-center.url-prefix:" + URL_PREFIX + "}")
    private String urlPrefix = URL_PREFIX;

    /**
     * The page may be null, in which case getHttpEntity leaves the page key out of the body; each
     * element of the reply's data array becomes a DcDailyBillAnalyze.
     */
    public DataCenterResponse  getRnclDailyBill(DcRnclDailyRequest request, Integer page) {
        return this.postJson(urlPrefix + URL_RNCL_DAY_BILL, DcBaseRequest.builder().condition(JSONUtil.parseObj(request)).page(page).build(), DcDailyBillAnalyze.class);
    }



    public <T> DataCenterResponse<T> postJson(String uri, DcBaseRequest request, Class<T> clazz) {
        // Public entry point; starts the retry counter at 0 so the private overload allows one
        // retry.
        return this.postJson(uri, request, clazz, 0);
    }


    private <T> DataCenterResponse<T> postJson(String uri, DcBaseRequest request, Class<T> clazz, int retryCount) {
        // The assert only runs when assertions are enabled; otherwise a null request fails with a
        // NullPointerException inside getHttpEntity, before the try block, so it is not turned
        // into a BusinessException.
        assert Objects.nonNull(request);
        long start = System.currentTimeMillis();
        // Each retry re-enters this method, so every attempt gets a new timestamp and token.
        HttpEntity<Map<String, Object>> httpEntity = getHttpEntity(request);
        try {
            // The reply is read as the raw DataCenterResponse class, so its data elements are
            // generic JSON structures, not T; the lines below rebuild them.
            DataCenterResponse<T> response = dataCenterRestTemplate.postForObject(uri, httpEntity, DataCenterResponse.class);
            String jsonStr = JSONUtil.toJsonStr(response);
            log.info("uri: {}, cost: {}ms, request: {}, response: {}",
                    uri,
                    System.currentTimeMillis() - start,
                    JSONUtil.toJsonStr(request),
                    jsonStr);
            // Round-trips the reply through a JSON string so the data array can be converted to
            // clazz; a null reply or a missing data array throws here and ends in the generic
            // catch below.
            List<T> dataList = JSONUtil.parseObj(jsonStr).getJSONArray("data").toList(clazz);
            response.setData(dataList);
            return response;
        } catch (RestClientException e) {
            // Worked count: the first call passes 0, a failure makes it 1, which is at most 1, so
            // one retry runs; a second failure makes it 2 and the call fails.
            if (++retryCount <= MAX_RETRY_TIME) {
                log.warn("connect error, now retry: {}", retryCount);
                return this.postJson(uri, request, clazz, retryCount);
            }
            log.error("uri: {}, cost: {}...", uri, System.currentTimeMillis() - start, e);
            throw new BusinessException(ExceptionType.DC_CALL_FAIL);
        } catch (Exception e) {
            log.error("uri: {}, cost: {}...", uri, System.currentTimeMillis() - start, e);
            throw new BusinessException(ExceptionType.DC_CALL_FAIL);
        }

    }


    /**
     * getHttpEntity
     *
     * @return HttpEntity<Map < String, Object>>
     */
    @SuppressWarnings("rawtypes")
    private HttpEntity getHttpEntity(DcBaseRequest request) {
        // The token and timestamp are both taken in UTC from this one instant.
        DateTime time = DateTime.now().setTimeZone(TimeZone.getTimeZone(ZoneOffset.UTC));
        // Produces the date and the time of day separated by a comma, so the split below yields
        // exactly two parts.
        String now = time.toString("yyyyMMdd,HHmmss");
        String[] keys = now.split(",");
        // Token source is date part, then the secret, then time part; the digest below is sent in
        // upper-case hex.
        String key = keys[0] + "YOUR_APP_SECRET" + keys[1];
        String token = MD5.create().digestHex(key).toUpperCase();
        // Hashtable rejects null values, so the condition must be non-null and the page is only
        // put when present.
        Map<String, Object> httpHeaderBody = new Hashtable<>();
        httpHeaderBody.put("appKey", APP_KEY);
        httpHeaderBody.put("token", token);
        // Milliseconds since the epoch, sent as a string here, while pageResult sends it as a
        // number.
        httpHeaderBody.put("timestamp", time.getTime() + "");
        httpHeaderBody.put("conditions", request.condition);
        if (request.getPage() != null) {
            httpHeaderBody.put("page", request.getPage());
        }

        // 使用HttpHeaders对象设置请求头
        HttpHeaders httpHeader = new HttpHeaders();
        httpHeader.setContentType(MediaType.APPLICATION_JSON);

        // 构建请求的HttpEntiy，body字段为一个Dictionary
        return new HttpEntity<>(httpHeaderBody, httpHeader);
    }



    /**
     * 此方法适用于返回值里面有分页需求的数据获取
     *
     * @param request       request
     * @param responseClass responseClass
     * @param <REQUEST_DATA>
     * @param <RESPONSE_DATA>
     * @return List
     */
    public <REQUEST_DATA extends Serializable, RESPONSE_DATA extends Serializable> List<RESPONSE_DATA> list(
            REQUEST_DATA request,
            Class<RESPONSE_DATA> responseClass) {
        // The uri comes from the @DcRequest annotation on the request's runtime class; an
        // unannotated class yields a null uri.
        return this.list(uri(request.getClass()), request, responseClass);
    }


    /**
     * list
     *
     * @param uri           uri
     * @param request       request
     * @param responseClass responseClass
     * @param <REQUEST_DATA>
     * @param <RESPONSE_DATA>
     * @return List
     */
    public <REQUEST_DATA extends Serializable, RESPONSE_DATA extends Serializable> List<RESPONSE_DATA> list(
            String uri,
            REQUEST_DATA request,
            Class<RESPONSE_DATA> responseClass) {
        Constructor<RESPONSE_DATA> constructor;
        try {
            // Only a public no-argument constructor is found; without one the method logs and
            // returns an empty list instead of calling the service.
            constructor = responseClass.getConstructor();
        } catch (NoSuchMethodException e) {
            log.error("no default constructor, class: {}", responseClass, e);
            return new ArrayList<>();
        }
        // Metadata is resolved once, before paging, and captured by both lambdas below.
        List<DcBeanPropertyInfo> requestBeanInfoList = propertyList(request.getClass());
        List<DcBeanPropertyInfo> responseBeanInfoList = propertyList(responseClass);
        return this.list(uri, request, (r, m) -> {
            for (DcBeanPropertyInfo t : requestBeanInfoList) {
                try {
                    // Each readable request property becomes a condition under its data-center
                    // key; a getter that throws is logged and that property is left out.
                    m.put(t.getDcField(), t.getReadMethod().invoke(r));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    log.error("set dc request data error", e);
                }
            }
        }, j -> {
            RESPONSE_DATA d;
            try {
                // A fresh bean per returned JSON object; unlike the missing-constructor case
                // above, a failing constructor aborts the whole call with a BusinessException.
                d = constructor.newInstance();
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
                log.error("init instance by no args constructor error", e);
                throw new BusinessException(ExceptionType.NO_ARGS_CONSTRUCTOR_MISS);
            }
            for (DcBeanPropertyInfo t : responseBeanInfoList) {
                // Properties absent or null in the JSON keep whatever value the constructor set.
                t.getSetValue().accept(j, d);
            }
            return d;
        });
    }


    /**
     * list方法
     *
     * @param uri              uri
     * @param request          request
     * @param requestConsumer  requestConsumer
     * @param responseFunction responseFunction
     * @param <REQUEST_DATA>
     * @param <RESPONSE_DATA>
     * @return List
     */
    public <REQUEST_DATA extends Serializable, RESPONSE_DATA extends Serializable> List<RESPONSE_DATA> list(
            String uri,
            REQUEST_DATA request,
            BiConsumer<REQUEST_DATA, Map<String, Object>> requestConsumer,
            Function<JSONObject, RESPONSE_DATA> responseFunction
    ) {
        List<RESPONSE_DATA> list = new ArrayList<>();
        // AtomicInteger lets the anonymous request read the current page number while the loop
        // advances it.
        AtomicInteger page = new AtomicInteger(1);
        long total;
        do {
            PageResult<RESPONSE_DATA> pageResult = this.pageResult(
                    uri,
                    new AbstractPageRequest<REQUEST_DATA>() {
                        private static final long serialVersionUID = 3561872189535123656L;

                        @Override
                        public Page getPage() {
                            // Page size 99999 is fixed here, but pageResult sends only the page
                            // number, so the service's own page size decides how many rows come
                            // back.
                            return new Page(page.get(), 99999);
                        }

                        @Override
                        public REQUEST_DATA getData() {
                            return request;
                        }
                    },
                    requestConsumer,
                    p -> {
                        // A reply without a data array throws inside this function, which
                        // pageResult treats as a failed call.
                        List<RESPONSE_DATA> l = p.getJSONArray("data").toList(JSONObject.class).stream()
                                .map(responseFunction).collect(Collectors.toList());
                        // When totalCount is missing the page's own size is used; on the first
                        // page that equals the list size, so the loop stops after one page.
                        return new PageResult<>(p.getInt("totalCount", l.size()), l);
                    });

            total = pageResult.getTotal();
            // An empty page ends paging even if totalCount says more rows exist.
            if (CollUtil.isEmpty(pageResult.getList())) {
                return list;
            }
            list.addAll(pageResult.getList());
            page.addAndGet(1);
        } while (total > list.size());
        return list;
    }


    private <REQUEST_DATA extends Serializable,
            REQUEST extends AbstractPageRequest<REQUEST_DATA>,
            RESPONSE_DATA extends Serializable,
            RESPONSE extends PageResult<RESPONSE_DATA>> RESPONSE pageResult(
            String uri,
            REQUEST request,
            BiConsumer<REQUEST_DATA, Map<String, Object>> requestConsumer,
            Function<JSONObject, RESPONSE> responseFunction) {
        // Starts the counter at MAX_RETRY_TIME so the overload below allows one retry.
        return pageResult(uri, request, requestConsumer, responseFunction, MAX_RETRY_TIME);
    }

    private <REQUEST_DATA extends Serializable,
            REQUEST extends AbstractPageRequest<REQUEST_DATA>,
            RESPONSE_DATA extends Serializable,
            RESPONSE extends PageResult<RESPONSE_DATA>> RESPONSE pageResult(
            String uri,
            REQUEST request,
            BiConsumer<REQUEST_DATA, Map<String, Object>> requestConsumer,
            Function<JSONObject, RESPONSE> responseFunction, int retryCount
    ) {
        long start = System.currentTimeMillis();
        DateTime timeUtc = DateTime.now().setTimeZone(TimeZone.getTimeZone(ZoneOffset.UTC));
        // The substrings below need at least 14 characters; a shorter value throws outside the try
        // block and is not retried.
        String dateTimeSimple = DateUtil.dateTimeSimple(timeUtc);
        JSONObject requestJson = new JSONObject();
        String originToken = dateTimeSimple.substring(0, 8) +
                "YOUR_APP_SECRET" +
                dateTimeSimple.substring(8, 14);
        requestJson.set("appKey", APP_KEY);
        requestJson.set("token", MD5.create().digestHex(originToken).toUpperCase());
        // Milliseconds since the epoch, sent as a number.
        requestJson.set("timestamp", timeUtc.getTime());
        JSONObject requestData = new JSONObject();
        // The caller's consumer decides which keys and values go into conditions.
        requestConsumer.accept(request.getData(), requestData);
        requestJson.set("conditions", requestData);
        // Only the page number is sent; the page size in the Page object is not.
        requestJson.set("page", request.getPage().getPage());
        // 日志中不输出令牌字段
        JSONObject requestLogJson = new JSONObject(requestJson);
        requestLogJson.remove("token");
        // 使用HttpHeaders对象设置请求头
        HttpHeaders httpHeader = new HttpHeaders();
        httpHeader.setContentType(MediaType.APPLICATION_JSON);
        // 构建请求的HttpEntiy，body字段为一个Dictionary
        HttpEntity<JSONObject> httpEntity = new HttpEntity<>(requestJson, httpHeader);
        // The uri is appended to urlPrefix, which already ends with a slash.
        String url = urlPrefix + uri;
        // Kept outside the try so the failure log can show the reply, which stays null when the
        // post itself throws.
        JSONObject responseJson = null;
        RESPONSE r;
        try {
            responseJson = dataCenterRestTemplate.postForObject(url, httpEntity, JSONObject.class);
            // Applying the mapper inside the try means a reply that cannot be mapped is retried
            // just like a network failure.
            r = responseFunction.apply(responseJson);
        } catch (Exception e) {
            // The first call passes retryCount 1, so one failure triggers exactly one retry. After
            // the retry also fails, the error is logged and a BusinessException is thrown, so
            // callers can tell a failed call from an empty result.
            if (--retryCount >= 0) {
                log.warn("get data center data error, now retry: {}", retryCount, e);
                return this.pageResult(uri, request, requestConsumer, responseFunction, retryCount);
            }
            // Uses requestLogJson so the token is kept out of the log.
            log.error("get data center data error, url: {}, cost: {}ms, request: {}, response: {}",
                    url,
                    System.currentTimeMillis() - start,
                    JSONUtil.toJsonStr(requestLogJson),
                    JSONUtil.toJsonStr(responseJson),
                    e);
            throw new BusinessException(ExceptionType.DC_CALL_FAIL);
        }
        // Success log, also without the token.
        log.info("url: {}, cost: {}ms, request: {}, response: {}",
                url,
                System.currentTimeMillis() - start,
                JSONUtil.toJsonStr(requestLogJson),
                JSONUtil.toJsonStr(responseJson));
        return r;
    }

    /**
     * 解析data center uri
     *
     * @param clazz clazz
     * @return uri
     */
    private static String uri(Class<?> clazz) {
        // Returns the annotation's uri on first lookup and the cached value afterwards; the cache
        // is shared by every instance.
        return URI_MAP.computeIfAbsent(clazz, c -> {
            DcRequest dcRequest = c.getAnnotation(DcRequest.class);
            if (null != dcRequest) {
                return dcRequest.uri();
            }
            return null;
        });
    }

    /**
     * 解析data center字段值
     *
     * @param clazz clazz
     * @return DcBeanPropertyInfo List
     */
    private static List<DcBeanPropertyInfo> propertyList(Class<?> clazz) {
        // Returns a new list of the cached values so callers cannot change the cache; the order
        // follows the HashMap and is not fixed.
        return new ArrayList<>(BEAN_INFO_MAP.computeIfAbsent(clazz, c -> {
            Map<String, DcBeanPropertyInfo> fieldMap = new HashMap<>(8);
            // 直到Object类的子级（孙子级） 向上解析
            for (Class<?> currentClass = c; !currentClass.equals(Object.class); currentClass = currentClass.getSuperclass()) {
                for (Field t : currentClass.getDeclaredFields()) {
                    // Static fields are never mapped.
                    if ((t.getModifiers() & Modifier.STATIC) > 0) {
                        continue;
                    }
                    DcField dcField = t.getAnnotation(DcField.class);
                    // Fields marked ignore are neither sent nor filled.
                    if (null != dcField && dcField.ignore()) {
                        continue;
                    }
                    Class<?> fieldType = t.getType();
                    Method readMethod;
                    try {
                        // getMethod finds only public methods, including inherited ones; the
                        // getter is tried with the get prefix and then the is prefix, and a field
                        // with neither is skipped.
                        readMethod = currentClass.getMethod("get" + StrUtil.upperFirst(t.getName()));
                    } catch (NoSuchMethodException e) {
                        try {
                            readMethod = currentClass.getMethod("is" + StrUtil.upperFirst(t.getName()));
                        } catch (NoSuchMethodException e1) {
                            log.error("reflect error, class: {}, field: {}", currentClass, t.getName(), e1);
                            continue;
                        }
                    }
                    Method writeMethod;
                    try {
                        // The setter must take exactly the field's type; otherwise the field is
                        // skipped even if it has a getter.
                        writeMethod = currentClass.getMethod("set" + StrUtil.upperFirst(t.getName()), fieldType);
                    } catch (NoSuchMethodException e) {
                        log.error("reflect error, class: {}, field: {}", currentClass, t.getName(), e);
                        continue;
                    }
                    // Without @DcField the key is the field name in lower-case snake case, so
                    // bizDate maps to biz_date; with @DcField its value is used as written.
                    String dcFieldKey = null == dcField ? StrUtil.toUnderlineCase(t.getName()).toLowerCase(Locale.ROOT) : dcField.value();
                    // Converts the annotation's default text to the field type; a field without
                    // @DcField has a null default.
                    Object defaultValue = null == dcField ? null : BeanUtil.toBean(dcField.defaultValue(), fieldType);
                    DcBeanPropertyInfo dcBeanInfo = new DcBeanPropertyInfo()
                            .setFieldName(t.getName())
                            .setFieldType(fieldType)
                            .setDcField(dcFieldKey)
                            .setDefaultValue(defaultValue)
                            .setReadMethod(readMethod)
                            .setWriteMethod(writeMethod);
                    /*
                     * 设置set值的逻辑
                     * */
                    dcBeanInfo.setSetValue((j, o) -> {
                        // A missing or null key leaves the target field untouched.
                        Object v = j.get(dcFieldKey);
                        if (null != v) {
                            try {
                                // An exact type match is written as-is; otherwise the branches
                                // convert by target type, so an int field receiving an Integer
                                // goes through the Integer branch.
                                if (fieldType.equals(v.getClass())) {
                                    writeMethod.invoke(o, v);
                                } else if (fieldType.equals(String.class)) {
                                    writeMethod.invoke(o, String.valueOf(v));
                                } else if (fieldType.equals(Integer.class) || fieldType.equals(int.class)) {
                                    writeMethod.invoke(o, NumberUtil.defaultInteger(v));
                                } else if (fieldType.equals(Double.class) || fieldType.equals(double.class)) {
                                    writeMethod.invoke(o, NumberUtil.defaultDouble(v));
                                } else if (fieldType.equals(Long.class) || fieldType.equals(long.class)) {
                                    writeMethod.invoke(o, NumberUtil.defaultLong(v));
                                } else if (fieldType.equals(Date.class)) {
                                    // Dates are parsed from the value's string form.
                                    writeMethod.invoke(o, DateUtil.parse(String.valueOf(v)));
                                } else if (fieldType.equals(BigDecimal.class)) {
                                    writeMethod.invoke(o, NumberUtil.defaultDecimal(v));
                                } else {
                                    // Any other type falls back to the JSONObject's own conversion
                                    // to the field type.
                                    writeMethod.invoke(o, j.get(dcFieldKey, fieldType));
                                }
                            } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
                                // A conversion or setter failure is logged for this field only;
                                // the other fields of the same bean are still filled.
                                log.error("set dc response data error, bean info: {}", dcBeanInfo, e);
                            }
                        }
                    });
                    fieldMap.put(t.getName(), dcBeanInfo);
                }
            }
            return fieldMap;
        }).values());
    }


    /**
     * Reflection data for one mapped property; the chained setters return this, which lets
     * propertyList build it in one expression.
     */
    @Data
    @Accessors(chain = true)
    private static class DcBeanPropertyInfo implements Serializable {

        private static final long serialVersionUID = 3147651413188679050L;

        private Method readMethod;

        private Method writeMethod;

        /**
         * Key used both in the conditions sent and in the JSON read back.
         */
        private String dcField;

        private String fieldName;

        private Class<?> fieldType;

        private Object defaultValue;

        /**
         * Takes the JSON object and the target bean and writes this property's converted value
         * into the bean.
         */
        private BiConsumer<JSONObject, Object> setValue;
    }

    @EqualsAndHashCode
    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    public static class DcBaseRequest implements Serializable {

        private static final long serialVersionUID = 1529734284527263881L;

        /**
         * Sent as conditions by getHttpEntity; it must be non-null there because the body is a
         * Hashtable.
         */
        private JSONObject condition;

        /**
         * Optional; a null page is left out of the request body.
         */
        private Integer page;

        @Builder
        public DcBaseRequest(JSONObject condition, Integer page) {
            this.condition = condition;
            this.page = page;
        }
    }


}
