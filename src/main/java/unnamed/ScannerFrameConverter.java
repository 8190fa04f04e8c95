package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

/** Frame conversions of the scanner: a frame to a gray bitmap, a media image to scanner input. */
public final class ScannerFrameConverter {
    /** The frame's luminance plane as an opaque gray bitmap. */
    public static Bitmap toGrayBitmap(SettableImageProxy imageProxy) {
        Image image = imageProxy.image.getImage();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer luma = plane.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int v = luma.get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
                pixels[y * width + x] = 0xff000000 | v * 0x010101;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** InputImage.fromMediaImage(image, rotation). */
    public final Object toInputImage(Object image, Object rotationDegrees) {
        return InputImage.fromMediaImage((Image) image, (Integer) rotationDegrees);
    }
}
