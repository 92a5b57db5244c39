/*
 * Encodes text into a QR code with ZXing and paints it into a bitmap pixel by pixel. An optional
 * image supplies the colours of the dark modules, and an optional logo is drawn over the centre.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * A width×height QR code of content. Error correction "L"/"M"/"Q"/"H", margin in modules.
     * Dark modules take colorBlack, or the pixel of bitmapBlack (scaled to the size) if given;
     * logo, if given, is drawn in the centre at logoPercent of the width. Null if it cannot be made.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logo, float logoPercent, Bitmap bitmapBlack) {
        // An empty content or a non-positive size returns null before anything is encoded.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        // Only non-empty options become hints, and ZXing's defaults apply to the rest.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            // An unknown error-correction name or a non-numeric margin surfaces as
            // IllegalArgumentException (NumberFormatException is a subclass). Like a
            // WriterException, this ends in null.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        // The pattern image is scaled to exactly width×height, so getPixel(x, y) below stays in
        // range.
        Bitmap black = bitmapBlack == null ? null : Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Fills a row-major array, so index y * width + x matches the order
                // Bitmap.createBitmap reads it in.
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = black == null ? colorBlack : black.getPixel(x, y);
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null && logoPercent > 0 && logoPercent < 1) {
            // A bitmap built from a pixel array is immutable, and it must be copied before a
            // Canvas can draw the logo on it.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            int logoWidth = (int) (width * logoPercent);
            // Keeps the logo's aspect ratio. With width 400, percent 0.2 and a 100×50 logo, the
            // box is 80×40 at left 160 and top 180. Math.max guards against a zero-width logo.
            int logoHeight = logoWidth * logo.getHeight() / Math.max(1, logo.getWidth());
            int left = (width - logoWidth) / 2;
            int top = (height - logoHeight) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
