/*
 * Wrapper whose data holds one mobilePhone text. Nothing here assigns either field, so both are
 * null until filled from outside.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class AboutBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mobilePhone;

        public String getMobilePhone() {
            return mobilePhone;
        }
    }
}
