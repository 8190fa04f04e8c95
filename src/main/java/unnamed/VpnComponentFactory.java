/*
 * Factory for the VPN service's components, chosen by the type byte: 0 gives a NetworkWatchdog
 * wired to the service's scope and tunnel builder, 1 a TunnelBuilder, 2 a ServiceHelper and any
 * other value a ServiceMonitor. Every invoke builds a new object, so reuse is up to the caller.
 */
package unnamed;

import net.lanrario.onexray.vpn.OneVpnService;

public final class VpnComponentFactory implements Function0 {
    public final byte type;
    public final OneVpnService service;

    public VpnComponentFactory(OneVpnService service, byte type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        byte kind = this.type;
        OneVpnService vpnService = this.service;
        switch (kind) {
            case 0:
                return new NetworkWatchdog(vpnService, vpnService.serviceScope, vpnService.getTunnelBuilder(), new ServiceHooks(vpnService, (byte) 0));
            case 1:
                return new TunnelBuilder(vpnService, vpnService.serviceScope, new ServiceHooks(vpnService, (byte) 1));
            case 2:
                return new ServiceHelper(vpnService);
            default:
                return new ServiceMonitor(vpnService);
        }
    }
}
