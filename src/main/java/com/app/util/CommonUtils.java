/*
 * Static helpers that format prices, distances, timestamps and grouped digits, read version info
 * and file or asset bytes, check phone numbers, and render QR codes and CODE_128 barcodes. Both
 * code renderers run ZXing's MultiFormatWriter into a BitMatrix and share toBitmap; fileToBase64
 * and readAssetFile share readAll.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

public class CommonUtils {

    public static String formatPrice(float price) {
        // Float.toString gives the shortest decimal naming the float, so 2.675f rounds to 2.68. By
        // contrast, new BigDecimal(2.675f) would see 2.67499... and give 2.67.
        return new BigDecimal(Float.toString(price)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmount(float amount) {
        return formatPrice(amount);
    }

    public static String trimTrailingZeros(String number) {
        if (number == null || !number.contains(".")) {
            return number;
        }
        // Only strings with a dot are trimmed: 1.50 becomes 1.5, 2.00 becomes 2, and 100 stays
        // 100.
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    public static String formatTimestamp(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDistance(int meters) {
        // Under 1000 the metres print whole. From 1000 up they are divided with one decimal, half
        // up, so 999 gives 999m and 1250 gives 1.3km.
        if (meters < 1000) {
            return meters + "m";
        }
        return new BigDecimal(meters).divide(new BigDecimal(1000), 1, RoundingMode.HALF_UP).toPlainString() + "km";
    }

    public static int dpToPx(Context context, float dp) {
        return UiUtils.dpToPx(context, dp);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package gives 0; getVersionName gives an empty
            // string instead.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isValidPhone(String phone) {
        // Accepts exactly eleven digits whose first is 1; spaces, dashes or a country prefix make
        // it fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static String formatSpacedNumber(String number) {
        // Adds a space after every four characters that still have one following, so 1234567890123
        // becomes 1234 5678 9012 3 with no trailing space; null throws.
        return number.replaceAll("(.{4})(?=.)", "$1 ");
    }

    public static Bitmap createQrCode(String content, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Margin 0 asks ZXing for no quiet-zone border around the code.
        hints.put(EncodeHintType.MARGIN, 0);
        return toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints));
    }

    public static Bitmap createBarcode(String content, int width, int height, Context context, String text) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);
        Bitmap barcode = toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14sp is scaled by scaledDensity so the caption follows the user's font size.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height, rounded up and
        // added below the barcode.
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);

        Bitmap result = Bitmap.createBitmap(width, height + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // A new ARGB bitmap starts transparent; filling it white makes the caption strip white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(barcode, 0, 0, null);
        // A baseline of height minus ascent puts the text's top at the barcode's bottom edge,
        // centred horizontally by the CENTER alignment.
        canvas.drawText(text, width / 2f, height - fm.ascent, paint);
        return result;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static String fileToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return Base64.encodeToString(readAll(in), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readAssetFile(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readAll(in), "UTF-8");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
