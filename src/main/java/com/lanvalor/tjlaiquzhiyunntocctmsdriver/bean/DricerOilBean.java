/*
 * Row for a multi-type list. Implementing MultiItemEntity lets a BaseRecyclerViewAdapterHelper
 * adapter pick a layout from getItemType, while the other fields carry a branch name and code, an
 * oil card and a QR code string.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DricerOilBean implements MultiItemEntity {
    /**
     * Defaults to 0 until setItemType is called, so every row built without it shares type 0.
     */
    private int itemType;
    private String branchName;
    private String oilCard;
    private String driverOliQrCode;
    private String branchCode;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getOilCard() {
        return oilCard;
    }

    public String getDriverOliQrCode() {
        return driverOliQrCode;
    }

    /**
     * The only data field with a setter, so this string can be replaced after the bean is filled.
     */
    public void setDriverOliQrCode(String driverOliQrCode) {
        this.driverOliQrCode = driverOliQrCode;
    }
}
