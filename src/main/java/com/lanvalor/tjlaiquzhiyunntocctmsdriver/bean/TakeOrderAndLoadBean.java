/*
 * A result holding one shipping note number plus consignee and shipper subdivision codes under
 * data.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class TakeOrderAndLoadBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All three fields are text, and any may be null, so a caller must check each one before
         * using it.
         */
        private String shippingNoteNumber;
        private String consigneeSubdivisionCode;
        private String shipperSubdivisionCode;

        public String getShippingNoteNumber() {
            return shippingNoteNumber;
        }

        public String getConsigneeSubdivisionCode() {
            return consigneeSubdivisionCode;
        }

        public String getShipperSubdivisionCode() {
            return shipperSubdivisionCode;
        }
    }
}
