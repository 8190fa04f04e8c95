package unnamed;

import java.util.HashSet;

public final class CallbackDispatcher implements yc0 {
    public final byte type;
    public final Object target;

    public CallbackDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void noOp() {}

    @Override
    public final void a() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ab0 lifecycleEnabler = (ab0) obj;
                oe0 activity = lifecycleEnabler.a.getActivity();
                if (activity instanceof yc0) {
                    ((yc0) activity).a();
                }
                lifecycleEnabler.h = false;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.e) obj).d = false;
                return;
            case 2:
                fd0 owner = (fd0) obj;
                owner.f0 = false;
                for (yc0 listener : (HashSet<yc0>) owner.e0) {
                    listener.a();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ab0 lifecycleEnabler = (ab0) obj;
                oe0 activity = lifecycleEnabler.a.getActivity();
                if (activity instanceof yc0) {
                    ((yc0) activity).b();
                }
                lifecycleEnabler.h = true;
                lifecycleEnabler.i = true;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.e) obj).d = true;
                return;
            case 2:
                fd0 owner = (fd0) obj;
                owner.f0 = true;
                for (yc0 listener : (HashSet<yc0>) owner.e0) {
                    listener.b();
                }
                return;
            default:
                y42 view = (y42) obj;
                view.V.setAlpha(1.0f);
                io.flutter.embedding.engine.renderer.e flutterRenderer = view.W;
                if (flutterRenderer != null) {
                    flutterRenderer.a.removeIsDisplayingFlutterUiListener(this);
                }
                return;
        }
    }
}
