/*
 * decode reads a photo at reduced size. saveBitmap saves it as is, while saveBitmapShuiYIN first
 * paints a caption band on it. Both hand the bitmap to saveBitmapInPath, which writes a uniquely
 * named JPEG. Each step that cannot finish falls back, so callers get either the new file's path
 * or the path they passed in.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picked photos are re-saved as smaller JPEG copies in the app's own folder DIR; those copies
 * are what the screens upload and later delete.
 */
public class ImageUtils {

    public static final String DIR = "photo";
    /**
     * Upper bound in pixels for the longer side after decode. Only powers of two are used, so the
     * result can be as small as just over half this bound.
     */
    private static final int MAX_SIDE = 1600;

    /** A compressed copy of the photo at path, or path itself if it cannot be decoded. */
    public static String saveBitmap(Context context, String path) {
        Bitmap bitmap = decode(path);
        if (bitmap == null) {
            return path;
        }
        String saved = saveBitmapInPath(context, bitmap);
        return saved == null ? path : saved;
    }

    /** A copy of the photo with time, address and coordinates written at its bottom left. */
    public static String saveBitmapShuiYIN(Context context, String path, String time, String address, String lngLat) {
        Bitmap source = decode(path);
        if (source == null) {
            return path;
        }
        // Canvas can draw only on a mutable bitmap, and the decoded one is not, so the pixels are
        // copied first.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        List<String> lines = new ArrayList<>();
        for (String s : new String[]{time, address, lngLat}) {
            if (!TextUtils.isEmpty(s)) {
                lines.add(s);
            }
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text scales with the photo. At width 1200 the text size is 40, each line is 52 high, and
        // three lines start the band at height - 156 - 20. The size never goes below 12 for narrow
        // images.
        float textSize = Math.max(12, bitmap.getWidth() / 30f);
        paint.setTextSize(textSize);
        float lineHeight = textSize * 1.3f;
        // Empty values were skipped above, so the band shrinks with fewer lines. With none left,
        // only a strip half a text size high is drawn.
        float top = bitmap.getHeight() - lineHeight * lines.size() - textSize / 2;
        // Semi-transparent black, so the white text stays readable on any photo.
        paint.setColor(0x66000000);
        canvas.drawRect(0, top, bitmap.getWidth(), bitmap.getHeight(), paint);
        paint.setColor(Color.WHITE);
        for (int i = 0; i < lines.size(); i++) {
            // Baseline of line i is one line height below the previous one, lifted by 0.3 of the
            // text size. The x offset of half a text size matches the gap left under the last
            // line.
            canvas.drawText(lines.get(i), textSize / 2, top + lineHeight * (i + 1) - textSize * 0.3f, paint);
        }
        String saved = saveBitmapInPath(context, bitmap);
        return saved == null ? path : saved;
    }

    /** Writes bitmap as a JPEG in DIR and returns its path, or null on failure. */
    public static String saveBitmapInPath(Context context, Bitmap bitmap) {
        // External app storage can be unavailable, and then the internal files folder is used
        // instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, DIR);
        dir.mkdirs();
        FileOutputStream out = null;
        try {
            // createTempFile picks a new unused name each time, so repeated saves never overwrite
            // each other.
            File file = File.createTempFile("img", ".jpg", dir);
            out = new FileOutputStream(file);
            // JPEG at quality 80, which together with the downscaling in decode keeps uploads
            // small.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed text. decodeByteArray returns
        // null when the bytes are not an image.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Decodes path, halving its size until no side is over MAX_SIDE. */
    private static Bitmap decode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits. A 4000×3000 photo gives 4000, 2000, then
        // 1000, so sample is 4 and the result is 1000×750. If the bounds cannot be read, the
        // sample stays 1 and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
