// Stand-in for ML Kit's ZoomSuggestionOptions: only its zoom callback.
package com.google.mlkit.vision.barcode;

public final class ZoomSuggestionOptions {
    public interface ZoomCallback {
        /** Sets the camera zoom; true when applied. */
        boolean setZoom(float zoomRatio);
    }
}
