/*
 * Routes Flutter "UI displayed" and "UI no longer displayed" events to a target chosen by the type
 * byte: a fragment observer, a renderer, the JNI bridge or a view. The target is cast according to
 * the type, so a mismatched pair fails with ClassCastException on the first event.
 */
package unnamed;


public final class CallbackDispatcher implements FlutterUiDisplayListener {
    /**
     * 0 selects the fragment observer, 1 the renderer and 2 the JNI bridge. Any other value
     * targets a FlutterView and acts only on display, not on removal.
     */
    public final byte type;
    public final Object target;

    public CallbackDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void noOp() {}

    @Override
    public final void onFlutterUiNoLongerDisplayed() {
        byte kind = this.type;
        Object displayTarget = this.target;
        switch (kind) {
            case 0:
                FragmentDisplayObserver displayObserver = (FragmentDisplayObserver) displayTarget;
                FragmentActivity activity = displayObserver.fragment.getActivity();
                // The hosting activity is told only if it implements the listener itself; a null
                // activity fails the instanceof test and is skipped.
                if (activity instanceof FlutterUiDisplayListener) {
                    ((FlutterUiDisplayListener) activity).onFlutterUiNoLongerDisplayed();
                }
                displayObserver.isFlutterUiDisplayed = false;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) displayTarget).isDisplayingFlutterUi = false;
                return;
            case 2:
                FlutterJNI owner = (FlutterJNI) displayTarget;
                owner.isDisplayingFlutterUi = false;
                // The bridge updates its own flag first, then passes the event on to each listener
                // it holds.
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
        byte kind = this.type;
        Object displayTarget = this.target;
        switch (kind) {
            case 0:
                FragmentDisplayObserver displayObserver = (FragmentDisplayObserver) displayTarget;
                FragmentActivity activity = displayObserver.fragment.getActivity();
                if (activity instanceof FlutterUiDisplayListener) {
                    ((FlutterUiDisplayListener) activity).onFlutterUiDisplayed();
                }
                displayObserver.isFlutterUiDisplayed = true;
                // The first-frame flag is never cleared in the no-longer-displayed path, so it
                // records that a frame has been shown at some point.
                displayObserver.isFirstFrameRendered = true;
                return;
            case 1:
                ((io.flutter.embedding.engine.renderer.FlutterRenderer) displayTarget).isDisplayingFlutterUi = true;
                return;
            case 2:
                FlutterJNI owner = (FlutterJNI) displayTarget;
                owner.isDisplayingFlutterUi = true;
                for (FlutterUiDisplayListener listener : owner.flutterUiDisplayListeners) {
                    listener.onFlutterUiDisplayed();
                }
                return;
            default:
                FlutterView view = (FlutterView) displayTarget;
                // Once UI appears, the view's surface is made fully opaque and this dispatcher
                // unregisters itself from the JNI bridge, so it acts only once. With no renderer
                // attached, the removal is skipped.
                view.surfaceView.setAlpha(1.0f);
                io.flutter.embedding.engine.renderer.FlutterRenderer flutterRenderer = view.flutterRenderer;
                if (flutterRenderer != null) {
                    flutterRenderer.flutterJNI.removeIsDisplayingFlutterUiListener(this);
                }
                return;
        }
    }
}
