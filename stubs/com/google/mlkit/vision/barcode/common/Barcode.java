// Stand-in for ML Kit's Barcode: one code found in a frame, its text and its ML Kit format code.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
