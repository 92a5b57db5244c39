/*
 * A list of records under data, each pairing bankName with associationNumber. Either the wrapper
 * or the list can be null.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class BankAreaBean {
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
            private String bankName;
            /**
             * Kept as text, so leading zeros and full length survive, which would be lost in a
             * numeric type.
             */
            private String associationNumber;

            public String getAssociationNumber() {
                return associationNumber;
            }

            public String getBankName() {
                return bankName;
            }
        }
    }
}
