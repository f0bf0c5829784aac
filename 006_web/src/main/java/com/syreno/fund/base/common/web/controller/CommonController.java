/*
 * Serves Git information as an HTML page on the Jakarta servlet API. The path, headers and body
 * match the javax controller, and only the classpath conditions differ.
 */
package com.syreno.fund.base.common.web.controller;

import com.syreno.fund.base.common.basic.cons.BasicConst;
import com.syreno.fund.base.common.web.util.GitUtil;

import jakarta.servlet.http.HttpServletResponse;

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
 * This bean is registered only when the Jakarta request class is on the classpath and the javax
 * one is absent. At most one of the two controllers mapping this path is ever loaded.
 */
@Slf4j
@RestController
@RequestMapping(value = "/lead-common")
@ConditionalOnClass(name = "jakarta.servlet.http.HttpServletRequest")
@ConditionalOnMissingClass("javax.servlet.http.HttpServletRequest")
public class CommonController {

    /**
     * The class-level prefix joins this to form /lead-common/git-info.
     */
    @GetMapping(value = "git-info")
    public ResponseEntity<String> gitInfo(HttpServletResponse resp) {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Marking the body as text/html lets browsers render the markup instead of showing it as
        // text.
        httpHeaders.setContentType(MediaType.TEXT_HTML);
        // The status is passed as a raw int taken from the shared constant.
        return new ResponseEntity<String>(GitUtil.html(), httpHeaders, BasicConst.INTEGER_HTTP_STATUS_OK.intValue());
    }

}
