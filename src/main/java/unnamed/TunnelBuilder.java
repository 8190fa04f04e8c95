package unnamed;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.net.InetAddress;

import kotlin.Unit;

import net.lanrario.onexray.vpn.OneVpnService;

/** Builds the tunnel, and runs the core on it in the background; the outcome goes back to the service on the main thread. */
public final class TunnelBuilder {
    public final OneVpnService service;
    public final CoroutineScope scope;
    public final ServiceHooks hooks;

    public TunnelBuilder(OneVpnService service, CoroutineScope scope, ServiceHooks hooks) {
        this.service = service;
        this.scope = scope;
        this.hooks = hooks;
    }

    /** All IPv4 traffic into the tunnel, DNS answered by the core inside it; null when the app is not prepared. */
    public final ParcelFileDescriptor establish() throws Exception {
        VpnService.Builder builder = service.new Builder()
                .setSession(service.getApplicationInfo().loadLabel(service.getPackageManager()).toString())
                .setMtu(1500)
                .addAddress(InetAddress.getByName("172.19.0.1"), 30)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDnsServer(InetAddress.getByName("172.19.0.2"));
        hooks.invoke(builder);
        return builder.establish();
    }

    /** Starts the core with the saved config on fd (stopping the running one first on a restart), unless a newer generation began. */
    public final void runCore(int generation, ParcelFileDescriptor fd, boolean restart) {
        CoroutineBuilders.launch(scope, null, null, (receiver, completion) -> {
            BinaryFunction result;
            synchronized (this) {
                if (generation != service.coreGeneration.get()) {
                    return Unit.INSTANCE;
                }
                try {
                    if (restart) {
                        ProxyCore.stop();
                    }
                    ProxyCore.start(FileText.readText(VpnController.configFile(service)), fd.getFd());
                    result = restart ? new CoreRestartTask(generation, service, fd, null) : (r, c) -> {
                        service.onConnected(generation, fd);
                        return Unit.INSTANCE;
                    };
                } catch (Exception e) {
                    result = new CoreRestartTask(service, e, generation, null, restart ? (byte) 0 : (byte) 1);
                }
            }
            CoroutineBuilders.launch(service.mainScope, null, null, result, 3);
            return Unit.INSTANCE;
        }, 3);
    }

    public final synchronized void stopCore() {
        ProxyCore.stop();
    }
}
