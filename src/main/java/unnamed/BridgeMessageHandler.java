package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * One BridgeHostApi method, chosen by tag: 0 startVpn [configJson], 1 stopVpn, 2 invoke [method,
 * argument] -> String, 3 queryPlatformPermission and 4 requestPlatformPermission -> PermissionState,
 * 5 removeAppleVpn, 6 getInstalledApps -> List of ItemRecord, 7 getAppIcon [packageName] -> PNG
 * bytes, 8 getTunFilesDir -> String, 9 useSystemExtension -> Boolean, 10 appleVpnCapabilities ->
 * List, 11 queryLaunchAtLogin -> Boolean, 12 setLaunchAtLogin [enabled], 13 openLaunchAtLoginSettings,
 * 14 setAppIcon [name], 15 getCurrentAppIcon -> String, 16 readVpnStatus -> DataRecord. The Apple
 * calls (5, 9, 10) answer that nothing of them applies: done, false, no capabilities.
 */
public final class BridgeMessageHandler implements MessageHandler {
    /** The ResultForwarder kind that carries each tag's answer type. */
    private static final byte[] KINDS = {1, 1, 9, 0, 0, 1, 15, 22, 9, 11, 15, 11, 1, 1, 1, 9, 0};
    private final BridgeHandler handler;
    private final byte tag;

    public BridgeMessageHandler(BridgeHandler handler, byte tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public final void onMessage(Object message, IncomingMessageReply reply) {
        List<?> args = (List<?>) message;
        if (tag == 3) {
            new ValueCallback(reply, (byte) 3).invoke(handler.permissions.currentState());
            return;
        }
        if (tag == 4) {
            handler.permissions.request(new ValueCallback(reply, (byte) 3));
            return;
        }
        Object result;
        try {
            result = call(args);
        } catch (Exception e) {
            result = ResultKt.createFailure(e);
        }
        new ResultForwarder(reply, KINDS[tag]).invoke(Result.box_impl(result));
    }

    private Object call(List<?> args) throws Exception {
        BridgeHandler h = handler;
        switch (tag) {
            case 0:
                h.startVpn((String) args.get(0));
                return null;
            case 1:
                h.stopVpn();
                return null;
            case 2:
                return VpnController.invoke(h.activity, (String) args.get(0), (String) args.get(1));
            case 5:
                return null;
            case 6:
                return h.installedApps();
            case 7:
                return h.appIcon((String) args.get(0));
            case 8:
                return VpnController.tunFilesDir(h.activity).getPath();
            case 9:
                return Boolean.FALSE;
            case 10:
                return Collections.emptyList();
            case 11:
                return h.launchAtLogin();
            case 12:
                h.setLaunchAtLogin((Boolean) args.get(0));
                return null;
            case 13:
                h.openLaunchAtLoginSettings();
                return null;
            case 14:
                h.setAppIcon((String) args.get(0));
                return null;
            case 15:
                return h.currentAppIcon();
            default:
                return h.readVpnStatus();
        }
    }
}
