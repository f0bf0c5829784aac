/*
 * Serves the same Git information HTML as the Jakarta controller, but on the older javax servlet
 * API.
 */
package com.syreno.fund.base.common.web.controller;

import com.syreno.fund.base.common.basic.cons.BasicConst;
import com.syreno.fund.base.common.web.util.GitUtil;

import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * These conditions are the mirror of the Jakarta controller's. If both servlet APIs are present,
 * or neither is, no controller is registered.
 */
@Slf4j
@RestController
@RequestMapping(value = "/lead-common")
@ConditionalOnClass(name = "javax.servlet.http.HttpServletRequest")
@ConditionalOnMissingClass("jakarta.servlet.http.HttpServletRequest")
public class CommonJdk8Controller {

    /**
     * This is the same /lead-common/git-info path, so loading both controllers together would give
     * one path two handlers.
     */
    @GetMapping(value = "git-info")
    public ResponseEntity<String> gitInfo(HttpServletResponse resp) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Without the text/html content type, clients would not treat the returned markup as a
        // page.
        httpHeaders.setContentType(MediaType.TEXT_HTML);
        // The body is the markup built by GitUtil, and the status code comes from the shared
        // constant as an int.
        return new ResponseEntity<String>(GitUtil.html(), httpHeaders, BasicConst.INTEGER_HTTP_STATUS_OK.intValue());
    }
}
