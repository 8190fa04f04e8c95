// Stand-in for ML Kit's barcode scanner: decodes the input image with ZXing and answers with a task.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import unnamed.TaskImpl;
import unnamed.Task;

public class BarcodeScanner {
    private volatile boolean closed;

    /** Decodes at once; the task succeeds with a list of Barcode, one per code in the frame (empty when none is seen). */
    public Task process(InputImage image) {
        TaskImpl task = new TaskImpl();
        if (closed) {
            task.trySetException(new IllegalStateException("This detector is already closed!"));
            return task;
        }
        ArrayList<Barcode> found = new ArrayList<>();
        try {
            for (Result code : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(new BinaryBitmap(new HybridBinarizer(luminance(image))))) {
                found.add(new Barcode(code.getText(), format(code)));
            }
        } catch (NotFoundException e) {
            // no code in the frame
        }
        task.trySetResult(found);
        return task;
    }

    public void close() {
        closed = true;
    }

    /** ML Kit's format code for what ZXing found: a power of two per format, -1 for one ML Kit has not. */
    private static int format(Result code) {
        switch (code.getBarcodeFormat()) {
            case CODE_128: return 1;
            case CODE_39: return 2;
            case CODE_93: return 4;
            case CODABAR: return 8;
            case DATA_MATRIX: return 16;
            case EAN_13: return 32;
            case EAN_8: return 64;
            case ITF: return 128;
            case QR_CODE: return 256;
            case UPC_A: return 512;
            case UPC_E: return 1024;
            case PDF_417: return 2048;
            case AZTEC: return 4096;
            default: return -1;
        }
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
