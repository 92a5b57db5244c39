/*
 * Static helpers with no shared state apart from one interval constant; each method stands alone
 * and is called from screens across the app. They check running services, read and compare version
 * names, launch the package installer and dialer, check dates, hide the soft keyboard, mask names
 * and phone numbers, validate plates, delete files recursively and push liveness settings into the
 * face SDK.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.lanvalor.tjlaiquzhiyunntocctmsdriver.base.BaseApp;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class AppUtils {

    /** Permissions are asked again once this long has passed since the last time. */
    private static final long PERMISSIONS_INTERVAL = 48L * 60 * 60 * 1000;

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android O this call reports only the caller's own services, which is enough to
        // check this app's services. The match is on the fully qualified class name.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (className.equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The installed versionName, or "" if it cannot be read. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** 1 when version1 is newer than version2, -1 when older, 0 when equal (dotted numbers). */
    public static int compareVersion(String version1, String version2) {
        // If either side is null or empty, the two versions count as equal.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 0;
        }
        // Parts are compared as numbers, not text: "1.2.10" against "1.2.9" compares 10 with 9 and
        // returns 1. A missing part counts as 0, so "1.2" equals "1.2.0".
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Non-digits are dropped, so "3-beta" reads as 3 and a part with no digits reads as 0.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** Opens the system installer for the apk at path (through the app's FileProvider from N). */
    public static void installApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the FileProvider declared as the package name plus
            // ".fileprovider". The read grant lets the installer open the content URI. Before N, a
            // plain file URI is used.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** True while less than 48 hours have passed since date ("yyyy-MM-dd HH:mm:ss"). */
    public static boolean judgmentDate(String date) throws ParseException {
        // PERMISSIONS_INTERVAL is 48 × 3,600,000 = 172,800,000 ms. A date 47 hours back gives true
        // and one 49 hours back gives false. A future date gives a negative difference and so also
        // gives true. The string is read in the device's default time zone, and a bad format
        // throws ParseException.
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        return System.currentTimeMillis() - time < PERMISSIONS_INTERVAL;
    }

    public static void hideKeyBord(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still has a window token, so the keyboard can
            // still be hidden.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboardFrom(activity, view);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Opens the dialer with the number filled in. */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only fills in the dialer and needs no call permission. A non-activity
        // context needs NEW_TASK to start it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A shipper's name as shown to drivers: the first character, the rest masked ("张三" → "张*"). */
    public static CharSequence getNameXing(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Keeps the first UTF-16 unit and adds one star for each remaining unit, so a
        // one-character name comes back unchanged.
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /** Masks the middle of a phone number: 13800000001 → 138****0001. */
    public static String getPhoneXing(String phone) {
        // Null, or anything shorter than 11 characters, is returned as it is. Longer input keeps
        // everything from index 7, so "138000000012" gives "138****00012".
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Mainland plate: province, letter, then 5 (or 6 for new energy) letters/digits, or a 挂/学/警/港/澳 suffix. */
    public static boolean isCarNumberNO(String carNumber) {
        return !TextUtils.isEmpty(carNumber) && carNumber.matches(
                "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    }

    /** True when the digits of date form a real yyyyMMdd day ("2020-01-31", "20200131", "2020年01月31日"). */
    public static boolean checkDate(String date) {
        if (date == null) {
            return false;
        }
        String digits = date.replaceAll("\\D", "");
        // Separators of any kind are ignored, but exactly 8 digits are needed; "2020-1-31" leaves
        // 7 and fails.
        if (digits.length() != 8) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible days such as 20200230 instead of rolling them
        // over into March.
        format.setLenient(false);
        try {
            format.parse(digits);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** A date accepted by checkDate as "yyyy-MM-dd". */
    public static String formatDate(String date) {
        // Needs at least 8 digits, as checkDate guarantees. Fewer make substring throw, and any
        // digits after the eighth are dropped.
        String digits = date.replaceAll("\\D", "");
        return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
    }

    public static boolean isDestroy(Activity activity) {
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    public static void fileDdelete(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** Deletes the file at path, or the folder with everything in it. */
    public static void DeleteFolder(String path) {
        if (!TextUtils.isEmpty(path)) {
            deleteAll(new File(path));
        }
    }

    private static void deleteAll(File file) {
        // listFiles returns null for a plain file, so a file is simply deleted. A folder's
        // contents go first because File.delete fails on a directory that isn't empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }

    /**
     * Deletes the photo copies in the folder that holds path, when that is ImageUtils' own folder;
     * otherwise only the file itself.
     */
    public static void DeleteFolderFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // Only the parent folder's name is compared, not its full path. Only the folder's direct
        // entries are deleted: the folder itself stays, and a subfolder that still has contents is
        // left because delete can't remove it.
        if (dir != null && ImageUtils.DIR.equals(dir.getName())) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        } else {
            file.delete();
        }
    }

    /** Liveness settings for the face SDK. */
    public static void setFaceConfig() {
        // The SDK's current config is read, changed and written back. The liveness types and
        // random order come from BaseApp; the other thresholds are applied as fixed values.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(BaseApp.livenessList);
        config.setLivenessRandom(BaseApp.isLivenessRandom);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
