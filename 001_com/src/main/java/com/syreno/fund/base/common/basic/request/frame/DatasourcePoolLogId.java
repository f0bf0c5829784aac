/*
 * Value key of four strings that identifies one pool log record. Equality and hashing cover all
 * four fields, so it can key maps or sets. Setters return this, so a key can be built in one
 * chained expression.
 */
package com.syreno.fund.base.common.basic.request.frame;

import java.io.Serializable;
import java.util.Objects;

public class DatasourcePoolLogId implements Serializable {

    private static final long serialVersionUID = -7486371431635905381L;

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 数据库
     */
    private String module;

    /**
     * 服务器
     */
    private String serverIp;

    /**
     * 日期小时
     */
    private String dateHour;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain key.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DatasourcePoolLogId that = (DatasourcePoolLogId) o;
        // Objects.equals is null-safe: two keys whose matching fields are both null count as
        // equal.
        return Objects.equals(dataType, that.dataType) &&
                Objects.equals(module, that.module) &&
                Objects.equals(serverIp, that.serverIp) &&
                Objects.equals(dateHour, that.dateHour);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys always hash alike.
        return Objects.hash(dataType, module, serverIp, dateHour);
    }

    public String getDataType() {
        return dataType;
    }

    public String getModule() {
        return module;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getDateHour() {
        return dateHour;
    }

    public DatasourcePoolLogId setDataType(final String dataType) {
        this.dataType = dataType;
        return this;
    }

    public DatasourcePoolLogId setModule(final String module) {
        this.module = module;
        return this;
    }

    public DatasourcePoolLogId setServerIp(final String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public DatasourcePoolLogId setDateHour(final String dateHour) {
        this.dateHour = dateHour;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "DatasourcePoolLogId(dataType=" + this.getDataType() + ", module=" + this.getModule() + ", serverIp=" + this.getServerIp() + ", dateHour=" + this.getDateHour() + ")";
    }
}
