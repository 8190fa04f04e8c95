package unnamed;

/** The permissions the UI side asks about; Android has only the VPN consent. */
public enum PermissionType {
    ANDROID_VPN
}
