package com.syreno.fund.base.common.basic.api.lnt;

import com.syreno.fund.base.common.basic.request.lnt.AwardStateRequest;
import com.syreno.fund.base.common.basic.request.lnt.SendMessageRequest;
import com.syreno.fund.base.common.basic.response.lnt.AwardResponse;
import com.syreno.fund.base.common.basic.response.lnt.SendMessageResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Lnt Client
 *
 */
public interface LntApi extends Serializable {

    /**
     * send message
     *
     * @param request request
     * @return response
     */
    SendMessageResponse sendMessage(SendMessageRequest request);

    /**
     * award list by state
     *
     * @param state param
     * @return award list
     */
    List<AwardResponse> awardList(AwardStateRequest state);


}
