package unnamed;

public final class cg3 {
    private cg3() {
    }

    /** "name(element: elementSerialName, ...)". */
    public static String b(dt1 descriptor) {
        StringBuilder text = new StringBuilder(descriptor.b()).append('(');
        for (int i = 0; i < descriptor.d(); i++) {
            text.append(i == 0 ? "" : ", ").append(descriptor.e(i)).append(": ").append(descriptor.j(i).b());
        }
        return text.append(')').toString();
    }
}
