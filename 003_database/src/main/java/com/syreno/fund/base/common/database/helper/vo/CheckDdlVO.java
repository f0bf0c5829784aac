/*
 * Holds the result of a table and column check: names of missing tables, columns found wrong, and
 * suggested DDL text for the fix.
 */
package com.syreno.fund.base.common.database.helper.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckDdlVO implements Serializable
{
    private List<String> noneTables;
    private List<Map<String, Map<String, String>>> columnList;
    private String ddl;

    @Override
    public String toString()
    {
        // Puts each part on its own line with a Chinese label. A null list or null ddl prints as
        // the text null, so nothing is thrown.
        return "不存在的表为：" + noneTables +
            "\n字段有误的：" + columnList
            + "\n提供的修改意见为：\n" + ddl;
    }
}
