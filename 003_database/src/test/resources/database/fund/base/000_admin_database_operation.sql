-- Records each SQL file that DatabaseMonitor.executeSql runs for a pool; runs first for fund.base.
CREATE TABLE IF NOT EXISTS ADMIN_DATABASE_OPERATION
(
    ID            VARCHAR(32)  NOT NULL PRIMARY KEY,
    CREATE_TIME   DATE         NOT NULL,
    MODIFY_TIME   DATE         NOT NULL,
    STATE         INT          NOT NULL,
    CREATOR       VARCHAR(64)  NOT NULL,
    MODIFIER      VARCHAR(64)  NOT NULL,
    DATABASE_ID   VARCHAR(128) NOT NULL,
    FILE_NAME     VARCHAR(255) NOT NULL,
    SUCCESS       BOOLEAN      NOT NULL,
    ERROR_MESSAGE VARCHAR(512),
    UNIQUE (DATABASE_ID, FILE_NAME)
);
