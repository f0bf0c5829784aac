/*
 * Holds the common fields of a templated message request: a template code with its parameter map,
 * a delivery-type value, and the identifier type and number of a personal recipient. Setters and
 * addTemplateParam return the instance so calls can be chained, and equals, hashCode and toString
 * cover all five fields.
 */
package com.syreno.fund.base.common.basic.cons.admin;

import jakarta.validation.constraints.NotBlank;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述: 模板消息参数基类 </p>
 *
 */
@NoArgsConstructor
public abstract class MessageAbstractRequest implements Serializable {


  private static final long serialVersionUID = -8818144272163990410L;

  /** 模版编号 */
  @NotBlank(message = "模板编号不能为空")
  private String templateCode;

  /** 模版参数 */
  private Map<String, Object> templateParams = new HashMap<>(8);

  /** 消息发送类 */
  private long sendType;


  /** 个人消息身份证类型 */
  private int idType;


  /** 个人消息身份证 */
  private String idNo;


  public MessageAbstractRequest(String templateCode) {
    this.templateCode = templateCode;
  }

  public MessageAbstractRequest(String templateCode, long sendType) {
    this.templateCode = templateCode;
    this.sendType = sendType;
  }


  /**
   * Writes into the current map, so a key added twice keeps the last value; it requires that
   * setTemplateParams has not replaced the map with null.
   */
  public MessageAbstractRequest addTemplateParam(String key, Object val){
    this.templateParams.put(key,val);
    return this;
  }

  public String getTemplateCode() {
    return templateCode;
  }

  public Map<String, Object> getTemplateParams() {
    return templateParams;
  }

  public long getSendType() {
    return sendType;
  }

  public int getIdType() {
    return idType;
  }

  public String getIdNo() {
    return idNo;
  }

  public MessageAbstractRequest setTemplateCode(final String templateCode) {
    this.templateCode = templateCode;
    return this;
  }

  /**
   * Stores the given map reference itself, so later changes made by the caller show through this
   * request.
   */
  public MessageAbstractRequest setTemplateParams(final Map<String, Object> templateParams) {
    this.templateParams = templateParams;
    return this;
  }

  /**
   * A long, the same type MessageSendType.match reads as a channel bitmask.
   */
  public MessageAbstractRequest setSendType(final long sendType) {
    this.sendType = sendType;
    return this;
  }

  public MessageAbstractRequest setIdType(final int idType) {
    this.idType = idType;
    return this;
  }

  public MessageAbstractRequest setIdNo(final String idNo) {
    this.idNo = idNo;
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MessageAbstractRequest)) {
      return false;
    }
    final MessageAbstractRequest other = (MessageAbstractRequest) o;
    // canEqual lets a subclass that overrides it refuse equality with a plain instance, keeping
    // equals symmetric across the hierarchy.
    if (!other.canEqual(this)) {
      return false;
    }
    // Primitive fields are compared first; the three object fields below treat two nulls as equal.
    if (this.getSendType() != other.getSendType()) {
      return false;
    }
    if (this.getIdType() != other.getIdType()) {
      return false;
    }
    final Object this$templateCode = this.getTemplateCode();
    final Object other$templateCode = other.getTemplateCode();
    if (this$templateCode == null ? other$templateCode != null
        : !this$templateCode.equals(other$templateCode)) {
      return false;
    }
    final Object this$templateParams = this.getTemplateParams();
    final Object other$templateParams = other.getTemplateParams();
    if (this$templateParams == null ? other$templateParams != null
        : !this$templateParams.equals(other$templateParams)) {
      return false;
    }
    final Object this$idNo = this.getIdNo();
    final Object other$idNo = other.getIdNo();
    if (this$idNo == null ? other$idNo != null : !this$idNo.equals(other$idNo)) {
      return false;
    }
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof MessageAbstractRequest;
  }

  @Override
  public int hashCode() {
    // Folds each field into the result with multiplier 59, using 43 for a null object field.
    final int PRIME = 59;
    int result = 1;
    final long $sendType = this.getSendType();
    // XORs the high 32 bits of the long with its low bits so both halves affect the int; sendType
    // 4 contributes 4.
    result = result * PRIME + (int) ($sendType >>> 32 ^ $sendType);
    result = result * PRIME + this.getIdType();
    final Object $templateCode = this.getTemplateCode();
    result = result * PRIME + ($templateCode == null ? 43 : $templateCode.hashCode());
    final Object $templateParams = this.getTemplateParams();
    result = result * PRIME + ($templateParams == null ? 43 : $templateParams.hashCode());
    final Object $idNo = this.getIdNo();
    result = result * PRIME + ($idNo == null ? 43 : $idNo.hashCode());
    return result;
  }

  /**
   * Prints idNo and the whole parameter map as they are.
   */
  @Override
  public String toString() {
    return "MessageAbstractRequest(templateCode=" + this.getTemplateCode() + ", templateParams=" + this.getTemplateParams() + ", sendType=" + this.getSendType() + ", idType=" + this.getIdType() + ", idNo=" + this.getIdNo() + ")";
  }
}
