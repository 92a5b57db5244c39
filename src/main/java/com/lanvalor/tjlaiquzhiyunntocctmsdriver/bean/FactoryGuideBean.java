/*
 * Read-only pair of an operation site name and a navigation image string. With no setters, both
 * stay null unless filled by reflection.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class FactoryGuideBean {
    private String operationSiteName;
    private String navigationImg;

    public String getOperationSiteName() {
        return operationSiteName;
    }

    public String getNavigationImg() {
        return navigationImg;
    }
}
