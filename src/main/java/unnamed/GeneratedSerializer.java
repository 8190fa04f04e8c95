package unnamed;

/** A generated class serializer, which also names the serializers of its elements. */
public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();
}
