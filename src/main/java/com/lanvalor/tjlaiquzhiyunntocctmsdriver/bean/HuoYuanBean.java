/*
 * Read-only wrapper around one DataBean that describes a load: shipper and consignee addresses
 * with coordinates, coal details, prices, fees, weights, times, QR strings and counts. With no
 * setters, values come only from reflection-based filling. Most values are Strings, so numeric
 * ones such as weight or distance must be parsed by callers. price and coalPrice are doubles,
 * while isMixed and orderSource are Integers that can be null.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class HuoYuanBean {
    /**
     * Null when the source had no data object, so check getData() before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String boatName;
        private String branchCode;
        private String coalName;
        private String coalNumber;
        /**
         * A double, so an absent value reads 0.0, which looks the same as a real zero.
         */
        private double coalPrice;
        private String coalTypeName;
        private String coalUnit;
        private String coalUnitName;
        private String consigneeAddress;
        private String consigneeDetailAddress;
        /**
         * Coordinates are Strings. Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on empty text, so check before converting.
         */
        private String consigneeLatitude;
        private String consigneeLongitude;
        /**
         * Kept as text, and no unit is fixed here.
         */
        private String distance;
        private String industryCode;
        private String industryName;
        private String infoFee;
        private String insuranceFee;
        /**
         * Integer, not int: null when absent, and unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer isMixed;
        /**
         * Held as text, so any test on it is a string comparison, not a boolean check.
         */
        private String isQuote;
        private String isTrunkName;
        private String lastLoadingTime;
        private String lastUnloadingTime;
        /**
         * lastWeight and weight are separate Strings, and nothing here derives or compares one
         * from the other.
         */
        private String lastWeight;
        private String limitWastageAmount;
        private String limitWastageTypeName;
        private String loadingQr;
        private String mainOrderNumber;
        /**
         * One String, not a list, so any structure inside it is left to the caller to parse.
         */
        private String mixedCoalPrices;
        private String notReceivedCount;
        private String orderReceiveTime;
        /**
         * Boxed like isMixed, so the same null and unboxing rule applies.
         */
        private Integer orderSource;
        /**
         * price and coalPrice are independent doubles, and nothing here computes one from the
         * other.
         */
        private double price;
        private String pushVehicleUse;
        /**
         * Stored as text. loadingQr and unloadingQr are kept whatever this value holds, so callers
         * decide whether to use them.
         */
        private String qrCodeOnOff;
        private String shipperAddress;
        private String shipperDetailAddress;
        /**
         * Shipper coordinates follow the same String parsing rules as the consignee ones.
         */
        private String shipperLatitude;
        private String shipperLongitude;
        private String shipperName;
        private String shipperPhone;
        private String unloadingQr;
        private String weight;

        public String getBoatName() {
            return boatName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getCoalName() {
            return coalName;
        }

        public String getCoalNumber() {
            return coalNumber;
        }

        public double getCoalPrice() {
            return coalPrice;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getCoalUnit() {
            return coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeDetailAddress() {
            return consigneeDetailAddress;
        }

        public String getConsigneeLatitude() {
            return consigneeLatitude;
        }

        public String getConsigneeLongitude() {
            return consigneeLongitude;
        }

        public String getDistance() {
            return distance;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getInfoFee() {
            return infoFee;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        /**
         * Returns the boxed value, so writing int x = getIsMixed() on a null field throws
         * NullPointerException.
         */
        public Integer getIsMixed() {
            return isMixed;
        }

        public String getIsQuote() {
            return isQuote;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public String getLastLoadingTime() {
            return lastLoadingTime;
        }

        public String getLastUnloadingTime() {
            return lastUnloadingTime;
        }

        public String getLastWeight() {
            return lastWeight;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public String getLoadingQr() {
            return loadingQr;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public String getMixedCoalPrices() {
            return mixedCoalPrices;
        }

        public String getNotReceivedCount() {
            return notReceivedCount;
        }

        public String getOrderReceiveTime() {
            return orderReceiveTime;
        }

        /**
         * Can return null, like getIsMixed, so compare with null or use equals rather than
         * unboxing.
         */
        public Integer getOrderSource() {
            return orderSource;
        }

        public double getPrice() {
            return price;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public String getQrCodeOnOff() {
            return qrCodeOnOff;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getShipperDetailAddress() {
            return shipperDetailAddress;
        }

        public String getShipperLatitude() {
            return shipperLatitude;
        }

        public String getShipperLongitude() {
            return shipperLongitude;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getUnloadingQr() {
            return unloadingQr;
        }

        public String getWeight() {
            return weight;
        }
    }
}
