package com.syreno.fund.base.common.database.config;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One data source's settings, bound under each *DatabaseConfig's PROPERTIES_PREFIX.
 */
@Data
public class DatabaseProperties implements Serializable {
    /**
     * The fixed id keeps serialized forms compatible while fields change compatibly.
     */
    private static final long serialVersionUID = -2851397404263618522L;
    /**
     * jdbc url; its second part (jdbc:mysql:...) gives the type when type is blank
     */
    private String url;
    /**
     * The credentials and driver are bound here under the prefix; nothing in this class checks
     * them.
     */
    private String username;
    private String password;
    private String driverClassName;
    /**
     * database type for the paging dialects, such as mysql or oracle
     */
    private String type;
    /**
     * maximum pool size, raised to at least 8 by DatabaseConfigModel
     */
    private int maxCount = 8;
    /**
     * minimum idle connections
     */
    private int minCount = 1;
    /**
     * entity packages that DatabaseMonitor checks against this pool
     */
    private List<String> entityPackageList;
}
