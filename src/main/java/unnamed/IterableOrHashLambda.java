package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Kind 1: an array seen as an Iterable. Kind 21: the hash code of an SerialDescriptorImpl, computed once by its lazy. */
public final class IterableOrHashLambda implements Iterable, Function0 {
    public final Object target;
    public final byte kind;

    public IterableOrHashLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList((Object[]) target).iterator();
    }

    /** The serial name, the type parameters, then the element names and kinds. */
    @Override
    public Object invoke() {
        SerialDescriptorImpl descriptor = (SerialDescriptorImpl) target;
        int names = 1;
        int kinds = 1;
        for (SerialDescriptor element : descriptor.elementDescriptors) {
            names = 31 * names + element.getSerialName().hashCode();
            kinds = 31 * kinds + element.getKind().hashCode();
        }
        int hash = 31 * descriptor.serialName.hashCode() + Arrays.hashCode(descriptor.typeParameterDescriptors);
        return 31 * (31 * hash + names) + kinds;
    }
}
