package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DricerOilBean implements MultiItemEntity {
    private int itemType;
    private String branchName;
    private String oilCard;
    private String driverOliQrCode;

    public int getItemType() {
        return itemType;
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
}
