package com.syreno.fund.base.common.basic.api.admin;

import com.syreno.fund.base.common.basic.response.admin.FeishuGroupMessageResponse;

import java.io.Serializable;

public interface FeishuGroupApi extends Serializable {

    /**
     * 发送内容至feishu群
     *
     * @param key        机器人key
     * @param msgContent 推送消息内容
     * @return
     */
    FeishuGroupMessageResponse sendFeishuGroup(String key, String msgContent);

    /**
     * 运营机器人
     *
     * @param msgContent 推送消息内容
     * @return
     */
    FeishuGroupMessageResponse sendFeishuGroupToOperation(String msgContent);

    /**
     * 发送内容至day7 iops feishu群
     *
     * @param msgContent 推送消息内容
     * @return
     */
    FeishuGroupMessageResponse sendFeishuGroup(String msgContent);


    /**
     * 推送feishu群K-Manager-发票预警
     *
     * @param msgContent 推送消息内容
     * @return
     */
    FeishuGroupMessageResponse sendFeishuGroupToWarning(String msgContent);

    /**
     * 推送feishu群K-Manager-发票预警
     *
     * @param msgContent 推送消息内容
     * @param atAll
     * @return
     */
    FeishuGroupMessageResponse sendFeishuGroupToWarning(String msgContent, boolean atAll);


}
