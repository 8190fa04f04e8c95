package unnamed;

import java.util.Arrays;
import java.util.function.Function;

/** Element-to-text transform for joined arrays (a byte kind selects it; kind 3 prints any element, arrays deeply). */
public final class CryptoParams implements Function<Object, CharSequence> {
    public final byte kind;

    public CryptoParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence apply(Object element) {
        String text = Arrays.deepToString(new Object[]{element});
        return text.substring(1, text.length() - 1);
    }
}
