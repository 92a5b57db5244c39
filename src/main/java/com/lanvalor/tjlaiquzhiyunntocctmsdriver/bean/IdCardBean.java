/*
 * Wraps a DataBean with a records list of accounts, each with a code, account text, bank name and
 * an int isDefault. data, records and any String can be null.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class IdCardBean {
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
            private String code;
            private String account;
            private String bankName;
            /**
             * An int, so an absent value reads 0. Nothing here ensures that only one record in the
             * list has a nonzero value.
             */
            private int isDefault;

            public String getCode() {
                return code;
            }

            public String getAccount() {
                return account;
            }

            public String getBankName() {
                return bankName;
            }

            public int getIsDefault() {
                return isDefault;
            }
        }
    }
}
