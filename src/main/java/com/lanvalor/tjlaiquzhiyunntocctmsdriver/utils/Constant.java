/*
 * Holds app-wide settings in two kinds of storage. The HTTP base URL, branchCode, mobilePhone,
 * isTax and phone are read and written through MyPreferenceManager, so they survive restarts.
 * defaultBeanchCode, allAddressBean and isLoginNeedSMS live only in static fields and are empty
 * again each time the process starts. The preference keys match the ones other classes use
 * directly, such as RegisterActivity reading "branchCode", so both paths see the same value.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

/**
 * App-wide settings. Values that other screens also read as preferences are kept only there,
 * under the same names, so each value has one home.
 */
public class Constant {

    public static final String appPackageName = "com.lanvalor.tjlaiquzhiyunntocctmsdriver";
    //唯一租户接口失败时使用的租户编码
    public static String defaultBeanchCode = "";
    //是否提示省平台定位SDK的结果
    public static boolean isLocrionsdkTost = false;
    //活体检测授权：没有授权文件，始终为false
    public static boolean isFaceLicense = false;

    private static String allAddressBean = "";
    private static String isLoginNeedSMS = "";

    public static String getHttpUrl() {
        // Returns "" until setHttpUrl has stored a URL.
        return MyPreferenceManager.getString("HTTPURL", "");
    }

    public static void setHttpUrl(String httpUrl) {
        MyPreferenceManager.commitString("HTTPURL", httpUrl);
    }

    public static String getBranchCode() {
        return MyPreferenceManager.getString("branchCode", "");
    }

    public static void setBranchCode(String branchCode) {
        MyPreferenceManager.commitString("branchCode", branchCode);
    }

    public static void setDefaultBeanchCode(String code) {
        defaultBeanchCode = code;
    }

    public static String getMobilePhone() {
        return MyPreferenceManager.getString("mobilePhone", "");
    }

    public static void setMobilePhone(String mobilePhone) {
        MyPreferenceManager.commitString("mobilePhone", mobilePhone);
    }

    public static String getIsTax() {
        return MyPreferenceManager.getString("isTax", "");
    }

    public static void setIsTax(String isTax) {
        MyPreferenceManager.commitString("isTax", isTax);
    }

    public static String getPhone() {
        return MyPreferenceManager.getString("phone", "");
    }

    public static void setPhone(String phone) {
        MyPreferenceManager.commitString("phone", phone);
    }

    public static void setIsLoginNeedSMS(String needSMS) {
        isLoginNeedSMS = needSMS;
    }

    public static String getAllAddressBean() {
        return allAddressBean;
    }

    public static void setAllAddressBean(String allAddress) {
        allAddressBean = allAddress;
    }
}
