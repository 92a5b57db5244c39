/*
 * Holds collectionStartTime and collectionEndTime as plain text. No format is checked or parsed
 * here, and either value may be null.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class AcceptBean {
    private String collectionStartTime;
    private String collectionEndTime;

    public String getCollectionStartTime() {
        return collectionStartTime;
    }

    public String getCollectionEndTime() {
        return collectionEndTime;
    }
}
