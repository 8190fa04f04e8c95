package unnamed;

import net.lanrario.onexray.provider.SmartPause$SmartPauseService;

/** Kind 8: the pause service's poll. Kind 10: the telemetry transport's work initializer runs. */
public final class PauseCheckTask implements Runnable {
    public final Object target;
    public final byte kind;

    public PauseCheckTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                // While a listed app stays in front the VPN stays paused; then it resumes and the service ends.
                SmartPause$SmartPauseService service = (SmartPause$SmartPauseService) target;
                if (service.monitor.isForeground(service.apps)) {
                    service.handler.postDelayed(this, 700L);
                    return;
                }
                AppLog.d("SmartPause: resuming after " + (System.currentTimeMillis() - service.startTime) / 1000L + " s");
                if (VpnController.INSTANCE.start(service, true) != VpnState.STARTED) {
                    VpnController.reportFailure(service, VpnController.FAILURE_REASON, false, false);
                }
                service.stopSelf();
                return;
            }
            case 10:
                ((TransportWorkInitializer) target).ensureContextsScheduled();
                return;
        }
    }
}
