/*
 * A code and name per record at data.records. Nothing here assigns them, so values come only from
 * filling the object from outside.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class BankBean {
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
            /**
             * Text, so codes compare exactly as received, leading zeros included.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
