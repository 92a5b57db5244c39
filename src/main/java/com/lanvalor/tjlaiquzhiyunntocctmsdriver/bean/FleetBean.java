/*
 * Carries six String fields with getters only. Which of them hold values depends on the kind of
 * row, and the class never checks this, so any getter may return null. Fields that do not apply to
 * a row are simply left at their defaults.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

/** One row of the fleet screens: a joined team, an invitation or a bound vehicle. */
public class FleetBean {
    private String code;
    private String teamName;
    private String phone;
    private String createTime;
    private String licenseNumber;
    private String classificationCodeName;

    public String getCode() {
        return code;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getClassificationCodeName() {
        return classificationCodeName;
    }
}
