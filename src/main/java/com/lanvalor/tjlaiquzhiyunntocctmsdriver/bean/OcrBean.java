/*
 * Carries recognised document fields under one data object, all as text. Both the outer class and
 * DataBean implement Serializable, so the whole tree can go through Java serialization. That holds
 * only while every nested field type is serializable too: adding a field of a non-serializable
 * type makes writing fail with NotSerializableException.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to read back
 * with InvalidClassException.
 */
public class OcrBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One flat type holds many fields, from address and identity through plate, weights and dates.
     * Any of them may be null, so a reader must null-check each field it uses.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String certificateNumber;
        /**
         * Each code field here has a matching name field: city, county, province, classification,
         * vehicle class and licence colour. Nothing links a pair, so one half can be present while
         * the other is null.
         */
        private String cityCode;
        private String cityName;
        private String classificationCode;
        private String classificationName;
        private String countyCode;
        private String countyName;
        /**
         * curbWeight, loadCapacity and totalMass are text with whatever units and format the
         * source used. Comparing or summing them needs parsing, and String comparison puts "9000"
         * after "10000".
         */
        private String curbWeight;
        /**
         * Every date field is a plain string. Nothing here parses or validates it, so an expiry
         * date already in the past is not detected by this class, and ordering dates needs parsing
         * first.
         */
        private String dateOfIssue;
        private String expiryDate;
        private String fileNumber;
        private String gabarite;
        private String hao;
        private String identificationNumber;
        private String identity;
        private String loadCapacity;
        private String name;
        private String owner;
        private String plateNumber;
        private String provinceCode;
        private String provinceName;
        private String registrationDate;
        private String totalMass;
        private String useNature;
        private String validDate;
        private String validStartDate;
        private String vehicleClass;
        private String vehicleClassName;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String youxiaoqixian;
        private String zhenghao;

        public String getAddress() {
            return address;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getClassificationCode() {
            return classificationCode;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCurbWeight() {
            return curbWeight;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getFileNumber() {
            return fileNumber;
        }

        public String getGabarite() {
            return gabarite;
        }

        public String getHao() {
            return hao;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getIdentity() {
            return identity;
        }

        public String getLoadCapacity() {
            return loadCapacity;
        }

        public String getName() {
            return name;
        }

        public String getOwner() {
            return owner;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public String getUseNature() {
            return useNature;
        }

        public String getValidDate() {
            return validDate;
        }

        public String getValidStartDate() {
            return validStartDate;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getVehicleClassName() {
            return vehicleClassName;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getYouxiaoqixian() {
            return youxiaoqixian;
        }

        public String getZhenghao() {
            return zhenghao;
        }
    }
}
