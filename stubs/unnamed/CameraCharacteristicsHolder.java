// Stand-in for CameraX's camera characteristics wrapper type, as the camera helpers receive it.
package unnamed;

public interface CameraCharacteristicsHolder {
}
