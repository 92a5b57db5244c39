/*
 * Mutable holder for one city: a name, a code and the DistrictModel entries under it, each
 * readable and replaceable through its own getter and setter.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class CityModel {
    private String name;
    private String code;
    /**
     * The setter stores the given list reference directly, and the field stays null until
     * setDistrictList is called.
     */
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
