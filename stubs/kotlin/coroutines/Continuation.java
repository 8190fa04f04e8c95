// Stand-in for kotlin-stdlib's Continuation: a suspended computation resumed with an unboxed Result.
package kotlin.coroutines;

import unnamed.lu;

public interface Continuation {
    lu getContext();

    void resumeWith(Object result);
}
