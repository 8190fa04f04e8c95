package unnamed;

import android.graphics.Bitmap;

/** Bitmap inversion for the scanner. */
public final class BitmapInverter {
    /** A new bitmap with every color channel inverted (alpha kept). */
    public static Bitmap invert(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] ^= 0x00ffffff;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
