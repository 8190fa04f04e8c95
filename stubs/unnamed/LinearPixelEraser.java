// Stand-in for the collection library's growable int list.
package unnamed;

import java.util.Arrays;

public final class LinearPixelEraser {
    public int[] content = new int[16];
    public int size;

    public void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    /**
     * This get has no size check, unlike the library's get.
     */
    public int get(int index) {
        return content[index];
    }

    public void set(int index, int value) {
        content[index] = value;
    }
}
