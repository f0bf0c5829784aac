/*
 * Carries per-request context: an HTTP log id, a trace id, a merchant id, the full URI, and the
 * client type and version. Setters return this, so a context can be filled in one chained
 * expression. equals and hashCode use all six fields, so contexts with the same values compare
 * equal and hash alike.
 */
package com.syreno.fund.base.common.basic.model.frame;

import java.io.Serializable;

public class LeadContext implements Serializable {
    /**
     * Fixed serialization id; changing it breaks deserializing instances written under the old
     * value.
     */
    private static final long serialVersionUID = 207098534667202842L;
    /**
     * http请求日志id
     */
    private String httpLogId;
    /**
     * 链路id
     */
    private String traceId;
    /**
     * 商户号
     */
    private String merchantId;
    /**
     * 全路经
     */
    private String fullUri;
    /**
     * 客户端类型
     */
    private String clientType;
    /**
     * 客户端版本
     */
    private String clientVersion;


    public String getHttpLogId() {
        return this.httpLogId;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public String getFullUri() {
        return this.fullUri;
    }

    public String getClientType() {
        return this.clientType;
    }

    public String getClientVersion() {
        return this.clientVersion;
    }

    /**
     * Returns the same instance, not a copy, so new LeadContext().setTraceId(t).setMerchantId(m)
     * fills one object.
     */
    public LeadContext setHttpLogId(final String httpLogId) {
        this.httpLogId = httpLogId;
        return this;
    }

    public LeadContext setTraceId(final String traceId) {
        this.traceId = traceId;
        return this;
    }

    public LeadContext setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public LeadContext setFullUri(final String fullUri) {
        this.fullUri = fullUri;
        return this;
    }

    public LeadContext setClientType(final String clientType) {
        this.clientType = clientType;
        return this;
    }

    public LeadContext setClientVersion(final String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    /**
     * Compares the six fields in declaration order and stops at the first mismatch; a null field
     * matches only another null, so a context differing only in clientVersion is unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LeadContext)) return false;
        final LeadContext other = (LeadContext) o;
        // canEqual lets a subclass that overrides it decline equality, keeping the result the same
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$httpLogId = this.getHttpLogId();
        final Object other$httpLogId = other.getHttpLogId();
        if (this$httpLogId == null ? other$httpLogId != null : !this$httpLogId.equals(other$httpLogId)) return false;
        final Object this$traceId = this.getTraceId();
        final Object other$traceId = other.getTraceId();
        if (this$traceId == null ? other$traceId != null : !this$traceId.equals(other$traceId)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$fullUri = this.getFullUri();
        final Object other$fullUri = other.getFullUri();
        if (this$fullUri == null ? other$fullUri != null : !this$fullUri.equals(other$fullUri)) return false;
        final Object this$clientType = this.getClientType();
        final Object other$clientType = other.getClientType();
        if (this$clientType == null ? other$clientType != null : !this$clientType.equals(other$clientType))
            return false;
        final Object this$clientVersion = this.getClientVersion();
        final Object other$clientVersion = other.getClientVersion();
        if (this$clientVersion == null ? other$clientVersion != null : !this$clientVersion.equals(other$clientVersion))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LeadContext;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds its hash, or 43 for null. An
     * all-null context goes 1, 102, 6061, 357642 over the first three fields and keeps going, with
     * int overflow wrapping silently. Mutating a field while the context is stored in a HashSet or
     * as a HashMap key changes this value.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $httpLogId = this.getHttpLogId();
        result = result * PRIME + ($httpLogId == null ? 43 : $httpLogId.hashCode());
        final Object $traceId = this.getTraceId();
        result = result * PRIME + ($traceId == null ? 43 : $traceId.hashCode());
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $fullUri = this.getFullUri();
        result = result * PRIME + ($fullUri == null ? 43 : $fullUri.hashCode());
        final Object $clientType = this.getClientType();
        result = result * PRIME + ($clientType == null ? 43 : $clientType.hashCode());
        final Object $clientVersion = this.getClientVersion();
        result = result * PRIME + ($clientVersion == null ? 43 : $clientVersion.hashCode());
        return result;
    }

    public String toString() {
        // super.toString() is Object's version, which prints the class name, '@' and the hex of
        // hashCode(). Since hashCode is overridden, that part reflects the field values, so equal
        // contexts print the same text.
        return "LeadContext(super=" + super.toString() + ", httpLogId=" + this.getHttpLogId() + ", traceId=" + this.getTraceId() + ", merchantId=" + this.getMerchantId() + ", fullUri=" + this.getFullUri() + ", clientType=" + this.getClientType() + ", clientVersion=" + this.getClientVersion() + ")";
    }
}
