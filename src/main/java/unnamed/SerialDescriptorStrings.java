/*
 * Builds the text that SerialDescriptorImpl.toString returns by walking the elements from index 0
 * up to the count.
 */
package unnamed;

public final class SerialDescriptorStrings {
    private SerialDescriptorStrings() {
    }

    /** "name(element: elementSerialName, ...)". */
    public static String toStringImpl(SerialDescriptor descriptor) {
        StringBuilder text = new StringBuilder(descriptor.getSerialName()).append('(');
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            // The separator precedes every element but the first, so elements x: Int and y: String
            // give "P(x: Int, y: String)" and no elements give "P()".
            text.append(i == 0 ? "" : ", ").append(descriptor.getElementName(i)).append(": ").append(descriptor.getElementDescriptor(i).getSerialName());
        }
        return text.append(')').toString();
    }
}
