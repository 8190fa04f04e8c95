package unnamed;

import java.util.ArrayList;

/** What SerialDescriptorImpl is built from: element names, descriptors, annotation lists and optional flags. */
public final class ClassSerialDescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementOptionality = new ArrayList();

    public ClassSerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
