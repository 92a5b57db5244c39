/*
 * A status result under data, with an Integer status and a msg string.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class ZKBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * status is an Integer, so unboxing it while null throws NullPointerException.
         */
        private Integer status;
        private String msg;

        public Integer getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
