/*
 * Gathers the outcome of one Dubbo call for logging. It holds which type the response's success,
 * code and message fields have, the raw values read from them, Boolean flags for whether the code
 * and the success value were correct, any BaseException, and whether the logging side is the
 * consumer. Every setter returns this, so a model can be filled in one chained expression. equals
 * and hashCode cover all ten fields with the three Boolean flags checked first, and toString lists
 * them in declaration order.
 */
package com.syreno.fund.base.common.basic.model.frame;

import com.syreno.fund.base.common.basic.exec.BaseException;

import java.io.Serializable;

/**
 * dubbo相关日志model,处理结果统一放这里
 *
 */
public class DubboLogModel implements Serializable {
    /**
     * Fixed serialization id: changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7486371431635905385L;
    /**
     * 返回值中返回是否成功的字段,该字段是什么类型
     */
    private String responseSuccessType;
    /**
     * 返回值中返回响应码 的字段,该字段是什么类型
     */
    private String responseCodeType;
    /**
     * 返回值中返回响应消息 的字段,该字段是什么类型
     */
    private String responseMsgType;
    /**
     * 响应码
     */
    private String responseCode;
    /**
     * 响应码是否正确
     */
    private Boolean responseCodeOk;
    /**
     * 是否成功
     */
    private String responseSuccess;
    /**
     * 是否成功
     */
    private Boolean responseSuccessOk;
    /**
     * 响应消息
     */
    private String responseMsg;
    /**
     * 异常信息
     */
    private BaseException exception;
    /**
     * 是不是消费者
     */
    private Boolean consumer;

    public String getResponseSuccessType() {
        return this.responseSuccessType;
    }

    public String getResponseCodeType() {
        return this.responseCodeType;
    }

    public String getResponseMsgType() {
        return this.responseMsgType;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    /**
     * Returns the wrapper Boolean, so an unset flag is null rather than false; unboxing it
     * straight into a boolean throws NullPointerException in that case.
     */
    public Boolean getResponseCodeOk() {
        return this.responseCodeOk;
    }

    public String getResponseSuccess() {
        return this.responseSuccess;
    }

    public Boolean getResponseSuccessOk() {
        return this.responseSuccessOk;
    }

    public String getResponseMsg() {
        return this.responseMsg;
    }

    public BaseException getException() {
        return this.exception;
    }

    /**
     * Null when the side was never set, which equals and hashCode treat as a third state distinct
     * from TRUE and FALSE.
     */
    public Boolean getConsumer() {
        return this.consumer;
    }

    /**
     * Returns this to allow chaining, e.g. new
     * DubboLogModel().setResponseCode(code).setResponseCodeOk(ok).setConsumer(true). Because these
     * setters are not void, standard java.beans introspection may not recognise them as property
     * writers.
     */
    public DubboLogModel setResponseSuccessType(final String responseSuccessType) {
        this.responseSuccessType = responseSuccessType;
        return this;
    }

    public DubboLogModel setResponseCodeType(final String responseCodeType) {
        this.responseCodeType = responseCodeType;
        return this;
    }

    public DubboLogModel setResponseMsgType(final String responseMsgType) {
        this.responseMsgType = responseMsgType;
        return this;
    }

    public DubboLogModel setResponseCode(final String responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    /**
     * Stores the flag exactly as passed; this class does not derive it from responseCode, so the
     * two can disagree unless the caller keeps them in step.
     */
    public DubboLogModel setResponseCodeOk(final Boolean responseCodeOk) {
        this.responseCodeOk = responseCodeOk;
        return this;
    }

    public DubboLogModel setResponseSuccess(final String responseSuccess) {
        this.responseSuccess = responseSuccess;
        return this;
    }

    public DubboLogModel setResponseSuccessOk(final Boolean responseSuccessOk) {
        this.responseSuccessOk = responseSuccessOk;
        return this;
    }

    public DubboLogModel setResponseMsg(final String responseMsg) {
        this.responseMsg = responseMsg;
        return this;
    }

    /**
     * The exception is kept by reference and takes part in equals, hashCode and toString.
     */
    public DubboLogModel setException(final BaseException exception) {
        this.exception = exception;
        return this;
    }

    public DubboLogModel setConsumer(final Boolean consumer) {
        this.consumer = consumer;
        return this;
    }

    /**
     * Compares responseCodeOk, responseSuccessOk and consumer first, then the six strings, then
     * the exception, and returns false at the first mismatch; a null field matches only another
     * null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DubboLogModel)) return false;
        final DubboLogModel other = (DubboLogModel) o;
        // canEqual keeps equality symmetric when a subclass overrides it to reject plain models.
        if (!other.canEqual((Object) this)) return false;
        final Object this$responseCodeOk = this.getResponseCodeOk();
        final Object other$responseCodeOk = other.getResponseCodeOk();
        if (this$responseCodeOk == null ? other$responseCodeOk != null : !this$responseCodeOk.equals(other$responseCodeOk))
            return false;
        final Object this$responseSuccessOk = this.getResponseSuccessOk();
        final Object other$responseSuccessOk = other.getResponseSuccessOk();
        // Boolean.equals compares values, so TRUE matches TRUE from any source, but TRUE never
        // matches null.
        if (this$responseSuccessOk == null ? other$responseSuccessOk != null : !this$responseSuccessOk.equals(other$responseSuccessOk))
            return false;
        final Object this$consumer = this.getConsumer();
        final Object other$consumer = other.getConsumer();
        if (this$consumer == null ? other$consumer != null : !this$consumer.equals(other$consumer)) return false;
        final Object this$responseSuccessType = this.getResponseSuccessType();
        final Object other$responseSuccessType = other.getResponseSuccessType();
        if (this$responseSuccessType == null ? other$responseSuccessType != null : !this$responseSuccessType.equals(other$responseSuccessType))
            return false;
        final Object this$responseCodeType = this.getResponseCodeType();
        final Object other$responseCodeType = other.getResponseCodeType();
        if (this$responseCodeType == null ? other$responseCodeType != null : !this$responseCodeType.equals(other$responseCodeType))
            return false;
        final Object this$responseMsgType = this.getResponseMsgType();
        final Object other$responseMsgType = other.getResponseMsgType();
        if (this$responseMsgType == null ? other$responseMsgType != null : !this$responseMsgType.equals(other$responseMsgType))
            return false;
        final Object this$responseCode = this.getResponseCode();
        final Object other$responseCode = other.getResponseCode();
        if (this$responseCode == null ? other$responseCode != null : !this$responseCode.equals(other$responseCode))
            return false;
        final Object this$responseSuccess = this.getResponseSuccess();
        final Object other$responseSuccess = other.getResponseSuccess();
        if (this$responseSuccess == null ? other$responseSuccess != null : !this$responseSuccess.equals(other$responseSuccess))
            return false;
        final Object this$responseMsg = this.getResponseMsg();
        final Object other$responseMsg = other.getResponseMsg();
        if (this$responseMsg == null ? other$responseMsg != null : !this$responseMsg.equals(other$responseMsg))
            return false;
        final Object this$exception = this.getException();
        final Object other$exception = other.getException();
        // Delegates to BaseException's own equals; where that falls back to Object identity, two
        // models match only when they share the same exception object.
        if (this$exception == null ? other$exception != null : !this$exception.equals(other$exception)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DubboLogModel;
    }

    /**
     * Folds in the fields in the same order as equals: result starts at 1, is multiplied by 59 and
     * gains each field's hash, or 43 for null. Boolean hashes are 1231 for TRUE and 1237 for
     * FALSE, so responseCodeOk TRUE gives 1*59+1231 = 1290, while null gives 102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $responseCodeOk = this.getResponseCodeOk();
        result = result * PRIME + ($responseCodeOk == null ? 43 : $responseCodeOk.hashCode());
        final Object $responseSuccessOk = this.getResponseSuccessOk();
        result = result * PRIME + ($responseSuccessOk == null ? 43 : $responseSuccessOk.hashCode());
        final Object $consumer = this.getConsumer();
        result = result * PRIME + ($consumer == null ? 43 : $consumer.hashCode());
        final Object $responseSuccessType = this.getResponseSuccessType();
        result = result * PRIME + ($responseSuccessType == null ? 43 : $responseSuccessType.hashCode());
        final Object $responseCodeType = this.getResponseCodeType();
        result = result * PRIME + ($responseCodeType == null ? 43 : $responseCodeType.hashCode());
        final Object $responseMsgType = this.getResponseMsgType();
        result = result * PRIME + ($responseMsgType == null ? 43 : $responseMsgType.hashCode());
        final Object $responseCode = this.getResponseCode();
        result = result * PRIME + ($responseCode == null ? 43 : $responseCode.hashCode());
        final Object $responseSuccess = this.getResponseSuccess();
        result = result * PRIME + ($responseSuccess == null ? 43 : $responseSuccess.hashCode());
        final Object $responseMsg = this.getResponseMsg();
        result = result * PRIME + ($responseMsg == null ? 43 : $responseMsg.hashCode());
        final Object $exception = this.getException();
        // Changing any field, including the exception, after the model is put in a hash-based
        // collection changes this value and can make the entry unreachable.
        result = result * PRIME + ($exception == null ? 43 : $exception.hashCode());
        return result;
    }

    public String toString() {
        // Each value goes through string concatenation, so null fields print as null and the
        // exception appears through its own toString.
        return "DubboLogModel(responseSuccessType=" + this.getResponseSuccessType() + ", responseCodeType=" + this.getResponseCodeType() + ", responseMsgType=" + this.getResponseMsgType() + ", responseCode=" + this.getResponseCode() + ", responseCodeOk=" + this.getResponseCodeOk() + ", responseSuccess=" + this.getResponseSuccess() + ", responseSuccessOk=" + this.getResponseSuccessOk() + ", responseMsg=" + this.getResponseMsg() + ", exception=" + this.getException() + ", consumer=" + this.getConsumer() + ")";
    }
}
