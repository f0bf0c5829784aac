/*
 * Holds the parameters for the 岭南通 call that @LntRequest maps to the SMS-sending method, with an
 * empty responseKey. Bean validation rejects a blank lntUserId or awardValue and a null awardType,
 * which here is an Integer rather than the String used in AwardStateRequest.
 */
package com.syreno.fund.base.common.basic.request.lnt;

import com.syreno.fund.base.common.basic.cons.lnt.LntRequest;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 岭南通接口参数
 */
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@LntRequest(appId = "your-app-id", method = "apps.leadfund.send.sms", responseKey = "")
public class SendMessageRequest implements Serializable {
    private static final long serialVersionUID = -832617448636899522L;
    /**
     * 岭南通id
     */
    @NotBlank(message = "岭南通用户id不能为空")
    private String  lntUserId;

    /**
     * 奖品类型
     */
    @NotNull(message = "奖品类型不能为空")
    private Integer awardType;

    /**
     * 奖品值
     */
    @NotBlank(message = "奖品值不能为空")
    private String  awardValue;

    /**
     * Has no constraint, so it can stay null and the request still passes validation.
     */
    private String  awardMemo;

    /**
     * Also unconstrained, like awardMemo.
     */
    private String  messageId;
}
