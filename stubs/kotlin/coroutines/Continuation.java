// Stand-in for kotlin-stdlib's Continuation: a suspended computation resumed with an unboxed Result.
package kotlin.coroutines;

import unnamed.CoroutineContext;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
