/*
 * Read-only record of one complaint row: a code, shipment contact name and phone, an address, an
 * occurrence time and an isHandle int. With no setters, its fields are set only by reflection or
 * keep their defaults.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class ComplaintsListBean {
    private String code;
    private String shipmentName;
    private String shipmentPhone;
    private String address;
    private String occurrenceTime;
    /**
     * Plain int, so an absent value reads as 0. The code gives no meaning to its values.
     */
    private int isHandle;

    public String getCode() {
        return code;
    }

    public String getShipmentName() {
        return shipmentName;
    }

    public String getShipmentPhone() {
        return shipmentPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public int getIsHandle() {
        return isHandle;
    }
}
