/*
 * Basic user profile under data: branch code, head image, isTax flag, name and phone, all as text.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String branchCode;
        private String headImg;
        /**
         * isTax is a String, so its meaning depends on exact text comparison. It is null when
         * absent.
         */
        private String isTax;
        private String name;
        private String phone;

        public String getBranchCode() {
            return branchCode;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getIsTax() {
            return isTax;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
