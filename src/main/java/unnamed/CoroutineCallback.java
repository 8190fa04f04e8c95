package unnamed;

import kotlin.Unit;

public final class CoroutineCallback implements dh0 {
    public final byte type;
    public final Object arg;

    public CoroutineCallback(Object arg, byte type) {
        this.type = type;
        this.arg = arg;
    }

    public CoroutineCallback(n61 mutex, m61 marker) {
        this.type = 2;
        this.arg = mutex;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        byte type = this.type;
        Object arg = this.arg;

        switch (type) {
            case 0:
                hd tunnelHandler = (hd) arg;
                ls1 proxy = (ls1) first;
                return new ad(third, tunnelHandler, proxy);

            case 1:
                g callback = (g) arg;
                Throwable error = (Throwable) first;
                lu context = (lu) third;
                callback.f(error);
                return Unit.INSTANCE;

            case 2:
                n61 mutex = (n61) arg;
                Throwable e = (Throwable) first;
                Unit unit = (Unit) second;
                lu ctx = (lu) third;
                n61.i.set(mutex, null);
                mutex.e(null);
                return Unit.INSTANCE;

            default:
                rs1 limitedDispatcher = (rs1) arg;
                Throwable cause = (Throwable) first;
                Unit result = (Unit) second;
                lu callContext = (lu) third;
                limitedDispatcher.b();
                return Unit.INSTANCE;
        }
    }
}
