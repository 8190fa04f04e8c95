package unnamed;

import net.lanrario.onexray.vpn.OneVpnService;

/** Tells the app the service's state: the shared state, the status broadcast and the widget. */
public final class ServiceHelper {
    public final OneVpnService service;

    public ServiceHelper(OneVpnService service) {
        this.service = service;
    }

    public final void publish(VpnConnectionState state, String error) {
        OneVpnService.Companion.state = state;
        if (state == VpnConnectionState.CONNECTED) {
            VpnController.FAILURE_REASON = null;
        } else if (error != null) {
            VpnController.FAILURE_REASON = error;
        }
        VpnController.sendStatus(service, state, error);
        AppUpdater.updateWidgetState(service, state, null);
    }
}
