package unnamed;


public final class CallbackDispatcher implements FlutterUiDisplayListener {
    public final byte type;
    public final Object target;

    public CallbackDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void noOp() {}

    @Override
    public final void onFlutterUiNoLongerDisplayed() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                FragmentDisplayObserver lifecycleEnabler = (FragmentDisplayObserver) obj;
                FragmentActivity activity = lifecycleEnabler.fragment.getActivity();
                if (activity instanceof FlutterUiDisplayListener) {
                    ((FlutterUiDisplayListener) activity).onFlutterUiNoLongerDisplayed();
                }
                lifecycleEnabler.isFlutterUiDisplayed = false;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) obj).isDisplayingFlutterUi = false;
                return;
            case 2:
                FlutterJNI owner = (FlutterJNI) obj;
                owner.isDisplayingFlutterUi = false;
                for (FlutterUiDisplayListener listener : owner.flutterUiDisplayListeners) {
                    listener.onFlutterUiNoLongerDisplayed();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFlutterUiDisplayed() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                FragmentDisplayObserver lifecycleEnabler = (FragmentDisplayObserver) obj;
                FragmentActivity activity = lifecycleEnabler.fragment.getActivity();
                if (activity instanceof FlutterUiDisplayListener) {
                    ((FlutterUiDisplayListener) activity).onFlutterUiDisplayed();
                }
                lifecycleEnabler.isFlutterUiDisplayed = true;
                lifecycleEnabler.isFirstFrameRendered = true;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) obj).isDisplayingFlutterUi = true;
                return;
            case 2:
                FlutterJNI owner = (FlutterJNI) obj;
                owner.isDisplayingFlutterUi = true;
                for (FlutterUiDisplayListener listener : owner.flutterUiDisplayListeners) {
                    listener.onFlutterUiDisplayed();
                }
                return;
            default:
                FlutterView view = (FlutterView) obj;
                view.surfaceView.setAlpha(1.0f);
                io.flutter.embedding.engine.renderer.FlutterRenderer flutterRenderer = view.flutterRenderer;
                if (flutterRenderer != null) {
                    flutterRenderer.flutterJNI.removeIsDisplayingFlutterUiListener(this);
                }
                return;
        }
    }
}
