package unnamed;

import android.net.VpnService;

import net.lanrario.onexray.vpn.OneVpnService;

// Calls into the service. Kind 0 (NetworkWatchdog): restart the core, arg the reason. Kind 1 (TunnelBuilder): add the RuDirect exclusions to the builder in arg.
public final class ServiceHooks {
    public final OneVpnService service;
    public final byte kind;

    public ServiceHooks(OneVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    public final void invoke(Object arg) {
        if (kind == 0) {
            service.restartCore((String) arg);
        } else {
            RuDirectRules.applyExclusions(service, (VpnService.Builder) arg, false);
        }
    }
}
