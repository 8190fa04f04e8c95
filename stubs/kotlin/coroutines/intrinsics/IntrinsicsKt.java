// Stand-in for kotlin-stdlib's coroutine intrinsics: the marker a suspend function returns when it suspends.
package kotlin.coroutines.intrinsics;

public final class IntrinsicsKt {
    public static final Object COROUTINE_SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    private IntrinsicsKt() {}

    public static Object getCOROUTINE_SUSPENDED() {
        return COROUTINE_SUSPENDED;
    }
}
