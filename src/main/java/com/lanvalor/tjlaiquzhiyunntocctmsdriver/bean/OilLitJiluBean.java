/*
 * Flat record of a driver, a gas station and a branch, with three integer fields. Unset strings
 * read as null and unset ints as 0, with no way to tell absent from zero.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class OilLitJiluBean {
    private String gasCode;
    private String driverName;
    private String driverPhone;
    private String gmtCreated;
    private String banks;
    private String branchName;
    private String gasName;
    private String driverHeadImg;
    /**
     * isDeleted is an int, not a boolean, and nothing here limits it to 0 or 1. Any other value
     * passes through unchanged to whatever the caller tests it against.
     */
    private int isDeleted;
    /**
     * payPoint and driverBalanceOil are whole numbers, so they cannot hold fractions.
     */
    private int payPoint;
    private int driverBalanceOil;

    public String getGasCode() {
        return gasCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getBanks() {
        return banks;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getGasName() {
        return gasName;
    }

    public String getDriverHeadImg() {
        return driverHeadImg;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getPayPoint() {
        return payPoint;
    }

    public int getDriverBalanceOil() {
        return driverBalanceOil;
    }
}
