/*
 * Holds shared bitmap decode options and turns a Bitmap into PNG-encoded bytes in memory,
 * optionally recycling the source bitmap once it is encoded.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    static {
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect; when recycle is true the caller must
     * not touch image afterwards.
     */
    public static byte[] toPngBytes(Bitmap image, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            image.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
