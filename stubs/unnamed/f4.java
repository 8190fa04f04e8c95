// Stand-in for CameraX's release callbacks (a byte kind selects the callback).
package unnamed;

public final class f4 implements Runnable {
    public final Object a;
    public final Object b;
    public final byte kind;

    public f4(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // A camera finished releasing: the repository's deinit completes with the last one.
                kk repository = (kk) a;
                synchronized (repository.a) {
                    repository.c.remove(b);
                    if (repository.c.isEmpty()) {
                        repository.e.b(null);
                        repository.e = null;
                        repository.d = null;
                    }
                }
                return;
            default:
                ((je) b).b(null);
        }
    }
}
