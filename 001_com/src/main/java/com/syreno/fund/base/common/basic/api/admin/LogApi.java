/*
 * Contract for recording framework logs in batches: Dubbo call records, transaction records from
 * datasources and connection-pool records. Each method takes a list of the matching request
 * objects.
 */
package com.syreno.fund.base.common.basic.api.admin;

import com.syreno.fund.base.common.basic.request.frame.DatasourceLogRequest;
import com.syreno.fund.base.common.basic.request.frame.DatasourcePoolLogRequest;
import com.syreno.fund.base.common.basic.request.frame.DubboLogRequest;

import java.util.List;

public interface LogApi {


    /**
     * dubbo调用日志记录
     *
     * @param requestDubboList
     */
    void recordDubboLog(final List<DubboLogRequest> requestDubboList);

    /**
     * 事务日志记录
     *
     * @param datasourceLogList
     */
    void recordDatasourceLog(final List<DatasourceLogRequest> datasourceLogList);

    /**
     * 连接池日志记录
     *
     * @param requestDatasourcePoolList
     */
    void recordDatasourcePoolLog(final List<DatasourcePoolLogRequest> requestDatasourcePoolList);

}
