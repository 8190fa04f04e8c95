/*
 * Copies a collection's elements into an array in the same way as Collection.toArray. The first
 * buffer is sized from size(), but the iterator decides the final length: the buffer grows by half
 * when more elements arrive and is trimmed when fewer arrive. The two-argument form fills the
 * caller's array when it is large enough, and otherwise allocates a new array with the same
 * component type.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class CollectionArrays {
    public static Context appContext;
    public static Boolean cachedFlag;
    public static final Object[] emptyArray = new Object[0];

    public static final Object[] toArray(Collection collection) {
        Object[] result;
        int size = collection.size();
        if (size == 0) {
            // An empty collection gets the shared zero-length array, so nothing is allocated.
            return emptyArray;
        }
        Iterator it = collection.iterator();
        // size() and the iterator can disagree, so an iterator that yields nothing is also treated
        // as empty.
        if (!it.hasNext()) {
            return emptyArray;
        }
        Object[] buffer = new Object[size];
        int index = 0;
        while (true) {
            int count = index + 1;
            buffer[index] = it.next();
            if (count < buffer.length) {
                // If size() reported 5 but only 3 elements come, count is 3 here and the result is
                // trimmed to length 3.
                if (!it.hasNext()) {
                    result = Arrays.copyOf(buffer, count);
                    break;
                }
            } else if (it.hasNext()) {
                // grow by half, capped just below the largest array size
                int newSize = (count * 3) + 1 >>> 1;
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                buffer = Arrays.copyOf(buffer, newSize);
            } else {
                // The buffer was filled exactly, so it is returned without another copy.
                result = buffer;
                break;
            }
            index = count;
        }
        return result;
    }

    /**
     * If the caller's array has room, it is filled and null is written just after the last
     * element. Otherwise a new array of the same runtime component type is returned.
     */
    public static final Object[] toArray(Collection collection, Object[] array) {
        Object[] target;
        int size = collection.size();
        if (size == 0) {
            if (array.length > 0) {
                // An empty result still marks index 0 with null, which signals an end of zero
                // elements to the caller.
                array[0] = null;
            }
            return array;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            if (array.length > 0) {
                array[0] = null;
            }
            return array;
        }
        int index = 0;
        if (size <= array.length) {
            target = array;
        } else {
            // Reflection keeps the caller's element type, so a String[] argument yields a String[]
            // that the caller can cast.
            target = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        while (true) {
            int count = index + 1;
            target[index] = it.next();
            // Only a full target can need to grow; a partly filled one returns through the branch
            // below.
            if (count >= target.length) {
                if (it.hasNext()) {
                    // grow by half, capped just below the largest array size
                    int newSize = (count * 3) + 1 >>> 1;
                    if (newSize <= count) {
                        newSize = 2147483645;
                        if (count >= 2147483645) {
                            throw new OutOfMemoryError();
                        }
                    }
                    target = Arrays.copyOf(target, newSize);
                } else {
                    return target;
                }
            } else if (!it.hasNext()) {
                // A grown or freshly allocated target is trimmed to exactly count. In the caller's
                // own array, count is below its length at this point, so the null terminator
                // always fits.
                if (target != array) {
                    array = Arrays.copyOf(target, count);
                } else {
                    array[count] = null;
                }
                return array;
            }
            index = count;
        }
    }
}
