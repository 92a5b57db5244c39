/*
 * Lists records, each pairing a consignor address with a consignee address, an order count and a
 * subdivision code for each end. They are nested as data, then records.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class OftenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        /**
         * Returns the stored list itself, which may be null when the source has no records.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String consignorAddress;
            private String consigneeAddress;
            /**
             * orderCount is a primitive int, so a record that lacks it reads as 0, the same as a
             * true zero count.
             */
            private int orderCount;
            private String consignorSubdivisionCode;
            private String consigneeSubdivisionCode;

            public String getConsignorAddress() {
                return consignorAddress;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public String getConsignorSubdivisionCode() {
                return consignorSubdivisionCode;
            }

            public String getConsigneeSubdivisionCode() {
                return consigneeSubdivisionCode;
            }
        }
    }
}
