package unnamed;

import java.util.Map;

/** A named field with its properties keyed by property type (e.g. ProtoField.class). */
public final class FieldSpec {
    public final Map properties;
    public final String name;

    public FieldSpec(Map properties, String name) {
        this.properties = properties;
        this.name = name;
    }

    public Object getProperty(Class type) {
        return properties.get(type);
    }
}
