// Stand-in for the Flutter engine's DartExecutor and its binary messenger: routes each message sent on a channel name to the handler set for that name and the handler's reply back to the sender. It runs no Dart.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DartExecutor {
    public interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    public interface BinaryHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    public final Messenger binaryMessenger = new Messenger();

    /**
     * The channel table. Messages are handled on the main thread, as the engine's platform thread
     * would: a send from the main thread runs the handler at once, a send from another thread is
     * posted. A handler may reply later and from any thread, exactly once.
     */
    public static final class Messenger {
        private final Map<String, BinaryHandler> handlers = new TreeMap<>();

        public synchronized void setMessageHandler(String channel, BinaryHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }

        /** Every channel name that has a handler, sorted. */
        public synchronized List<String> channelNames() {
            return new ArrayList<>(handlers.keySet());
        }

        synchronized void clear() {
            handlers.clear();
        }

        /** Sends what the UI side would send; a name with no handler gets an empty (null) reply. */
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> send(channel, message, callback));
                return;
            }
            BinaryHandler handler;
            synchronized (this) {
                handler = handlers.get(channel);
            }
            AtomicBoolean done = new AtomicBoolean();
            BinaryReply reply = result -> {
                if (!done.compareAndSet(false, true)) {
                    throw new IllegalStateException("Reply already submitted");
                }
                if (callback != null) {
                    callback.reply(result);
                }
            };
            if (handler == null) {
                reply.reply(null);
                return;
            }
            try {
                handler.onMessage(message, reply);
            } catch (Exception e) {
                Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
                if (!done.get()) {
                    reply.reply(null);
                }
            }
        }
    }
}
