/*
 * Wraps a list of message records in the nesting data, then records; each record carries havaRead,
 * extras and alert as text. Either level may be null when the source left it out.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class JpushMessageListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        /**
         * Returns the stored list itself, not a copy, so a caller's changes are seen by every
         * later reader of this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String havaRead;
            private String extras;
            private String alert;

            public String getHavaRead() {
                return havaRead;
            }

            public String getExtras() {
                return extras;
            }

            public String getAlert() {
                return alert;
            }
        }
    }
}
