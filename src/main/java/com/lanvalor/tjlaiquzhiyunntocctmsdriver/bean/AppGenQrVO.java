/*
 * Carries one text value, ydFactoryQrStr, under data; the class neither reads nor checks it.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class AppGenQrVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ydFactoryQrStr;

        public String getYdFactoryQrStr() {
            return ydFactoryQrStr;
        }
    }
}
