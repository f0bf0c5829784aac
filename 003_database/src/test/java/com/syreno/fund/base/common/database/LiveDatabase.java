/*
 * Connection helpers for the test database. dataSource builds a new Hikari pool from the settings
 * below, and execute runs the given statements in order on one connection of a pool that it opens
 * and closes itself.
 */
package com.syreno.fund.base.common.database;

import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The MariaDB database the tests run against: .ci/mariadb creates it on this machine; the system
 * properties test.db.url, test.db.username and test.db.password point elsewhere.
 */
public final class LiveDatabase {

    /**
     * Each setting is read once, when the class loads, so a system property must be set before the
     * first use.
     */
    public static final String URL = System.getProperty("test.db.url", "jdbc:mariadb://localhost:3306/fund_base_test");
    public static final String USERNAME = System.getProperty("test.db.username", "fund");
    public static final String PASSWORD = System.getProperty("test.db.password", "fund");

    private LiveDatabase() {
    }

    public static HikariDataSource dataSource() {
        HikariDataSource dataSource = new HikariDataSource();
        dataSource.setJdbcUrl(URL);
        dataSource.setUsername(USERNAME);
        dataSource.setPassword(PASSWORD);
        return dataSource;
    }

    public static void execute(String... sqlList) throws SQLException {
        // try-with-resources closes the statement, the connection and the pool even when a
        // statement fails; the statements after a failing one are not run.
        try (HikariDataSource dataSource = dataSource(); Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            for (String sql : sqlList) {
                statement.execute(sql);
            }
        }
    }
}
