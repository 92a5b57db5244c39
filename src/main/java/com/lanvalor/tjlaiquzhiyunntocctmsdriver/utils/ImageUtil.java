/*
 * Writes a bitmap as a JPEG at quality 80 into a qrcode folder on external storage and asks the
 * media scanner to index it. Success is reported as a boolean.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {


    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String name) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qrcode";
        // The name is used exactly as given, so it must include its own extension. A file with the
        // same name is overwritten.
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
         //图片名字
        File file = new File(appDir, name);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);

            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The scan broadcast goes out before isSuccess is checked, so it is sent even when
            // compress returned false.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }


}
