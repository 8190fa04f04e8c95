package unnamed;

/** Detection speed: NORMAL scans one frame per delay, UNRESTRICTED every frame. */
public enum DetectionSpeed {
    NORMAL,
    UNRESTRICTED
}
