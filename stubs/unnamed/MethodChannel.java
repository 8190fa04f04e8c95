// Stand-in for the Flutter engine's MethodChannel: method calls on one channel name, in the JSON method codec that VaultMessageCodec implements.
package unnamed;

import android.util.Log;

public final class MethodChannel {
    public final DartExecutor.Messenger messenger;
    public final String name;
    public final VaultMessageCodec codec = new VaultMessageCodec();

    public MethodChannel(DartExecutor.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(c41 handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall(codec.g(message), new b41(codec, reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.reply(codec.d(e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }

    public void invokeMethod(String method, Object arguments, d41 callback) {
        messenger.send(name, codec.b(new a41(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.a();
                return;
            }
            try {
                callback.c(codec.h(reply));
            } catch (qb0 e) {
                callback.b(e.a, e.getMessage(), e.b);
            }
        });
    }
}
