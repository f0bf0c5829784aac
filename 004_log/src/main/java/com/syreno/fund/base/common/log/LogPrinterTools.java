/*
 * Static helpers that write one log line per call through a supplied SLF4J Logger, each line being
 * the toString of a LogInfo built with its builder. The short overloads read the service and
 * operator from the stack frame of whoever called them, taking the class short name and the method
 * name, and pass them to the long overloads. The long overloads null-default service and operator
 * and log at info, warn or debug. Start entries carry request data, end entries add a cost time,
 * info entries carry a message capped at 1000 characters, and object entries carry a name plus the
 * object. One printInfo overload also records a stop in a TimeStopBean after logging.
 */
package com.syreno.fund.base.common.log;

import org.slf4j.Logger;

/**
* @ClassName: LogPrinterTools
* @Description: 日志打印工具
*/
public class LogPrinterTools {

    /**
     * Cap in characters used by cutString for free-text messages and for getLogObject's result; a
     * 1500-character message is logged as its first 1000 characters.
     */
    private final static int MAX_INFO_SIZE = 1000;

    public static void printStart(Logger logger, String traceId, Object req) {
        // Frame [2] of the current thread's stack is this method's caller, since [0] is
        // getStackTrace and [1] is printStart itself. So this overload must be called directly
        // from the code being logged; calling it through another helper would report that helper's
        // class and method instead. The same holds for every short overload here. For example, a
        // caller a.b.OrderService.create yields service "OrderService" and operator "create".
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();
        printStart(logger, traceId, service, operator, req);
    }

    public static void warnStart(Logger logger, String traceId, Object req) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();
        warnStart(logger, traceId, service, operator, req);
    }

    /**
     * Full form used by the short overloads. Service and operator go through defaultStr so the
     * builder never receives null for them, while traceId and data are passed as given.
     */
    public static void printStart(Logger logger, String traceId, String service, String operator, Object data) {
        logger.info(LogInfo.builder().traceId(traceId).service(defaultStr(service)).operator(defaultStr(operator)).data(data).build().toString());
    }

    public static void warnStart(Logger logger, String traceId, String service, String operator, Object data) {
        logger.warn(LogInfo.builder().traceId(traceId).service(defaultStr(service)).operator(defaultStr(operator)).data(data).build().toString());
    }

    public static void printEnd(Logger logger, String traceId, Object resp, long costTime) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();
        // The primitive costTime is boxed to Long here, and the six-argument form takes it before
        // the data argument, unlike this signature.
        printEnd(logger, traceId, service, operator, costTime, resp);
    }

    public static void warnEnd(Logger logger, String traceId, Object resp, long costTime) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();
        warnEnd(logger, traceId, service, operator, costTime, resp);
    }

    public static void printEnd(Logger logger, String traceId, String service, String operator, Long costTime, Object data) {
        // Same fields as the start line plus costTime; a null costTime from a direct caller
        // reaches the builder unchanged.
        logger.info(LogInfo.builder().traceId(traceId).service(defaultStr(service)).operator(defaultStr(operator)).data(data).costTime(costTime).build().toString());
    }

    public static void warnEnd(Logger logger, String traceId, String service, String operator, Long costTime, Object data) {
        logger.warn(LogInfo.builder().traceId(traceId).service(defaultStr(service)).operator(defaultStr(operator)).data(data).costTime(costTime).build().toString());
    }

    public static void printInfo(Logger logger, String traceId, String info) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();

        // The five-argument form takes service and operator before traceId, so the arguments are
        // reordered here.
        printInfo(logger, service, operator, traceId, info);
    }

    public static void printInfo(Logger logger, String traceId, String info, TimeStopBean timeStop) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();

        // The line is logged first, and then a stop named by the full, untruncated info is
        // recorded, so the stop's time includes the logging call. timeStop must be non-null, or
        // the call throws NullPointerException after the line is already written.
        printInfo(logger, service, operator, traceId, info);
        timeStop.addStop(info);
    }

    public static void warnInfo(Logger logger, String traceId, String info) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();

        warnInfo(logger, service, operator, traceId, info);
    }

    public static void printInfo(Logger logger, String service, String operator, String traceId, String info) {
        // Truncation happens before the builder; a null info stays null because cutString returns
        // it as is.
        info = cutString(info, MAX_INFO_SIZE);
        logger.info(LogInfo.builder().traceId(traceId).service(defaultStr(service)).operator(defaultStr(operator)).msg(info).build().toString());
    }

    public static void warnInfo(Logger logger, String service, String operator, String traceId, String info) {
        info = cutString(info, MAX_INFO_SIZE);
        logger.warn(LogInfo.builder().traceId(traceId).service(defaultStr(service)).operator(defaultStr(operator)).msg(info).build().toString());
    }

    /**
    * 对象转为日志字符串，超长截断
    *
    * @param  @param obj
    * @return String
    */
    public static String getLogObject(Object obj) {
        String infoStr = "";
        // A null obj becomes a fresh Object, so the result is Object's default toString (class
        // name and hash) rather than "null". A String is used directly and anything else goes
        // through toString, then the result is cut to MAX_INFO_SIZE.
        obj = defaultObj(obj);
        if (obj instanceof String) {
            infoStr = (String) obj;
        } else {
            infoStr = obj.toString();
        }
        infoStr = cutString(infoStr, MAX_INFO_SIZE);
        return infoStr;
    }

    /**
    * 打印对象信息
    *
    * @param  @param logger
    * @param  @param traceId
    * @param  @param name
    * @param  @param obj
    * @return void
    */
    public static void printObject(Logger logger, String traceId, String name, Object obj) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();

        printObject(logger, service, operator, traceId, name, obj);
    }

    /**
    * 打印对象信息
    *
    * @param  @param logger
    * @param  @param service
    * @param  @param operator
    * @param  @param traceId
    * @param  @param name
    * @param  @param obj
    * @return void
    */
    public static void printObject(Logger logger, String service, String operator, String traceId, String name, Object obj) {
        String infoStr = "";
        obj = defaultObj(obj);
        if (obj instanceof String) {
            infoStr = (String) obj;
        } else {
            infoStr = obj.toString();
        }
        infoStr = cutString(infoStr, MAX_INFO_SIZE);

        // Here obj is the value after null replacement, so a null argument is logged as a bare
        // Object; name becomes the message and the object itself the data.
        logger.info(LogInfo.builder()
                .traceId(traceId).service(defaultStr(service)).operator(defaultStr(operator)).msg(name)
                .data(obj).build().toString());
    }

    /**
    * 打印对象信息
    *
    * @param  @param logger
    * @param  @param traceId
    * @param  @param name
    * @param  @param obj
    * @return void
    */
    public static void warnObject(Logger logger, String traceId, String name, Object obj) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();

        warnObject(logger, service, operator, traceId, name, obj);
    }

    /**
    * 打印对象信息
    *
    * @param  @param logger
    * @param  @param service
    * @param  @param operator
    * @param  @param traceId
    * @param  @param name
    * @param  @param obj
    * @return void
    */
    public static void warnObject(Logger logger, String service, String operator, String traceId,
                                  String name, Object obj) {
        String infoStr = "";
        obj = defaultObj(obj);
        if (obj instanceof String) {
            infoStr = (String) obj;
        } else {
            infoStr = obj.toString();
        }
        infoStr = cutString(infoStr, MAX_INFO_SIZE);

        logger.warn(LogInfo.builder().traceId(traceId)
                .service(defaultStr(service)).operator(defaultStr(operator)).msg(name)
                .data(obj).build().toString());
    }

    /**
    * 打印对象信息
    *
    * @param  @param logger
    * @param  @param traceId
    * @param  @param name
    * @param  @param obj
    * @return void
    */
    public static void debugObject(Logger logger, String traceId, String name, Object obj) {
        String service = getShortName(Thread.currentThread().getStackTrace()[2].getClassName());
        String operator = Thread.currentThread().getStackTrace()[2].getMethodName();

        debugObject(logger, service, operator, traceId, name, obj);
    }

    /**
    * 打印对象信息
    *
    * @param  @param logger
    * @param  @param service
    * @param  @param operator
    * @param  @param traceId
    * @param  @param name
    * @param  @param obj
    * @return void
    */
    public static void debugObject(Logger logger, String service, String operator,
                                   String traceId, String name, Object obj) {
        String infoStr = "";
        obj = defaultObj(obj);
        if (obj instanceof String) {
            infoStr = (String) obj;
        } else {
            infoStr = obj.toString();
        }
        infoStr = cutString(infoStr, MAX_INFO_SIZE);

        // Debug-level counterpart of printObject; the LogInfo string is built before logger.debug
        // is called.
        logger.debug(LogInfo.builder().traceId(traceId)
                .service(defaultStr(service)).operator(defaultStr(operator))
                .msg(name).data(obj)
                .build().toString());
    }

    /**
     * Strips the package, so "a.b.Service" gives "Service" and a nested "a.b.Outer$Inner" gives
     * "Outer$Inner". With no dot, or a dot only at index 0, the name is returned whole; null gives
     * "".
     */
    private static String getShortName(String className) {
        if (className == null) {
            return "";
        }

        int index = className.lastIndexOf(".");
        if (index > 0) {
            return className.substring(index + 1);
        }
        return className;
    }

    private static String defaultStr(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

    private static Object defaultObj(Object obj) {
        if (obj == null) {
            return new Object();
        }
        return obj;
    }

    /**
     * Returns null for null and the string itself when it is up to maxLen long. Longer strings
     * keep only their first maxLen characters, counted in UTF-16 units as String.length counts
     * them.
     */
    private static String cutString(String str, int maxLen) {
        if (str == null)
            return str;
        if (str.length() <= maxLen)
            return str;
        return str.substring(0, maxLen);
    }


}
