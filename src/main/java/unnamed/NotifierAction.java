package unnamed;

// Runs on the notifier's handler. Kind 1: shows the connected notification.
public final class NotifierAction implements Runnable {
    public final ServiceNotifier notifier;
    public final byte kind;

    public NotifierAction(ServiceNotifier notifier, byte kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            notifier.show(VpnConnectionState.CONNECTED);
        }
    }
}
