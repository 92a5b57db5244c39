/*
 * A mutable province node holding a name, a code and its list of cities, filled through setters.
 * All three are null until set.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class ProvinceModel {
    private String name;
    private String code;
    private List<CityModel> cityList;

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

    public List<CityModel> getCityList() {
        return cityList;
    }

    /**
     * Stores the given list reference, not a copy, so later edits to that list show up here. Null
     * is accepted.
     */
    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
