/*
 * A mutable holder for offline storage settings: how many days stored data lasts, the database
 * name, the table schema version and a tag identifier. Callers build it with one of three
 * constructors and can change any field later through the setters. sendPostRequest passes
 * instances on to the offline database when it stores a response.
 */
package ir.cylatec.coreframework.utils.config;

public class OfflineRequestConfig {

    private int expirationDay; // expiration day of stored offline data
    private String dbName; // database name to saving offline data.
    private int schemaVersion; // schema version of database tables
    private String uniqueTagIdentifier; // identifier used to make request tags unique

    // STEP : Constructor
    public OfflineRequestConfig(int expirationDay, String dbName, int schemaVersion, String uniqueTagIdentifier) {
        this.expirationDay = expirationDay;
        this.dbName = dbName;
        this.schemaVersion = schemaVersion;
        this.uniqueTagIdentifier = uniqueTagIdentifier;
    }

    /**
     * Leaves every field at its Java default: 0 for both ints and null for both strings.
     */
    public OfflineRequestConfig() {
    }

    /**
     * Leaves uniqueTagIdentifier null; set it later with setUniqueTagIdentifier if it is needed.
     */
    public OfflineRequestConfig(int expirationDay, String dbName, int schemaVersion) {
        this.expirationDay = expirationDay;
        this.dbName = dbName;
        this.schemaVersion = schemaVersion;
    }


    // STEP : Getter and Setters

    public int getExpirationDay() {
        return expirationDay;
    }

    public void setExpirationDay(int expirationDay) {
        this.expirationDay = expirationDay;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(int schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public String getUniqueTagIdentifier() {
        return uniqueTagIdentifier;
    }

    public void setUniqueTagIdentifier(String uniqueTagIdentifier) {
        this.uniqueTagIdentifier = uniqueTagIdentifier;
    }
}
