/*
 * Produces a blurred copy of a bitmap by first shrinking it to 40% of its size, then running the
 * RenderScript intrinsic blur into a second bitmap; the result keeps the reduced size.
 */
package app.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {
    public static Bitmap blur(Context context, Bitmap originalBitmap) {
        float scaleFactor = 0.4f;
        // E.g. 1000x500 becomes 400x200; a 1-pixel side rounds 0.4 down to 0, which
        // createScaledBitmap rejects.
        int scaledWidth = Math.round(originalBitmap.getWidth() * scaleFactor);
        int scaledHeight = Math.round(originalBitmap.getHeight() * scaleFactor);
        // Filtering is off, so downscaling uses nearest-neighbour sampling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false);
        // Copy of the scaled bitmap with the same size and config, used as the blur's output
        // target.
        Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(context);
        // The U8_4 element expects four bytes per pixel, matching bitmaps such as ARGB_8888.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation input = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
        // The intrinsic blur accepts radii up to 25; blurring at 40% scale makes 15 cover a wider
        // area of the original.
        blurScript.setRadius(15f);
        blurScript.setInput(input);
        blurScript.forEach(output);
        output.copyTo(blurredBitmap);
        // A fresh RenderScript context is made per call, so every native resource is destroyed
        // before returning.
        input.destroy();
        output.destroy();
        blurScript.destroy();
        rs.destroy();
        return blurredBitmap;
    }
}
