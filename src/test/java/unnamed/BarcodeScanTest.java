/*
 * Feeds generated camera frames into DispatchingCallback, which passes them to BarcodeScannerState
 * and, through BarcodeScanCallback, into the events list. yuvImage draws ZXing QR matrices into
 * one luminance plane, and Frame counts how many times the analyzer closes it. analyze wraps the
 * frame with a rotation of 90 and drains the main looper so that results posted there reach events
 * before the assertions. Each test first sets the scanner's barcodeScanner, and sometimes
 * detectionSpeed, then checks the events and that the frame was closed exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Looper;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Camera frames through DispatchingCallback's analyzer branch to the scanner's callback. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {
    /**
     * Each map is one event with a name key and a data key, kept in arrival order.
     */
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final BarcodeScannerState scanner = new BarcodeScannerState(new BarcodeScanCallback(events::add));
    /**
     * Every frame in a test goes through this one callback, which shares scanner and events.
     */
    private final DispatchingCallback analyzer = new DispatchingCallback(scanner, (byte) 0);

    /** A camera frame (what the device gives) that counts how often it is closed. */
    private static final class Frame implements ImageProxy {
        final Image image;
        /**
         * Must end at 1: zero means the frame was never released, and more means it was closed
         * twice.
         */
        int closed;

        Frame(Image image) {
            this.image = image;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            // No image info on the inner frame; the rotation comes from the
            // CameraCaptureResultImageInfo that analyze wraps around it.
            return null;
        }

        @Override
        public void close() {
            closed++;
        }
    }

    /** A YUV_420_888 image whose luminance plane shows the matrices side by side, dark modules on light ground. */
    private static Image yuvImage(BitMatrix... matrices) {
        // All matrices must be square and the same size; the first one sets the side length.
        int side = matrices[0].getWidth();
        int width = side * matrices.length;
        int height = side;
        ByteBuffer luma = ByteBuffer.allocate(width * height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // x / side picks the matrix and x % side the column inside it; with side 240, x =
                // 250 reads column 10 of the second code.
                luma.put((byte) (matrices[x / side].get(x % side, y) ? 0 : 255));
            }
        }
        // flip sets the limit to the bytes written and the position back to 0, so readers see the
        // whole plane.
        luma.flip();
        Image.Plane plane = new Image.Plane() {
            @Override
            public int getRowStride() {
                // Row stride equals width, so rows are packed with no padding.
                return width;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return luma;
            }
        };
        return new Image() {
            @Override
            public int getFormat() {
                return ImageFormat.YUV_420_888;
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public long getTimestamp() {
                return 0;
            }

            @Override
            public int getTransform() {
                return 0;
            }

            @Override
            public int getScalingMode() {
                return 0;
            }

            @Override
            public Plane[] getPlanes() {
                // Only the Y plane is provided; the U and V planes of a real YUV_420_888 image are
                // left out.
                return new Plane[]{plane};
            }

            @Override
            public void close() {
            }
        };
    }

    private Frame analyze(Image image) {
        Frame frame = new Frame(image);
        // The frame is passed on with a rotation of 90 and a null capture result.
        analyzer.analyze(new SettableImageProxy(frame, new CameraCaptureResultImageInfo(null, 90)));
        // Results reach events on the main thread, so the looper is drained before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return frame;
    }

    private static Image qrImage(String... texts) throws Exception {
        BitMatrix[] matrices = new BitMatrix[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // 240×240 keeps every code the same size, as yuvImage requires.
            matrices[i] = new QRCodeWriter().encode(texts[i], BarcodeFormat.QR_CODE, 240, 240);
        }
        return yuvImage(matrices);
    }

    @Test
    public void everyQrCodeInAFrameReachesCallbackWithItsTextAndFormat() throws Exception {
        scanner.barcodeScanner = new BarcodeScanner();
        // Two codes side by side in one frame.
        Frame frame = analyze(qrImage("letay://scan/42", "letay://scan/43"));
        // Both codes arrive in a single event, not one event per code.
        assertEquals(1, events.size());
        assertEquals("barcode", events.get(0).get("name"));
        // 256 is ML Kit's FORMAT_QR_CODE
        assertEquals(Set.of(Map.of("rawValue", "letay://scan/42", "format", 256), Map.of("rawValue", "letay://scan/43", "format", 256)),
                new HashSet<>((List<?>) events.get(0).get("data")));
        assertEquals(1, frame.closed);
    }

    @Test
    public void framesWithoutImageOrScannerAreClosedUnscanned() throws Exception {
        // Set to UNRESTRICTED so that detection speed is not the reason these frames go unscanned.
        scanner.detectionSpeed = DetectionSpeed.UNRESTRICTED;
        scanner.barcodeScanner = new BarcodeScanner();
        // A frame without an image is closed without being scanned.
        assertEquals(1, analyze(null).closed);
        scanner.barcodeScanner = null;
        // With no scanner set, even a readable code produces no event.
        assertEquals(1, analyze(qrImage("unseen")).closed);
        assertTrue(events.isEmpty());
    }

    @Test
    public void failingScanReportsItsMessageAndClosesTheFrame() throws Exception {
        scanner.barcodeScanner = new BarcodeScanner();
        // Closing the detector first makes the scan fail.
        scanner.barcodeScanner.close();
        Frame frame = analyze(qrImage("late"));
        // The failure arrives as a single error event carrying the detector's message, with no
        // barcode event.
        assertEquals(List.of(Map.of("name", "error", "data", "This detector is already closed!")), events);
        assertEquals(1, frame.closed);
    }
}
