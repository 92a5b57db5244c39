/*
 * User settings under data: a sign type, a tax flag, a merchant sign number, amapSid, amapTid,
 * amapTrid and a code.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String elecSignType;
        private String isTax;
        /**
         * merchSign is a primitive int, so a missing value reads as 0, indistinguishable from an
         * explicit zero. The String fields around it, such as isTax and elecSignType, read null
         * instead.
         */
        private int merchSign;
        private String amapSid;
        private String amapTid;
        private String amapTrid;
        private String code;

        public String getElecSignType() {
            return elecSignType;
        }

        public String getIsTax() {
            return isTax;
        }

        public int getMerchSign() {
            return merchSign;
        }

        public String getAmapSid() {
            return amapSid;
        }

        public String getAmapTid() {
            return amapTid;
        }

        public String getAmapTrid() {
            return amapTrid;
        }

        public String getCode() {
            return code;
        }
    }
}
