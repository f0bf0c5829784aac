/*
 * Identifies which kind of identifier a personal message is addressed by: a back-office user id, a
 * member id or an identity card number.
 */
package com.syreno.fund.base.common.basic.cons.admin;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

import java.util.Arrays;

/**
 * <p>描述: 消息身份证类型枚举 </p>
 *
 */
public enum MessageIdType implements TypeApi<Integer> {

  /** 后勤id */
  USER_ID(-8, "后勤用户id"),

  /** 会员id */
  ACCOUNT_ID(-9, "会员id"),

  /** 身份证 */
  ID_NO(0, "身份证");


  private final Integer code;
  private final String name;

  MessageIdType(Integer code, String name) {
    this.code = code;
    this.name = name;
  }

  /**
   * Compares the unboxed code against each constant; anything unmatched falls back to ID_NO, so
   * match(-9) gives ACCOUNT_ID and match(5) gives ID_NO.
   */
  public static MessageIdType match(int code) {
    return Arrays.stream(values()).filter(t -> t.code == code).findFirst().orElse(ID_NO);
  }

  @Override
  public Integer getCode() {
    return this.code;
  }

  @Override
  public String getName() {
    return this.name;
  }
}
