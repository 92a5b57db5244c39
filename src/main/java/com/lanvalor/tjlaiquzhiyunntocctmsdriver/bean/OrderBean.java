/*
 * Pages of order records nested as data, then records. Each record mixes text descriptions
 * (shipper, consignee, cargo type and unit, vehicle use) with numeric fields for price, quantity
 * and counts. Primitive fields read 0 when absent, while the single Integer field reads null.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class OrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        /**
         * Returns the stored list itself, not a copy. It may be null or empty, so check it before
         * iterating or indexing.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            private String createdByName;
            private String pushTarget;
            private String shipperName;
            private String shipperDetailAddress;
            private String consigneeDetailAddress;
            private String shipperAddress;
            private String consigneeAddress;
            private String boatName;
            /**
             * isTrunkName is a text label, not a boolean flag.
             */
            private String isTrunkName;
            private String coalTypeName;
            private String coalUnitName;
            private String pushVehicleUse;
            private String mainOrderNumber;
            private String shipperPhone;
            /**
             * isQuote is a primitive int while isMixed is an Integer. An absent isQuote reads as
             * 0, but an absent isMixed reads as null, so writing bean.getIsMixed() == 1 unboxes
             * null and throws NullPointerException.
             */
            private int isQuote;
            private Integer isMixed;
            /**
             * coalNumber is an int, so a quantity of 2.5 cannot be held here, unlike lastWeight,
             * which stays text.
             */
            private int coalNumber;
            /**
             * price is a double here, unlike the String prices in the freight index and Yundan
             * records. 0.0 means either zero or absent, and binary floating point gives 0.1 + 0.2
             * as 0.30000000000000004, so format or round before showing it.
             */
            private double price;
            /**
             * lastWeight is text even though it is a quantity, so it needs parsing before
             * arithmetic, and parsing throws on null.
             */
            private String lastWeight;
            /**
             * notReceivedCount reads 0 when the source omits it.
             */
            private int notReceivedCount;

            public String getCode() {
                return code;
            }

            public String getCreatedByName() {
                return createdByName;
            }

            public String getPushTarget() {
                return pushTarget;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getShipperDetailAddress() {
                return shipperDetailAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getBoatName() {
                return boatName;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public String getPushVehicleUse() {
                return pushVehicleUse;
            }

            public String getMainOrderNumber() {
                return mainOrderNumber;
            }

            public String getShipperPhone() {
                return shipperPhone;
            }

            public int getIsQuote() {
                return isQuote;
            }

            public Integer getIsMixed() {
                return isMixed;
            }

            public int getCoalNumber() {
                return coalNumber;
            }

            public double getPrice() {
                return price;
            }

            public String getLastWeight() {
                return lastWeight;
            }

            public int getNotReceivedCount() {
                return notReceivedCount;
            }
        }
    }
}
