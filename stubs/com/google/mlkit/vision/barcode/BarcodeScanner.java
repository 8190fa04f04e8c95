// Stand-in for ML Kit's barcode scanner: decodes the input image with ZXing and answers with a task.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import unnamed.ao3;
import unnamed.i62;

public class BarcodeScanner {
    private volatile boolean closed;

    /** Decodes at once; the task succeeds with a list of com.google.zxing.Result (empty when no code is seen). */
    public i62 process(InputImage image) {
        ao3 task = new ao3();
        if (closed) {
            task.g(new IllegalStateException("This detector is already closed!"));
            return task;
        }
        ArrayList<Object> found = new ArrayList<>();
        try {
            found.add(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(image)))));
        } catch (NotFoundException e) {
            // no code in the frame
        }
        task.f(found);
        return task;
    }

    public void close() {
        closed = true;
    }

    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.bitmap;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new RGBLuminanceSource(width, height, pixels);
        }
        Image media = image.mediaImage;
        Image.Plane luma = media.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer().duplicate();
        int stride = luma.getRowStride();
        byte[] data = new byte[stride * media.getHeight()];
        buffer.get(data, 0, Math.min(buffer.remaining(), data.length));
        return new PlanarYUVLuminanceSource(data, stride, media.getHeight(), 0, 0, media.getWidth(), media.getHeight(), false);
    }
}
