// Stand-in for the Flutter engine's MethodChannel: method calls on one channel name, in the JSON method codec that VaultMessageCodec implements.
package unnamed;

import android.util.Log;

public final class MethodChannel {
    public final DartExecutor.Messenger messenger;
    public final String name;
    /**
     * This stub always uses this codec, while the engine's MethodChannel accepts any MethodCodec
     * and defaults to StandardMethodCodec.
     */
    public final VaultMessageCodec codec = new VaultMessageCodec();

    public MethodChannel(DartExecutor.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new IncomingMethodResult(codec, reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.reply(codec.encodeErrorEnvelopeWithStacktrace(e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }

    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            // Other runtime exceptions propagate from here, whereas the engine catches and logs
            // them.
            try {
                callback.success(codec.decodeEnvelope(reply));
            } catch (FlutterException e) {
                callback.error(e.code, e.getMessage(), e.details);
            }
        });
    }
}
