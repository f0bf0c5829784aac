package com.syreno.fund.base.common.web.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.client.ExpectedCount.times;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withServerError;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import cn.hutool.json.JSONObject;

import com.syreno.fund.base.common.basic.cons.dc.DcField;
import com.syreno.fund.base.common.basic.cons.dc.DcRequest;
import com.syreno.fund.base.common.basic.cons.frame.ExceptionType;
import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.web.config.RestTemplateConfig;
import com.syreno.fund.base.common.web.model.DcDailyBillAnalyze;
import com.syreno.fund.base.common.web.response.DataCenterResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import lombok.Data;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.web.client.RestTemplateAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

class DataCenterHelperTest {

    private static final String PREFIX = "http://localhost:18000/datacloud/0/key/";

    @Data
    @DcRequest(uri = "T_ACCOUNT")
    public static class AccountQuery implements Serializable {
        @DcField("acc_no")
        private String accountNo;
        private String bizDate;
    }

    @Data
    public static class Account implements Serializable {
        @DcField("acc_no")
        private String accountNo;
        private BigDecimal holdShare;
        @DcField(ignore = true)
        private String note;
    }

    private void run(Consumer<MockRestServiceServer> expect, Consumer<DataCenterHelper> call) {
        new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(RestTemplateAutoConfiguration.class, RestTemplateConfig.class, DataCenterHelper.class))
                .withPropertyValues("com.syreno.fund.base.data-center.url-prefix=" + PREFIX)
                .run(context -> {
                    MockRestServiceServer server = MockRestServiceServer.bindTo(context.getBean("dataCenterRestTemplate", RestTemplate.class)).build();
                    expect.accept(server);
                    call.accept(context.getBean(DataCenterHelper.class));
                    server.verify();
                });
    }

    private static String page(String rows, int total) {
        return "{\"data\":[" + rows + "],\"totalCount\":" + total + "}";
    }

    @Test
    void readsTheDailyBillOfOnePage() {
        run(server -> server.expect(requestTo(PREFIX + DataCenterHelper.URL_RNCL_DAY_BILL)).andExpect(method(HttpMethod.POST))
                        .andExpect(jsonPath("$.appKey").exists()).andExpect(jsonPath("$.token").value(Matchers.matchesPattern("[0-9A-F]{32}")))
                        .andExpect(jsonPath("$.conditions.trd_acc").value("A1")).andExpect(jsonPath("$.conditions.biz_date").value("20240105"))
                        .andExpect(jsonPath("$.page").value(2))
                        .andRespond(withSuccess(page("{\"trd_acc\":\"A1\",\"fnd_cd\":\"000001\",\"hold_shr\":10.5}", 1), MediaType.APPLICATION_JSON)),
                helper -> {
                    DataCenterResponse<DcDailyBillAnalyze> response = helper.getRnclDailyBill(new DataCenterHelper.DcRnclDailyRequest("A1", "20240105"), 2);
                    assertEquals(1L, response.getTotalCount());
                    DcDailyBillAnalyze bill = response.getData().get(0);
                    assertEquals("000001", bill.getFnd_cd());
                    assertEquals(new BigDecimal("10.5"), bill.getHold_shr());
                });
    }

    @Test
    void failsAfterItsOneRetry() {
        run(server -> server.expect(times(2), requestTo(PREFIX + "T_X")).andRespond(withServerError()),
                helper -> assertEquals(ExceptionType.DC_CALL_FAIL.getCode(), assertThrows(BusinessException.class,
                        () -> helper.postJson(PREFIX + "T_X", DataCenterHelper.DcBaseRequest.builder().condition(new JSONObject()).build(), Account.class)).getCode()));
    }

    @Test
    void listsEveryPageIntoBeans() {
        AccountQuery query = new AccountQuery();
        query.setAccountNo("A1");
        query.setBizDate("20240105");
        run(server -> {
            server.expect(requestTo(PREFIX + "T_ACCOUNT")).andExpect(jsonPath("$.page").value(1))
                    .andExpect(jsonPath("$.conditions.acc_no").value("A1")).andExpect(jsonPath("$.conditions.biz_date").value("20240105"))
                    .andRespond(withSuccess(page("{\"acc_no\":\"A1\",\"hold_share\":\"1.5\",\"note\":\"x\"},{\"acc_no\":\"A2\",\"hold_share\":2}", 3), MediaType.APPLICATION_JSON));
            server.expect(requestTo(PREFIX + "T_ACCOUNT")).andExpect(jsonPath("$.page").value(2))
                    .andRespond(withSuccess(page("{\"acc_no\":\"A3\"}", 3), MediaType.APPLICATION_JSON));
        }, helper -> {
            List<Account> accounts = helper.list(query, Account.class);
            assertEquals(List.of("A1", "A2", "A3"), accounts.stream().map(Account::getAccountNo).collect(Collectors.toList()));
            assertEquals(new BigDecimal("1.5"), accounts.get(0).getHoldShare());
            assertEquals(null, accounts.get(0).getNote());
        });
        // a page that fails again after its retry fails the list, not a part of it passed as whole
        run(server -> {
            server.expect(requestTo(PREFIX + "T_ACCOUNT")).andRespond(withSuccess(page("{\"acc_no\":\"A1\"}", 3), MediaType.APPLICATION_JSON));
            server.expect(times(2), requestTo(PREFIX + "T_ACCOUNT")).andRespond(withServerError());
        }, helper -> assertEquals(ExceptionType.DC_CALL_FAIL.getCode(),
                assertThrows(BusinessException.class, () -> helper.list(query, Account.class)).getCode()));
    }
}
