/*
 * Holds one insurance policy record as twelve text fields, including the date and amount, read
 * only through getters. Nothing in the class assigns the fields, so each stays null unless it is
 * filled from outside by reflection, for example when a response is deserialized.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class InsurancePolicyBean {
    private String contractNo;
    private String shipperName;
    /**
     * amount is stored as text, so any arithmetic needs parsing first, and Double.parseDouble
     * throws on null and NumberFormatException on non-numeric text.
     */
    private String amount;
    private String gmtCreated;
    private String productName;
    private String policyNo;
    private String mainOrderNumber;
    private String orderDetailNumber;
    private String orderCreatedByName;
    private String driverName;
    private String vehicleLicense;
    private String pdf;

    public String getContractNo() {
        return contractNo;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getAmount() {
        return amount;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getProductName() {
        return productName;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getMainOrderNumber() {
        return mainOrderNumber;
    }

    public String getOrderDetailNumber() {
        return orderDetailNumber;
    }

    public String getOrderCreatedByName() {
        return orderCreatedByName;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public String getPdf() {
        return pdf;
    }
}
