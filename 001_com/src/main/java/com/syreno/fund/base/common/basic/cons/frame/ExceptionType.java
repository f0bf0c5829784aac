/*
 * Catalogs error codes with their message text and exposes each pair through getCode and getName.
 * Codes fall into bands: 0 for no error, small negatives for framework and infrastructure
 * failures, and six- or seven-digit positives for authority checks and for business domains such
 * as product, account, share and admin. In those domains a base code ending in 0000 names the
 * domain, and the following numbers name specific cases.
 */
package com.syreno.fund.base.common.basic.cons.frame;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

/**
 * 异常编码
 */
@SuppressWarnings("all")
public enum ExceptionType implements TypeApi<Integer> {
    /**
     * Code 0 with an empty message marks the non-error case; every other entry carries message
     * text, such as the timeout notice on SERVER_ERROR.
     */
    IT_IS_NOT_A_EXCEPTION (0, ""),
    /**
     * Negative codes count down from -1 to -41 in declaration order, so the next free negative
     * code is -42.
     */
    SERVER_ERROR (-1, "网络请求超时，请稍后再试"),
    DECRYPT_FAIL (-2, "解密失败"),
    MAX_UPLOAD_SIZE (-3, "文件过大"),
    REQUEST_PARAM_VALIDATION (-4, "参数校验异常"),
    ENCRYPT_FAIL (-5, "加密失败"),
    PARAM_NOT_EXISTS (-6, "参数不存在"),
    FILE_UPLOAD_ERROR (-7, "文件上传失败"),
    NETWORK_CONNECT_ERROR (-8, "网络连接失败"),
    SERVER_NOT_EXISTS (-9, "服务器不存在"),
    SFTP_INIT_ERROR (-10, "sftp初始化失败"),
    SSH_INIT_ERROR (-11, "ssh初始化失败"),
    JSCH_SESSION_INIT_ERROR (-12, "jsch session初始化失败"),
    COMMAND_EXECUTE_ERROR (-13, "命令执行失败"),
    NOT_SFTP_SERVER (-14, "sftp服务器不存在"),
    CHILD_CLASS_FIELD_REPEAT (-15, "子类属性和父类冲突"),
    GET_ENTITY_BY_MAPPER_ERROR (-16, "动态获取entity失败"),
    MESSAGE_SEND_FAIL (-17, "信息发送失败"),
    MOBILE_NOT_ALLOW_BLANK (-18, "手机号不能为空"),
    MAIL_NOT_ALLOW_BLANK (-19, "邮件不能为空"),
    MESSAGE_TEMPLATE_PARSE_FAIL (-20, "模板解析失败"),
    SAVE_DATA_FAIL (-21, "数据保存失败"),
    CIPHER_ERROR (-22, "加解密失败"),
    TYPE_NOT_MATCH (-23, "匹配枚举失败"),
    NOT_HAVE_ANY_ENUM (-24, "枚举中无值"),
    NOT_HAVE_DEFAULT_ENUM (-25, "无默认值"),
    GET_WORK_DATE_ERROR (-26, "查询工作日失败"),
    NOT_VALID_ENV (-27, "无效的环境"),
    NOT_VALID_MODULE_TYPE (-28, "无效的模块类型"),
    NOT_SUPPORT_DS_TYPE (-29, "不支持的数据库类型"),
    NO_ARGS_CONSTRUCTOR_MISS (-30, "请提供默认的构造函数"),
    CORE_PARAM_NOT_EXISTS (-31, "核心参数为空"),
    MOBILE_OR_USERNAME_EXISTS (-32, "手机号或用户名已存在"),
    BACKUP_DATA_ERROR (-33, "数据备份失败"),
    JSON_PARSE_FAIL (-34, "json解析失败"),
    GENERATE_IMG_ERROR (-35, "图片生产异常"),
    OBJECT_IS_NULL (-36, "数据为空"),
    TOO_MANY (-37, "数据过多"),
    LOCK_ONLY_ONE_RECORD (-38, "只允许串行任务"),
    SYSTEM_BUSY (-39, "程序正在被占用，请稍后再试"),
    EXPORT_OVER_LIMIT (-40, "导出数量过大"),
    EXECUTE_ONCE_ERROR (-41, "单程序执行异常"),
    /**
     * Positive codes are not sorted: INIT_MYBATIS_ERROR and TOO_SLOW use 1000xx values placed
     * after the 200000 entries, so position in this list says nothing about numeric order.
     */
    CALL_FACADE_FAIL (70011, "调用facade服务异常"),
    AUTHORITY_NOT_LOGIN (140000, "客户未登录"),
    AUTHORITY_AUTH_ERROR (140001, "用户名或者密码错误"),
    AUTHORITY_NOT_CONFIG (140002, "未配置该接口"),
    AUTHORITY_AUTH_FAIL (140003, "权限不足"),
    AUTHORITY_SIGN_FAIL (140004, "验签失败"),
    AUTHORITY_SIGN_LOCKED (140005, "账号被锁定"),
    AUTHORITY_MODULE_NOT_ALLOWED (140006, "无权访问此模块"),
    AUTHORITY_DEVICE_INIT_ERROR (140007, "设备初始化失败"),
    AUTHORITY_OTHER_DATA_NOT_ALLOW (1400078, "您无权访问他人数据"),
    AUTHORITY_OWNER_NET_IS_BLANK (1400079, "获取网点号失败"),
    AUTHORITY_OWNER_IS_BLANK (1400080, "获取权限失败"),
    COMMON_ERROR (200000, "通用异常"),
    UTIL_CLASS_FORBID_CONSTRUCT (200001, "静态类不允许初始化"),
    INIT_MYBATIS_ERROR (100002, "mybatis初始化失败"),
    TOO_SLOW (100003, "程序处理过慢"),

    /**
     * Each domain block opens with a general entry at its base code, such as PRODUCT_ERROR at
     * 210000, and numbers its specific cases upward from base plus one, such as
     * PRODUCT_FUND_NOT_EXISTS at 210001.
     */
    PRODUCT_ERROR (210000, "产品类异常"),
    PRODUCT_FUND_NOT_EXISTS (210001, "基金不存在"),
    PRODUCT_FUND_BASE_NOT_EXISTS (210002, "FUND_BASE表基金不存在"),
    PRODUCT_FUND_COMP_AST_NOT_EXISTS (210003, "基金资产类型不存在"),

    ACCOUNT_ERROR (220000, "账户类异常"),
    ACCOUNT_LACK (220001, "账户信息缺失"),
    ACCOUNT_PARAM (220002, "交易账号缺失"),
    ACCOUNT_CANNOT_MODIFY_CONFIRM (220003, "存在在途开户申请"),
    ACCOUNT_CANNOT_MODIFY_AUDIT (220003, "存在未复核账户申请"),
    FUND_ACCOUNT_NOT_EXISTS (220004, "账户资料修改基金账号缺失"),
    FUND_RESERVE_NOT_EXISTS (220005, "尾随码缺失"),
    FUND_ACCOUNT_ALREADY_EXISTS (220006, "基金账号已存在"),
    ACCOUNT_PERSON_NOT_EXIST (220007, "人员信息不存在"),
    ACCOUNT_COUNTER_STOP (220008, "柜台停柜"),
    ACCOUNT_REQUESTED (220009, "已存在申请"),
    /**
     * Blocks advance by 10000 per domain: share is 230000, trade 240000, direct 250000 and admin
     * 260000, continuing up to 330000.
     */
    SHARE_ERROR (230000, "份额类异常"),
    SHARE_ASSET_MI_ME_ALL_NULL (230001, "会员号和手机号不能都为空"),
    SHARE_FUND_HOLD_NULL (230002, "基金持仓详情为空"),
    TRADE_ERROR (240000, "交易类异常"),
    DIRECT_ERROR (250000, "外贸信托类异常"),
    DIRECT_REQUEST_PARAM_DATE_NULL (250001, "日期不能为空"),
    ADMIN_ERROR (260000, "后勤类异常（admin）"),
    /**
     * Messages are fixed text; ADMIN_USER_PASSWORD_PATTERN_ERROR states the 8-20 length rule only
     * in its message, and nothing in this enum enforces that rule.
     */
    ADMIN_USER_PASSWORD_NOT_MATCH(260001, "原始密码错误"),
    ADMIN_USER_PASSWORD_IS_SAME(260002, "原始密码与新密码不能相同"),
    ADMIN_USER_PASSWORD_IS_BLANK(260003, "密码不能为空"),
    ADMIN_USER_PASSWORD_HISTORY_TOO_MANY(260004, "历史密码重复次数过多"),
    ADMIN_USER_PASSWORD_PATTERN_ERROR(260005, "密码长度应该在8-20"),
    ADMIN_USER_BY_DEVICE_NOT_FOUND(260006, "查询用户失败"),
    ADMIN_MOBILE_ALREADY_EXISTS(260007, "手机号已存在"),
    ADMIN_ROLE_NAME_ALREADY_EXISTS(260008, "角色名称已经存在"),
    ADMIN_ROLE_ALREADY_USED(260009, "角色已关联账户"),
    VOUCHER_ERROR (270000, "凭证类异常"),
    TASK_ERROR (280000, "定时任务类异常"),
    FIMS_ERROR (290000, "机构\"慧\"异常"),
    WC_ERROR (300000, "微信公众号异常"),
    MP_ERROR (310000, "微信小程序异常"),
    MP_ACCOUNT_NOT_SIGN_IN (310001, "小程序用户未登录"),
    DC_CALL_FAIL (320000, "调用数据中心服务异常"),
    LNT_CALL_FAIL (330000, "调用岭南通服务异常");
    /**
     * 编码
     */
    private final Integer code;
    /**
     * 名称
     */
    private final String name;

    /**
     * 私有化构造函数
     * @param code 编码
     * @param name 名称
     */
    @SuppressWarnings("all")
    private ExceptionType (Integer code, String name) {
        // Codes are boxed Integer values, so compare them with equals or unbox them first, because
        // == on two Integer objects outside the small cached range compares references.
        this.code = code;
        this.name = name;
    }

    @Override
    public Integer getCode () {
        return code;
    }

    @Override
    public String getName () {
        return name;
    }
}
