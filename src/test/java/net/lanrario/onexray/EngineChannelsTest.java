/*
 * Sends raw messages through the engine's binary messenger and checks the replies. It covers a
 * bridge host call, the splash method channel, an unknown channel, an error from invoke, and a
 * deep link routed on a new intent. It also checks that the splash overlay is shown once and
 * skipped after recreation.
 */
package net.lanrario.onexray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.DartExecutor;
import unnamed.DataRecord;
import unnamed.MethodChannel;
import unnamed.PigeonCodec;
import unnamed.SplashOverlayView;
import unnamed.VaultMessageCodec;
import unnamed.MethodCall;

/** The UI side's calls through the engine stand-in, and the splash. */
@RunWith(RobolectricTestRunner.class)
public class EngineChannelsTest {
    private static final String BRIDGE = "dev.flutter.pigeon.onexray.BridgeHostApi.";

    /**
     * Sends one message and idles the main looper so the handler and its reply run. It fails
     * unless the callback was called; the reply itself may be null.
     */
    private static ByteBuffer send(MainActivity activity, String name, ByteBuffer message) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // A separate flag is needed because a null reply still counts as an answer; the array lets
        // the lambda set it.
        boolean[] done = {false};
        activity.engine().dartExecutor.binaryMessenger.send(name, message, r -> {
            reply.set(r);
            done[0] = true;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " answered", done[0]);
        return reply.get();
    }

    @Test
    public void messagesReachTheirHandlersAndRepliesComeBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor.Messenger messenger = activity.engine().dartExecutor.binaryMessenger;
        assertTrue(messenger.channelNames().containsAll(Arrays.asList(BRIDGE + "readVpnStatus", "letay/splash")));

        List<?> status = (List<?>) PigeonCodec.create().decodeMessage(send(activity, BRIDGE + "readVpnStatus", null));
        // A successful host reply is a one-element list holding the result.
        assertEquals(1, status.size());
        assertTrue(status.get(0) instanceof DataRecord);

        VaultMessageCodec json = new VaultMessageCodec();
        ByteBuffer splash = send(activity, "letay/splash", json.encodeMethodCall(new MethodCall("ready", null)));
        assertNotNull(splash);
        // The splash channel answers ready with a success envelope whose result is null.
        assertNull(json.decodeEnvelope(splash));

        // A channel with no handler still calls back, with a null reply.
        assertNull(send(activity, "dev.flutter.pigeon.onexray.NoSuchApi.call", ByteBuffer.wrap(new byte[] {0})));
    }

    @Test
    public void errorReplyCarriesNameTextAndTrace() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PigeonCodec codec = PigeonCodec.create();
        // The arguments are the method name and its argument string. An unknown method makes
        // invoke throw, and the reply lists the exception's simple name, its toString, then the
        // cause and stack trace.
        List<?> error = (List<?>) codec.decodeMessage(send(activity, BRIDGE + "invoke", codec.encodeMessage(Arrays.asList("no-such-method", ""))));
        assertEquals(3, error.size());
        assertEquals("IllegalArgumentException", error.get(0));
        assertTrue(((String) error.get(1)).startsWith("java.lang.IllegalArgumentException"));
        assertTrue(((String) error.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalArgumentException"));
    }

    @Test
    public void freshActivityHandsANewIntentsRouteToTheEngine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<MethodCall> routes = new ArrayList<>();
        new MethodChannel(activity.engine().dartExecutor.binaryMessenger, "flutter/navigation").setMethodCallHandler((call, result) -> routes.add(call));
        // The view intent's path and query become the route location; the scheme and host are
        // dropped.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("onexray://app/import?sub=1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, routes.size());
        assertEquals("pushRouteInformation", routes.get(0).method);
        assertEquals("/import?sub=1", routes.get(0).argument("location"));
    }

    /**
     * Counts only direct children of the decor view, unlike Start.findOverlay, which searches the
     * whole tree.
     */
    private static int overlays(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            count += decor.getChildAt(i) instanceof SplashOverlayView ? 1 : 0;
        }
        return count;
    }

    private static long revealed() {
        return ShadowLog.getLogsForTag("Letay").stream().filter(l -> l.msg.equals("splash: content revealed")).count();
    }

    @Test
    public void splashIsRevealedOnceAndSkippedWhenRestored() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(1, overlays(activity));

        // Ending the splash removes the overlay once the looper has run, and after 2.5 s more the
        // content is revealed exactly once.
        activity.splashScreen.dispatchExit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, overlays(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(1, revealed());

        // Recreation restores the activity: no new overlay appears and the fragment is present.
        // The reveal count, kept in the shared log, stays at one.
        controller.recreate();
        assertEquals(0, overlays(controller.get()));
        assertNotNull(controller.get().flutterFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(1, revealed());
    }
}
