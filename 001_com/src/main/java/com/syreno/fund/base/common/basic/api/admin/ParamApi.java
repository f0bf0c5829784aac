package com.syreno.fund.base.common.basic.api.admin;

import com.syreno.fund.base.common.basic.exec.BusinessException;
import com.syreno.fund.base.common.basic.response.admin.ParamResponse;
import com.syreno.fund.base.common.basic.response.admin.ParamTreeResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 参数接口
 */
public interface ParamApi extends Serializable {

    /**
     * May throw BusinessException, like param() below.
     */
    ParamResponse systemParam(String type) throws BusinessException;

    /**
     * 根据参数表类型和参数值获取参数
     *
     * @param type       参数类型
     * @param paramValue 参数值
     * @return
     */
    ParamResponse param(String type, String paramValue) throws BusinessException;

    /**
     * 判断参数值是否存在
     *
     * @param type  参数类型
     * @param value 参数值
     * @return
     */
    boolean existsParamCode(String type, String value);

    /**
     * 根据类型和值获取键
     *
     * @param type         参数类型
     * @param name         参数值
     * @param defaultValue 默认参数键
     * @return
     */
    String paramName(String type, String name, String defaultValue);

    /**
     * Varargs form; the list forms return one result per requested type, in a list or keyed by
     * type.
     */
    List<ParamResponse> paramList(String... types);

    List<List<ParamResponse>> paramListList(List<String> types);

    Map<String, List<ParamResponse>> paramListMap(List<String> types);

    /**
     * Returns the entries of one type arranged as a tree instead of a flat list.
     */
    List<ParamTreeResponse> paramListTree(String type);

    List<List<ParamTreeResponse>> paramListTreeList(List<String> types);

    Map<String, List<ParamTreeResponse>> paramListTreeMap(List<String> types);

}
