package unnamed;

import java.util.List;

public final class SerialDescriptorArrays {
    private static final SerialDescriptor[] NONE = new SerialDescriptor[0];

    private SerialDescriptorArrays() {
    }

    /** The descriptors as an array; null or empty gives the shared empty array. */
    public static SerialDescriptor[] compactArray(List list) {
        return list == null || list.isEmpty() ? NONE : (SerialDescriptor[]) list.toArray(NONE);
    }
}
