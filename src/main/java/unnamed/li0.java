package unnamed;

/** A generated class serializer, which also names the serializers of its elements. */
public interface li0 extends dv0 {
    dv0[] b();
}
