/*
 * Codec for automation settings: value type 129 carries an AutomationSettings as a two-item list,
 * and every other type falls back to StandardCodec.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/** AndroidAutomationHostApi's codec: the standard one plus AutomationSettings as [enabled, token] under type 129. */
public final class AutomationChannelSpec extends StandardCodec {
    public static final SynchronizedLazy codec = new SynchronizedLazy(AutomationChannelSpec::new);

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Masked to unsigned, since 129 does not fit a signed byte and arrives as -127.
        if ((type & 0xff) != 129) {
            return super.readValueOfType(type, buffer);
        }
        List<?> fields = (List<?>) readValue(buffer);
        // Seen mask 3 marks both enabled (index 0) and token (index 1) as present, so neither is
        // reset to its default.
        return new AutomationSettings(3, (String) fields.get(1), (Boolean) fields.get(0));
    }

    @Override
    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value instanceof AutomationSettings) {
            out.write(129);
            writeValue(out, Arrays.asList(((AutomationSettings) value).enabled, ((AutomationSettings) value).token));
        } else {
            super.writeValue(out, value);
        }
    }
}
