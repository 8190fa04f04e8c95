/*
 * Extends the standard message codec with five custom type tags, 129 to 133. Enums are written as
 * their ordinal and records as their field list, each after its tag byte. Reading mirrors writing,
 * so the tags and the order of each field list must match on both sides.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * BridgeHostApi's codec: the standard one plus the permission enums (written as their ordinal)
 * and the records the bridge carries (written as their field list).
 */
public final class PigeonCodec extends StandardCodec {
    public static PigeonCodec create() {
        return new PigeonCodec();
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Masking makes the signed byte unsigned, so tag 129 arrives as -127 and is compared as
        // 129.
        switch (type & 0xff) {
            case 129:
                // The ordinal indexes values(), so an out-of-range number throws
                // ArrayIndexOutOfBoundsException.
                return PermissionType.values()[((Number) readValue(buffer)).intValue()];
            case 130:
                return PermissionStatus.values()[((Number) readValue(buffer)).intValue()];
            case 131:
                return PermissionState.fromList((List<?>) readValue(buffer));
            case 132:
                return DataRecord.fromList((List<?>) readValue(buffer));
            case 133:
                return ItemRecord.fromList((List<?>) readValue(buffer));
            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value instanceof PermissionType) {
            out.write(129);
            // The ordinal goes through writeValue again, so it takes the standard integer
            // encoding.
            writeValue(out, ((PermissionType) value).ordinal());
        } else if (value instanceof PermissionStatus) {
            out.write(130);
            writeValue(out, ((PermissionStatus) value).ordinal());
        } else if (value instanceof PermissionState) {
            out.write(131);
            writeValue(out, ((PermissionState) value).toList());
        } else if (value instanceof DataRecord) {
            out.write(132);
            writeValue(out, ((DataRecord) value).toList());
        } else if (value instanceof ItemRecord) {
            out.write(133);
            writeValue(out, ((ItemRecord) value).toList());
        } else {
            super.writeValue(out, value);
        }
    }
}
