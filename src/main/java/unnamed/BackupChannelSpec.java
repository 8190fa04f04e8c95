/*
 * Codec for backup locations: type 129 carries a BackupLocation as [identifier, label], and any
 * other type is handled by StandardCodec.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/** BackupHostApi's codec: the standard one plus BackupLocation as [identifier, label] under type 129. */
public final class BackupChannelSpec extends StandardCodec {
    public static final SynchronizedLazy codec = new SynchronizedLazy(BackupChannelSpec::new);

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // The type byte is compared unsigned because 129 arrives as -127 in a Java byte.
        if ((type & 0xff) != 129) {
            return super.readValueOfType(type, buffer);
        }
        List<?> fields = (List<?>) readValue(buffer);
        // List order matches the constructor: index 0 is the identifier, index 1 the label.
        return new BackupLocation((String) fields.get(0), (String) fields.get(1));
    }

    @Override
    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value instanceof BackupLocation) {
            out.write(129);
            writeValue(out, Arrays.asList(((BackupLocation) value).identifier, ((BackupLocation) value).label));
        } else {
            super.writeValue(out, value);
        }
    }
}
