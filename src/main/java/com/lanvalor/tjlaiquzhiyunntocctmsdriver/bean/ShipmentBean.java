/*
 * Records, each with a code, a party code, a company abbreviation, a prefix and a door photo
 * image, nested as data, then records.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class ShipmentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        /**
         * Returns the stored list itself, not a copy. It may be null when the source has no
         * records, so check it before calling size().
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * code and partyCode are separate text fields. Nothing here links them or checks their
             * format.
             */
            private String code;
            private String partyCode;
            private String companyAbbreviation;
            private String prefix;
            private String doorPhotoImg;

            public String getCode() {
                return code;
            }

            public String getPartyCode() {
                return partyCode;
            }

            public String getCompanyAbbreviation() {
                return companyAbbreviation;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getDoorPhotoImg() {
                return doorPhotoImg;
            }
        }
    }
}
