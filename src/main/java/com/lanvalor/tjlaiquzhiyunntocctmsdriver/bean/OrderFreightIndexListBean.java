/*
 * Records of cargo type, shipper address, consignee address and price, nested as data, then
 * records, all as text.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class OrderFreightIndexListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String coalBigTypeName;
            private String shipperAddress;
            private String consigneeAddress;
            /**
             * price is text, so sorting records by it compares characters, which puts "9" after
             * "10". Parse it to a number before ordering or arithmetic.
             */
            private String price;

            public String getCoalBigTypeName() {
                return coalBigTypeName;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
