/*
 * Update information under data. openUpdate and forceUpdate are ints, so missing values read as 0,
 * while version, content and link are text that may be null. Only data and the two flags have
 * setters, which lets code change them after the object is filled.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class AppInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Plain ints rather than booleans, so deciding which values mean "on" is left to callers.
         */
        private int openUpdate;
        private int forceUpdate;
        private String version;
        private String content;
        private String link;

        public int getOpenUpdate() {
            return openUpdate;
        }

        public void setOpenUpdate(int openUpdate) {
            this.openUpdate = openUpdate;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }
    }
}
