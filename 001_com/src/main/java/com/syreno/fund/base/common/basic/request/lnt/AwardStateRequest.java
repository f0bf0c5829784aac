/*
 * Holds the parameters for the 岭南通 call that @LntRequest ties to the award-list method, whose
 * reply is read under the awardList key. Only lntUserId is checked, through @NotBlank when bean
 * validation runs, so awardType and awardValue may stay null.
 */
package com.syreno.fund.base.common.basic.request.lnt;

import com.syreno.fund.base.common.basic.cons.lnt.LntRequest;

import jakarta.validation.constraints.NotBlank;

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
@LntRequest(appId = "your-app-id", method = "apps.leadfund.user.award.list", responseKey = "awardList")
public class AwardStateRequest implements Serializable {
    /**
     * Same value as in SendMessageRequest; serialization also checks the class name, so the two do
     * not clash.
     */
    private static final long serialVersionUID = -832617448636899522L;
    /**
     * 岭南通id
     */
    @NotBlank(message = "岭南通用户id不能为空")
    private String  lntUserId;

    /**
     * 奖品类型
     */
    private String  awardType;
    /**
     * 奖品值
     */
    private String  awardValue;
}
