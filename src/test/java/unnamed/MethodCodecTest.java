/*
 * Checks that a JSON method codec carries calls, successful replies and error replies through a
 * method channel, and that it rejects malformed call and envelope text. The call helper encodes a
 * MethodCall and sends it on the channel whose handler the test registered. It captures the reply
 * through the callback and decodes it as an envelope, so an error reply comes back as a thrown
 * FlutterException. assertRejected feeds raw text to one of the two decoders and expects an
 * IllegalArgumentException with an exact message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON method codec (VaultMessageCodec b..h) over a method channel, and the input it rejects. */
@RunWith(RobolectricTestRunner.class)
public class MethodCodecTest {
    private final VaultMessageCodec codec = new VaultMessageCodec();

    private Object call(DartExecutor.Messenger messenger, String method, Object args) {
        // The callback stores the reply here, and decodeEnvelope reads reply[0] right after send,
        // so the helper depends on the reply having arrived before send returns.
        ByteBuffer[] reply = new ByteBuffer[1];
        messenger.send("letay/test", codec.encodeMethodCall(new MethodCall(method, args)), r -> reply[0] = r);
        return codec.decodeEnvelope(reply[0]);
    }

    @Test
    public void callsAndRepliesRoundTrip() throws Exception {
        DartExecutor.Messenger messenger = new DartExecutor().binaryMessenger;
        new MethodChannel(messenger, "letay/test").setMethodCallHandler((call, result) -> {
            if (call.method.equals("echo")) {
                result.success(call.arguments);
            } else {
                // Any method other than echo answers with an error: the code is E_ plus the method
                // name, and the message embeds the key argument. For example, fail with key ключ
                // gives E_fail and "bad ключ".
                result.error("E_" + call.method, "bad " + call.argument("key"), Arrays.asList(1, "x"));
            }
        });
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("key", "ключ");
        args.put("list", Arrays.asList(1, 2.5, true, null));
        args.put("bytes", new byte[] {7});
        // A map argument comes back as a JSONObject. The expected text shows that insertion order
        // is kept, that non-ASCII text is intact, and that a byte array becomes a JSON array of
        // numbers.
        JSONObject echoed = (JSONObject) call(messenger, "echo", args);
        assertEquals("{\"key\":\"ключ\",\"list\":[1,2.5,true,null],\"bytes\":[7]}", echoed.toString());
        assertNull(call(messenger, "echo", null));
        assertEquals("text", call(messenger, "echo", "text"));
        try {
            // An error envelope never returns a value; decodeEnvelope throws FlutterException
            // carrying the code, message and details, so reaching fail() means the error was lost.
            call(messenger, "fail", args);
            fail();
        } catch (FlutterException e) {
            assertEquals("E_fail", e.code);
            assertEquals("bad ключ", e.getMessage());
            assertEquals("[1,\"x\"]", e.details.toString());
        }
        // JSON null arguments reach the handler as Java null.
        assertNull(codec.decodeMethodCall(Utf8Buffers.toDirectBuffer("{\"method\":\"m\",\"args\":null}")).arguments);
    }

    @Test
    public void malformedCallsAndEnvelopesAreRejected() {
        // Two concatenated objects, truncated text and an object with no method key are all
        // reported as Invalid JSON. A non-string method or a non-object call is reported as an
        // invalid method call, with the text echoed.
        assertRejected(true, "{\"method\":\"a\"}{\"method\":\"b\"}", "Invalid JSON");
        assertRejected(true, "{\"method\":", "Invalid JSON");
        assertRejected(true, "{\"args\":1}", "Invalid JSON");
        assertRejected(true, "{\"method\":5}", "Invalid method call: {\"method\":5}");
        assertRejected(true, "[\"m\"]", "Invalid method call: [\"m\"]");
        assertRejected(true, null, "Invalid method call: null");
        // Trailing content after an envelope is invalid JSON. A two-element array, a non-string
        // where a string is expected, and a JSON object are reported as invalid envelopes, with
        // the text echoed.
        assertRejected(false, "[1] 2", "Invalid JSON");
        assertRejected(false, "[1,2]", "Invalid envelope: [1,2]");
        assertRejected(false, "[1,\"m\",null]", "Invalid envelope: [1,\"m\",null]");
        assertRejected(false, "[\"c\",3,null]", "Invalid envelope: [\"c\",3,null]");
        assertRejected(false, "{\"a\":1}", "Invalid envelope: {\"a\":1}");
        // The four-element reply of d (a handler that threw) is no envelope that h accepts.
        assertRejected(false, Utf8Buffers.toText(codec.encodeErrorEnvelopeWithStacktrace("boom", "trace")), "Invalid envelope: [\"error\",\"boom\",null,\"trace\"]");
    }

    private void assertRejected(boolean asCall, String text, String message) {
        // Null text passes a null buffer, so the decoders' handling of null input is checked as
        // well.
        ByteBuffer buffer = text == null ? null : Utf8Buffers.toDirectBuffer(text);
        try {
            Object decoded = asCall ? codec.decodeMethodCall(buffer) : codec.decodeEnvelope(buffer);
            // Reaching this line means the decoder accepted the input; the failure message shows
            // what the input decoded to.
            fail("accepted " + text + " as " + decoded);
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
