/*
 * Names the two supported database kinds and parses a text name into one of them, rejecting
 * anything else with an exception.
 */
package com.syreno.fund.base.common.basic.cons.ds;

import com.syreno.fund.base.common.basic.api.frame.TypeApi;

public enum DatabaseType implements TypeApi<Integer> {
    MYSQL(0, "mysql"),
    ORACLE(1, "oracle");

    private final Integer code;
    private final String name;

    DatabaseType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public static DatabaseType fromString(String dbType) {
        if (dbType != null) {
            for (DatabaseType type : DatabaseType.values()) {
                // Compares against the constant's enum name from name(), not the name field,
                // ignoring case, so "mysql" and "MySQL" both give MYSQL; null or unknown text
                // reaches the throw.
                if (dbType.equalsIgnoreCase(type.name())) {
                    return type;
                }
            }
        }
        throw new IllegalArgumentException("Invalid database type: " + dbType);
    }
}
