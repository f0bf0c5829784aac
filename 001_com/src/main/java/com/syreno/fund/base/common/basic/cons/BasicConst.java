package com.syreno.fund.base.common.basic.cons;

import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * General Basic Const Code
 *
 */
public class BasicConst {

    /**
     * prevent construct
     */
    public BasicConst() {
        // The constructor is public so that it can be declared, but any instantiation fails at
        // once with a business exception; only the static constants are meant to be used, and
        // nothing may subclass it with a working constructor because the superclass call always
        // throws.
        throw new BusinessException(ExceptionType.UTIL_CLASS_FORBID_CONSTRUCT);
    }

    /**
     * & variable default string, for do not use null
     */
    public static final String VARIABLE_DEFAULT_STRING = "";

    /**
     * & variable default number string, for null value
     */
    public static final String VARIABLE_DEFAULT_NUMBER_STRING = "--";

    /**
     * & variable split string
     */
    public static final String VARIABLE_SPLIT = "|";

    /**
     * & variable look at me string
     */
    public static final String VARIABLE_LOOK_AT_ME = "================ >>>>>>>>>>>>>>>>";

    /**
     * & variable look at me end
     */
    public static final String VARIABLE_LOOK_AT_ME_END = "<<<<<<<<<<<<<<<< ================";

    /**
     * & variable join string
     */
    public static final String VARIABLE_JOIN = "-";

    /**
     * & underline
     */
    public static final String VARIABLE_CONCAT = "_";

    /**
     * " ." variable dot string
     */
    public static final String VARIABLE_DOT = ".";

    /**
     * & new line string
     */
    public static final String VARIABLE_NEW_LINE = "\n";

    /**
     * & variable comma string
     */
    public static final String VARIABLE_COMMA = ",";

    /**
     * & variable omission string
     */
    public static final String VARIABLE_OMIT = "...";

    /**
     * & variable field map string "<|>"
     */
    public static final String VARIABLE_LOG_SPLIT = " |<|>| ";

    /**
     * uri split
     */
    public static final String VARIABLE_URI_SPLIT = "/";

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * *** * * * * * * * * * * * VARIABLE LIMIT * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * & variable affirm result step
     */
    public static final Integer VARIABLE_AFFIRM_RESULT_STEP = 99999;

    /**
     * & variable page default
     */
    public static final int VARIABLE_PAGE_DEFAULT = 1;

    /**
     * & variable page max
     */
    public static final int VARIABLE_PAGE_MAX = 999999;

    /**
     * & variable limit default
     */
    public static final int VARIABLE_LIMIT_DEFAULT = 20;

    /**
     * & variable affirm expire years
     */
    public static final int VARIABLE_AFFIRM_EXPIRE_YEARS = 3;

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * * STRING LIMIT * * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * default ip
     */
    public static final String STRING_IP_DEFAULT = "0.0.0.0";

    /**
     * unknown value
     */
    public static final String STRING_UN_KNOW = "unknow";

    /**
     * for json return
     */
    public static final String STRING_CODE = "code";

    /**
     * for json return
     */
    public static final String STRING_MESSAGE = "message";

    /**
     * for unknow chinese
     */
    public static final String STRING_UN_KNOW_ZH_CH = "未知";

    /**
     * 默认的 空字符串 类型值
     */
    public static final String STRING_STRING_NULL_VALUE = "--";

    /**
     * 默认的 金额 类型值
     */
    public static final String STRING_AMOUNT_NULL_VALUE = "--";

    /**
     * default string
     */
    public static final String STRING_DEFAULT = "default";

    /**
     * & STRING_SPACE var
     */
    public static final String STRING_SPACE = " ";

    /**
     * & STRING_NULL var
     */
    public static final String STRING_NULL = "null";

    /**
     * & STRING_ADMIN_DEVICE_ID var
     */
    public static final String STRING_ADMIN_DEVICE_ID = "0000000000000000000";

    /**
     * & STRING_DEFAULT_SALT var
     */
    public static final String STRING_DEFAULT_SALT = "0000000000000000";

    /**
     * & STRING_DEFAULT_TRACE_ID var
     */
    public static final String STRING_DEFAULT_TRACE_ID = "0000000000";

    /**
     * & STRING_FILE_DIR
     */
    public static final String STRING_FILE_DIR = "file";

    /**
     * & STRING_URI_PREFIX
     */
    public static final String STRING_URI_PREFIX = "/fund-base";

    /**
     * & STRING_PROJECT_BASH_DIR
     */
    public static final String STRING_PROJECT_BASH_DIR = "/opt/fund/base";

    /**
     * & STRING_PACKAGE_PREFIX
     */
    public static final String STRING_PACKAGE_PREFIX = "com.syreno.fund.base";

    /**
     * & STRING_FULL_RUI VAR
     */
    public static final String STRING_FULL_RUI = "fullUri";

    /**
     * & STRING_COMPANY_SERVICE_PHONE VAR
     */
    public static final String STRING_COMPANY_SERVICE_PHONE = "400-";

    /**
     * & STRING_COMPANY_SERVICE_NUMBER VAR
     */
    public static final String STRING_COMPANY_SERVICE_NUMBER = "400-000-0000";



    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * *** * * * * * * * * * * NUMBER VARIABLE * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * sign in fail lock
     */
    public static final int NUMBER_SIGN_IN_FAIL_MAX_COUNT = 6;

    /**
     * sign in fail minute
     */
    public static final int NUMBER_SIGN_IN_LOCK_MINUTE = 10;

    /**
     * & INT_UN_KNOW variable
     */
    public static final int INT_UN_KNOW = -1;

    /**
     * for network default status
     */
    public static final Integer INTEGER_HTTP_STATUS_OK = 200;

    /**
     * & LENGTH_SALT var
     */
    public static final int LENGTH_SALT = 16;

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * *** * * * * * * * * * * REQUEST KEY NAME * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * Device-Id
     */
    public static final String REQUEST_METHOD_KEY_DEVICE_ID = "Device-Id";

    /**
     * Lead-Protector
     */
    public static final String REQUEST_METHOD_KEY_LEAD_PROTECTOR = "Lead-Protector";

    /**
     * User-Agent
     */
    public static final String REQUEST_METHOD_KEY_USER_AGENT = "User-Agent";

    /**
     * " =" request header join
     */
    public static final String REQUEST_HEADER_JOIN = "=";

    /**
     * "; "request header split
     */
    public static final String REQUEST_HEADER_SPLIT = "; ";

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * IP REQUEST HEADER * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * & REQUEST_IP_HEAD_LIST var
     */
    public static final List<String> REQUEST_IP_HEAD_LIST = Arrays.asList(
            "x-forwarded-for", "proxy-client-ip", "wl-proxy-client-ip",
            "X-Real-Ip", "X-Natapp-Ip", "HTTP_X_REAL_IP");

    /**
     * & REQUEST_IP_HEAD_LIST_LENGTH var
     */
    public static final int REQUEST_IP_HEAD_LIST_LENGTH = REQUEST_IP_HEAD_LIST.size();

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * * LP ADD NAME * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * &lp add sign
     */
    public static final String LP_ADD_SIGN = "sign";

    /**
     * &lp add salt
     */
    public static final String LP_ADD_SALT = "salt";

    /**
     * &lp add service id
     */
    public static final String LP_ADD_SERVICE_ID = "service.id";

    /**
     * &lp add traceId
     */
    public static final String LP_ADD_TRACE_ID = "traceId";

    /**
     * &lp add device type
     */
    public static final String LP_ADD_DEVICE_TYPE = "device.type";

    /**
     * &lp add device info
     */
    public static final String LP_ADD_DEVICE_INFO = "device.info";

    /**
     * &lp add device client time
     */
    public static final String LP_ADD_CLIENT_TIME = "clientTime";

    /**
     * &lp add http log id
     */
    public static final String LP_ADD_HTTP_LOG_ID = "httpLogId";

    /**
     * &lp add request id
     */
    public static final String LP_ADD_REQUEST_ID = "requestId";

    /**
     * &lp add merchant id
     */
    public static final String LP_ADD_MERCHANT_ID = "merchantId";

    /**
     * &lp add client version
     */
    public static final String LP_ADD_CLIENT_VERSION = "version";

    /**
     * &lp add client type
     */
    public static final String LP_ADD_CLIENT_TYPE = "device.type";

    /**
     * &lp add uri
     */
    public static final String LP_ADD_URI = "uri";

    /**
     * &lp add version
     */
    public static final String LP_ADD_VERSION = "version";

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * *  PROPERTY KEY * * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * & PROPERTY_KEY_APPLICATION_NAME
     */
    public static final String PROPERTY_KEY_APPLICATION_NAME = "spring.application.name";

    /**
     * & PROPERTY_KEY_PROJECT_ID
     */
    public static final String PROPERTY_KEY_PROJECT_ID = "com.syreno.project.id";

    /**
     * & PROPERTY_KEY_ENGLISH_SHORT_NAME
     */
    public static final String PROPERTY_KEY_ENGLISH_SHORT_NAME = "com.syreno.english-short-name";

    /**
     * & PROPERTY_KEY_SERVER_PORT
     */
    public static final String PROPERTY_KEY_SERVER_PORT = "server.port";

    /**
     * & PROPERTY_KEY_SPRING_PROFILES_ACTIVE
     */
    public static final String PROPERTY_KEY_SPRING_PROFILES_ACTIVE = "spring.profiles.active";

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * * * * * * * * REQUEST * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * & DEFAULT_TIMEOUT var
     */
    public static final int DEFAULT_TIMEOUT = 30;

    /**
     * & DEFAULT_TIMEOUT_UNIT var
     */
    public static final TimeUnit DEFAULT_TIMEOUT_UNIT = TimeUnit.MINUTES;

    /**
     * & LONG_TIMEOUT var
     */
    public static final int LONG_TIMEOUT = 24;

    /**
     * & LONG_TIMEOUT_UNIT var
     */
    public static final TimeUnit LONG_TIMEOUT_UNIT = TimeUnit.HOURS;



    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * BATCH INSERT LIMIT * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * & MAX_BATCH_SIZE var
     */
    public static final long MAX_BATCH_SIZE = 512;

    /**
     * 512 KB
     */
    public static final int MAX_LOG_BYTES = 1024 * 512;

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * ENCRYPT LY LIMIT * * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * &ENCRYPT_LV_KEY_LENGTH var
     */
    public static final int ENCRYPT_LV_KEY_LENGTH = 16;

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * LOG TO SLOW NUMBER * * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * black list type
     */
    public static final List<Class<?>> BLACK_TYPE_LIST = Arrays.asList(byte[].class);

    /**
     * & SQL_TOO_SLOW_MILLIS var
     */
    public static final int SQL_TOO_SLOW_MILLIS = 800;

    /**
     * & TOO_SLOW_MILLIS var
     */
    public static final int TOO_SLOW_MILLIS = 1000;

    /******************************************************************************************************************/
    /** * * * * * * * * * * * * * * * * * * * * BRANCH  CONFIG * * * * * * * * * * * * * * * * * * * * * * * * * * * */
    /******************************************************************************************************************/

    /**
     * & BRANCH_CODE var
     */
    public static final String BRANCH_CODE = "309";

}
