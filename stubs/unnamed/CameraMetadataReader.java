// Stand-in for CameraX's camera characteristics wrapper implementation that reads the platform values.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraMetadataReader implements CameraCharacteristicsHolder {
    private final CameraCharacteristics characteristics;

    public CameraMetadataReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
