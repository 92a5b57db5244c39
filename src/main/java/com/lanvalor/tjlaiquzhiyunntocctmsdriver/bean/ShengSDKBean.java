/*
 * Configuration values read under data: a report flag, an app id, a security value, a sender code
 * and an environment, all as text.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class ShengSDKBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * isReport is a String, not a boolean, so checks must compare text. Calling equals on
         * getIsReport() throws NullPointerException when it is null, so put the literal first.
         */
        private String isReport;
        private String androidAppId;
        private String androidAppSecurity;
        private String enterpriseSenderCode;
        private String environment;

        public String getIsReport() {
            return isReport;
        }

        public String getAndroidAppId() {
            return androidAppId;
        }

        public String getAndroidAppSecurity() {
            return androidAppSecurity;
        }

        public String getEnterpriseSenderCode() {
            return enterpriseSenderCode;
        }

        public String getEnvironment() {
            return environment;
        }
    }
}
