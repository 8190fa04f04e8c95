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
        byte b = this.type;
        OneVpnService svc = this.service;
        switch (b) {
            case 0:
                return new NetworkWatchdog(svc, svc.serviceScope, svc.getTunnelBuilder(), new ServiceHooks(svc, (byte) 0));
            case 1:
                return new TunnelBuilder(svc, svc.serviceScope, new ServiceHooks(svc, (byte) 1));
            case 2:
                return new ServiceHelper(svc);
            default:
                return new ServiceMonitor(svc);
        }
    }
}
