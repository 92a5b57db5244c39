/*
 * A page of Yundan records under data, alongside a sumObject that carries eight totals. Each
 * record holds a shipment's identifiers, addresses, coordinates, weights, status flags and price.
 * Almost every value is text, even numbers and flags; only orderSource and txStatus are Integer.
 * Every field is null when absent, so a reader must null-check before parsing or comparing.
 * Nothing here converts, validates or cross-checks the values.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class YundanBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * sumObject and records are filled independently, and nothing here derives one from the
         * other. A page of 10 records can therefore come with allTrans reading 57.
         */
        private SumObjectBean sumObject;
        private List<RecordsBean> records;

        public SumObjectBean getSumObject() {
            return sumObject;
        }

        /**
         * Returns the stored list itself, not a copy. It may be null or empty.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Holds per-state totals as text. To add or compare them they must be parsed, and
         * Integer.parseInt(null) throws NumberFormatException, so a missing total needs a default
         * such as 0 first.
         */
        public static class SumObjectBean {
            private String allTrans;
            private String waitCar;
            private String waitTrans;
            private String onTrans;
            private String waitSettle;
            private String waitPay;
            private String finishedTrans;
            private String cancelTrans;

            public String getAllTrans() {
                return allTrans;
            }

            public String getWaitCar() {
                return waitCar;
            }

            public String getWaitTrans() {
                return waitTrans;
            }

            public String getOnTrans() {
                return onTrans;
            }

            public String getWaitSettle() {
                return waitSettle;
            }

            public String getWaitPay() {
                return waitPay;
            }

            public String getFinishedTrans() {
                return finishedTrans;
            }

            public String getCancelTrans() {
                return cancelTrans;
            }
        }

        /**
         * One record. Every field may be null, numbers and coordinates are Strings, and the
         * is-prefixed fields are text rather than booleans.
         */
        public static class RecordsBean {
            private String branchCode;
            private String cancelType;
            private String cardNumber;
            private String coalTypeName;
            private String coalUnit;
            private String coalUnitName;
            /**
             * code, orderCode, shippingNoteNumber, driverCode and branchCode are separate
             * identifiers. Nothing here links them to each other or to the OrderBean code field.
             */
            private String code;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            /**
             * The subdivision codes share their names with the fields of
             * TakeOrderAndLoadBean.DataBean, but nothing copies or checks values between the two
             * beans.
             */
            private String consigneeSubdivisionCode;
            private String driverApplyRemark;
            private String driverCode;
            private String driverName;
            /**
             * grossb, tared, suttleb, loadWeight and weight are separate text fields. Nothing here
             * computes one from another or checks that they agree, so any derived quantity has to
             * be calculated by the caller from parsed numbers.
             */
            private String grossb;
            /**
             * isCancel, isDriverComment, isLoadingConfirm and isShipmentComment are text flags.
             * Tests must compare contents with equals, because == on two strings compares
             * references and can be false for equal text.
             */
            private String isCancel;
            private String isDriverComment;
            private String isLoadingConfirm;
            private String isShipmentComment;
            private String isTrunkName;
            /**
             * Coordinates are stored as text and paired by prefix: loadLatitude with
             * loadLongitude, and takeLatitude with takeLongitude. Double.parseDouble throws on
             * null or empty text, so check each value before parsing, and never mix halves from
             * different pairs.
             */
            private String loadLatitude;
            private String loadLongitude;
            private String loadWeight;
            private String orderCode;
            /**
             * orderSource and txStatus are Integer, so they are null when absent. Comparing one
             * with an int unboxes it, so getTxStatus() == 1 throws NullPointerException on a
             * record without txStatus.
             */
            private Integer orderSource;
            /**
             * price is text here, unlike the double in OrderBean records, so numeric work needs
             * parsing first.
             */
            private String price;
            private String shipperAddress;
            private String shipperDetailAddress;
            private String shipperSubdivisionCode;
            private String shippingNoteNumber;
            /**
             * status is text, so a switch on it needs string cases, and switching on a null String
             * throws NullPointerException.
             */
            private String status;
            private String suttleb;
            private String takeLatitude;
            private String takeLongitude;
            private String tared;
            private Integer txStatus;
            private String vehicleLicense;
            private String weight;

            public String getBranchCode() {
                return branchCode;
            }

            public String getCancelType() {
                return cancelType;
            }

            public String getCardNumber() {
                return cardNumber;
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

            public String getCode() {
                return code;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public String getConsigneeSubdivisionCode() {
                return consigneeSubdivisionCode;
            }

            public String getDriverApplyRemark() {
                return driverApplyRemark;
            }

            public String getDriverCode() {
                return driverCode;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getGrossb() {
                return grossb;
            }

            public String getIsCancel() {
                return isCancel;
            }

            public String getIsDriverComment() {
                return isDriverComment;
            }

            public String getIsLoadingConfirm() {
                return isLoadingConfirm;
            }

            public String getIsShipmentComment() {
                return isShipmentComment;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public String getLoadLatitude() {
                return loadLatitude;
            }

            public String getLoadLongitude() {
                return loadLongitude;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public Integer getOrderSource() {
                return orderSource;
            }

            public String getPrice() {
                return price;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getShipperDetailAddress() {
                return shipperDetailAddress;
            }

            public String getShipperSubdivisionCode() {
                return shipperSubdivisionCode;
            }

            public String getShippingNoteNumber() {
                return shippingNoteNumber;
            }

            public String getStatus() {
                return status;
            }

            public String getSuttleb() {
                return suttleb;
            }

            public String getTakeLatitude() {
                return takeLatitude;
            }

            public String getTakeLongitude() {
                return takeLongitude;
            }

            public String getTared() {
                return tared;
            }

            public Integer getTxStatus() {
                return txStatus;
            }

            public String getVehicleLicense() {
                return vehicleLicense;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
