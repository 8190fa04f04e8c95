/*
 * Keeps several unrelated jobs behind one class whose instances differ only by a byte tag: an
 * equality policy, a JSON codec for method calls and reply envelopes, an encoder registration
 * table, chunked logging, lookups for GeneratedMessageLite message info, an app-private database
 * key, and per-app mobile data usage. The database key path runs from getOrCreateDatabaseKey into
 * getOrCreateKeystoreKey, and into setAsideDatabase whenever the stored key cannot be used. Shared
 * state lives in files rather than fields. recordPeriod maintains dz_periods.json, and
 * getMonthlyDataUsage reads it back, so usage can only be reported after at least one period has
 * been recorded. The instance methods that touch files are synchronized on the instance, so two
 * calls on the same object never interleave their file reads and writes.
 */
package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Of all the methods here, only equivalent and toString read the tag. Every other method behaves
 * the same whatever the tag is, so any instance can serve as the codec, logger or key manager.
 */
public final class VaultMessageCodec implements SnapshotMutationPolicy, MethodCodec, lz1, EncoderConfigurator, LogSink, MessageInfoFactory, MessageTypeSupport {
    /**
     * Written only by ensureInstance, which holds the class lock, so concurrent first calls still
     * create a single instance.
     */
    public static VaultMessageCodec lazyInstance;
    public static volatile VaultMessageCodec volatileInstance;
    /**
     * Each constant is a separate object with its own tag. Tag 4 is missing from this run because
     * the no-argument constructor produces it.
     */
    public static final VaultMessageCodec VARIANT_1 = new VaultMessageCodec((byte) 1);
    public static final VaultMessageCodec VARIANT_2 = new VaultMessageCodec((byte) 2);
    public static final VaultMessageCodec VARIANT_3 = new VaultMessageCodec((byte) 3);
    public static final Object LOCK = new Object();
    public static final VaultMessageCodec VARIANT_5 = new VaultMessageCodec((byte) 5);
    public static final VaultMessageCodec VARIANT_6 = new VaultMessageCodec((byte) 6);
    public static final VaultMessageCodec VARIANT_7 = new VaultMessageCodec((byte) 7);
    public static final VaultMessageCodec VARIANT_8 = new VaultMessageCodec((byte) 8);
    public static final VaultMessageCodec VARIANT_9 = new VaultMessageCodec((byte) 9);
    public static final VaultMessageCodec VARIANT_10 = new VaultMessageCodec((byte) 10);
    public static final VaultMessageCodec VARIANT_11 = new VaultMessageCodec((byte) 11);
    public static final VaultMessageCodec VARIANT_12 = new VaultMessageCodec((byte) 12);
    public static final VaultMessageCodec VARIANT_13 = new VaultMessageCodec((byte) 13);
    public static final VaultMessageCodec VARIANT_14 = new VaultMessageCodec((byte) 14);
    public static final VaultMessageCodec VARIANT_15 = new VaultMessageCodec((byte) 15);
    public static final hd1 SECONDARY_VARIANT_1 = new hd1((byte) 1);
    public static final hd1 SECONDARY_VARIANT_0 = new hd1((byte) 0);
    /**
     * These six share tag 17 but are distinct objects, so they compare unequal by identity even
     * though they behave alike.
     */
    public static final VaultMessageCodec VARIANT_17_A = new VaultMessageCodec((byte) 17);
    public static final VaultMessageCodec VARIANT_17_B = new VaultMessageCodec((byte) 17);
    public static final VaultMessageCodec VARIANT_17_C = new VaultMessageCodec((byte) 17);
    public static final VaultMessageCodec VARIANT_17_D = new VaultMessageCodec((byte) 17);
    public static final VaultMessageCodec VARIANT_17_E = new VaultMessageCodec((byte) 17);
    public static final VaultMessageCodec VARIANT_17_F = new VaultMessageCodec((byte) 17);
    /**
     * With tag 18, equivalent compares by reference and toString names the referential policy.
     */
    public static final VaultMessageCodec REFERENTIAL_EQUALITY_POLICY = new VaultMessageCodec((byte) 18);
    public static final VaultMessageCodec VARIANT_19 = new VaultMessageCodec((byte) 19);
    /**
     * With tag 20, equivalent takes the default branch, and toString names the structural policy.
     */
    public static final VaultMessageCodec STRUCTURAL_EQUALITY_POLICY = new VaultMessageCodec((byte) 20);
    public static final VaultMessageCodec VARIANT_21 = new VaultMessageCodec((byte) 21);
    public static final VaultMessageCodec VARIANT_22 = new VaultMessageCodec((byte) 22);
    public static final VaultMessageCodec VARIANT_23 = new VaultMessageCodec((byte) 23);
    public static final VaultMessageCodec VARIANT_24 = new VaultMessageCodec((byte) 24);
    public static final VaultMessageCodec VARIANT_25 = new VaultMessageCodec((byte) 25);
    /**
     * Final, so an instance's behaviour in equivalent and toString is fixed when it is built.
     */
    public final byte tag;

    /**
     * Tag 4 hits the default branch in both equivalent and toString, so this instance compares
     * with Equality.areEqual and prints as a plain Object.
     */
    public VaultMessageCodec() {
        this.tag = (byte) 4;
    }

    public VaultMessageCodec(byte variantTag) {
        this.tag = variantTag;
    }

    @Override
    public final boolean equivalent(Object first, Object second) {
        // Tag 18 compares by identity. Every other tag, including 20, goes to Equality.areEqual.
        switch (this.tag) {
            case 18:
                return first == second;
            default:
                return Equality.areEqual(first, second);
        }
    }

    @Override
    public final Object apply(Object value) {
        // Returns the same reference, cast to byte[]. Null passes through, and any other type
        // throws ClassCastException here rather than later.
        return (byte[]) value;
    }

    @Override
    public final void configure(EncoderConfig registry) {
        // Pairs each message class with the singleton held in the static field a of its encoder
        // class. Supporting a new type means adding one more line of the same shape.
        registry.registerEncoder(fi3.class, s43.a);
        registry.registerEncoder(gm3.class, td3.a);
        registry.registerEncoder(oi3.class, u43.a);
        registry.registerEncoder(ti3.class, z43.a);
        registry.registerEncoder(ri3.class, x43.a);
        registry.registerEncoder(si3.class, c53.a);
        registry.registerEncoder(yf3.class, p13.a);
        registry.registerEncoder(wf3.class, n13.a);
        registry.registerEncoder(ih3.class, t33.a);
        registry.registerEncoder(ul3.class, hc3.a);
        registry.registerEncoder(vf3.class, k13.a);
        registry.registerEncoder(tf3.class, i13.a);
        registry.registerEncoder(zj3.class, l83.a);
        registry.registerEncoder(dn3.class, b33.a);
        registry.registerEncoder(ch3.class, i33.a);
        registry.registerEncoder(vg3.class, y23.a);
        registry.registerEncoder(ak3.class, o83.a);
        registry.registerEncoder(rl3.class, ac3.a);
        registry.registerEncoder(sl3.class, dc3.a);
        registry.registerEncoder(ql3.class, yb3.a);
        registry.registerEncoder(at1.class, q53.a);
        registry.registerEncoder(cn3.class, sz2.a);
        registry.registerEncoder(xi3.class, v53.a);
        registry.registerEncoder(nk3.class, f93.a);
        registry.registerEncoder(qk3.class, l93.a);
        registry.registerEncoder(pk3.class, k93.a);
        registry.registerEncoder(ok3.class, i93.a);
        registry.registerEncoder(xk3.class, ca3.a);
        registry.registerEncoder(yk3.class, ea3.a);
        registry.registerEncoder(al3.class, ja3.a);
        registry.registerEncoder(zk3.class, ga3.a);
        registry.registerEncoder(wi3.class, n53.a);
        registry.registerEncoder(bl3.class, sa3.a);
        registry.registerEncoder(cl3.class, va3.a);
        registry.registerEncoder(dl3.class, xa3.a);
        registry.registerEncoder(el3.class, ab3.a);
        registry.registerEncoder(il3.class, hb3.a);
        registry.registerEncoder(hl3.class, kb3.a);
        registry.registerEncoder(wk3.class, v93.a);
        registry.registerEncoder(ph3.class, g43.a);
        registry.registerEncoder(jf2.class, z93.a);
        registry.registerEncoder(vk3.class, w93.a);
        registry.registerEncoder(kf2.class, ba3.a);
        registry.registerEncoder(tl3.class, fc3.a);
        registry.registerEncoder(pm3.class, fe3.a);
        registry.registerEncoder(xe3.class, e03.a);
        registry.registerEncoder(ue3.class, a03.a);
        registry.registerEncoder(se3.class, yz2.a);
        registry.registerEncoder(ve3.class, c03.a);
        registry.registerEncoder(ze3.class, i03.a);
        registry.registerEncoder(ye3.class, g03.a);
        registry.registerEncoder(df3.class, k03.a);
        registry.registerEncoder(ff3.class, m03.a);
        registry.registerEncoder(hf3.class, v03.a);
        registry.registerEncoder(jf3.class, x03.a);
        registry.registerEncoder(lf3.class, z03.a);
        registry.registerEncoder(av2.class, gz2.a);
        registry.registerEncoder(fv2.class, mz2.a);
        registry.registerEncoder(cv2.class, jz2.a);
        registry.registerEncoder(nh3.class, b43.a);
        registry.registerEncoder(dg3.class, s13.a);
        registry.registerEncoder(ir2.class, ov2.a);
        registry.registerEncoder(gr2.class, qv2.a);
        registry.registerEncoder(tg3.class, s23.a);
        registry.registerEncoder(or2.class, sv2.a);
        registry.registerEncoder(lr2.class, uv2.a);
        registry.registerEncoder(ss2.class, tw2.a);
        registry.registerEncoder(qs2.class, vw2.a);
        registry.registerEncoder(ur2.class, xv2.a);
        registry.registerEncoder(rr2.class, aw2.a);
        registry.registerEncoder(mt2.class, hx2.a);
        registry.registerEncoder(kt2.class, kx2.a);
        registry.registerEncoder(vt2.class, sx2.a);
        registry.registerEncoder(tt2.class, vx2.a);
        registry.registerEncoder(wp.class, bz2.a);
        registry.registerEncoder(xu2.class, dz2.a);
        registry.registerEncoder(au2.class, by2.a);
        registry.registerEncoder(yt2.class, ey2.a);
        registry.registerEncoder(eu2.class, gy2.a);
        registry.registerEncoder(cu2.class, jy2.a);
        registry.registerEncoder(xm3.class, pc3.a);
        registry.registerEncoder(qm3.class, u13.a);
        registry.registerEncoder(um3.class, l53.a);
        registry.registerEncoder(tm3.class, j53.a);
        registry.registerEncoder(rm3.class, d33.a);
        registry.registerEncoder(wm3.class, mc3.a);
        registry.registerEncoder(vm3.class, kc3.a);
        registry.registerEncoder(ym3.class, sc3.a);
        registry.registerEncoder(sm3.class, v33.a);
        registry.registerEncoder(bn3.class, je3.a);
        registry.registerEncoder(an3.class, le3.a);
        registry.registerEncoder(zm3.class, he3.a);
        registry.registerEncoder(wl3.class, wc3.a);
        registry.registerEncoder(jh3.class, y33.a);
        registry.registerEncoder(th3.class, i43.a);
        registry.registerEncoder(qe3.class, vz2.a);
        registry.registerEncoder(eh3.class, l33.a);
        registry.registerEncoder(oh3.class, e43.a);
        registry.registerEncoder(ug3.class, v23.a);
        registry.registerEncoder(hg3.class, z13.a);
        registry.registerEncoder(jg3.class, c23.a);
        registry.registerEncoder(fg3.class, w13.a);
        registry.registerEncoder(lg3.class, f23.a);
        registry.registerEncoder(vi3.class, g53.a);
        registry.registerEncoder(ui3.class, e53.a);
        registry.registerEncoder(vl2.class, hv2.a);
        registry.registerEncoder(jm3.class, zd3.a);
        registry.registerEncoder(om3.class, de3.a);
        registry.registerEncoder(km3.class, be3.a);
        registry.registerEncoder(oe3.class, pz2.a);
        registry.registerEncoder(rf3.class, f13.a);
        registry.registerEncoder(pf3.class, d13.a);
        registry.registerEncoder(nf3.class, b13.a);
        registry.registerEncoder(wj3.class, b83.a);
        registry.registerEncoder(yj3.class, j83.a);
        registry.registerEncoder(xj3.class, d83.a);
        registry.registerEncoder(os2.class, pw2.a);
        registry.registerEncoder(ms2.class, rw2.a);
        registry.registerEncoder(bk3.class, q83.a);
        registry.registerEncoder(ek3.class, w83.a);
        registry.registerEncoder(ck3.class, s83.a);
        registry.registerEncoder(dk3.class, u83.a);
        registry.registerEncoder(dt2.class, xw2.a);
        registry.registerEncoder(sh.class, ax2.a);
        registry.registerEncoder(bm3.class, jd3.a);
        registry.registerEncoder(am3.class, hd3.a);
        registry.registerEncoder(hm3.class, vd3.a);
        registry.registerEncoder(im3.class, xd3.a);
        registry.registerEncoder(rk3.class, o93.a);
        registry.registerEncoder(uk3.class, t93.a);
        registry.registerEncoder(sk3.class, p93.a);
        registry.registerEncoder(tk3.class, r93.a);
        registry.registerEncoder(gh3.class, q33.a);
        registry.registerEncoder(qt2.class, mx2.a);
        registry.registerEncoder(ot2.class, px2.a);
        registry.registerEncoder(fh3.class, n33.a);
        registry.registerEncoder(bh3.class, f33.a);
        registry.registerEncoder(fk3.class, y83.a);
        registry.registerEncoder(hk3.class, d93.a);
        registry.registerEncoder(gk3.class, b93.a);
        registry.registerEncoder(it2.class, dx2.a);
        registry.registerEncoder(gt2.class, fx2.a);
        registry.registerEncoder(z22.class, e73.a);
        registry.registerEncoder(nj3.class, g73.a);
        registry.registerEncoder(oj3.class, j73.a);
        registry.registerEncoder(fs2.class, gw2.a);
        registry.registerEncoder(cs2.class, iw2.a);
        registry.registerEncoder(kj3.class, w63.a);
        registry.registerEncoder(lj3.class, z63.a);
        registry.registerEncoder(mj3.class, b73.a);
        registry.registerEncoder(as2.class, cw2.a);
        registry.registerEncoder(xr2.class, ew2.a);
        registry.registerEncoder(pj3.class, l73.a);
        registry.registerEncoder(qj3.class, n73.a);
        registry.registerEncoder(rj3.class, q73.a);
        registry.registerEncoder(sj3.class, s73.a);
        registry.registerEncoder(ks2.class, lw2.a);
        registry.registerEncoder(hs2.class, nw2.a);
        registry.registerEncoder(yl3.class, yc3.a);
        registry.registerEncoder(xl3.class, ad3.a);
        registry.registerEncoder(uh3.class, k43.a);
        registry.registerEncoder(yh3.class, o43.a);
        registry.registerEncoder(wh3.class, m43.a);
        registry.registerEncoder(ai3.class, q43.a);
        registry.registerEncoder(jl3.class, mb3.a);
        registry.registerEncoder(kl3.class, pb3.a);
        registry.registerEncoder(ou2.class, ry2.a);
        registry.registerEncoder(mu2.class, uy2.a);
        registry.registerEncoder(cm3.class, ld3.a);
        registry.registerEncoder(fl3.class, cb3.a);
        registry.registerEncoder(gl3.class, fb3.a);
        registry.registerEncoder(ju2.class, my2.a);
        registry.registerEncoder(hu2.class, py2.a);
        registry.registerEncoder(zl3.class, fd3.a);
        registry.registerEncoder(jj3.class, a63.a);
        registry.registerEncoder(c3.class, u63.a);
        registry.registerEncoder(cj3.class, n63.a);
        registry.registerEncoder(bj3.class, l63.a);
        registry.registerEncoder(dj3.class, p63.a);
        registry.registerEncoder(ej3.class, r63.a);
        registry.registerEncoder(aj3.class, i63.a);
        registry.registerEncoder(SerialKind.class, x53.a);
        registry.registerEncoder(zi3.class, f63.a);
        registry.registerEncoder(gu1.class, d63.a);
        registry.registerEncoder(uj3.class, x73.a);
        registry.registerEncoder(rg3.class, m23.a);
        registry.registerEncoder(tj3.class, u73.a);
        registry.registerEncoder(vj3.class, z73.a);
        registry.registerEncoder(pg3.class, k23.a);
        registry.registerEncoder(sg3.class, p23.a);
        registry.registerEncoder(vl3.class, uc3.a);
        registry.registerEncoder(nl3.class, rb3.a);
        registry.registerEncoder(fm3.class, rd3.a);
        registry.registerEncoder(pl3.class, vb3.a);
        registry.registerEncoder(ol3.class, tb3.a);
        registry.registerEncoder(dm3.class, nd3.a);
        registry.registerEncoder(uu2.class, xy2.a);
        registry.registerEncoder(ru2.class, zy2.a);
        registry.registerEncoder(em3.class, pd3.a);
        registry.registerEncoder(ng3.class, i23.a);
    }

    /**
     * Encodes a call as {"method": ..., "args": ...}. When JSONUtil.wrap yields a bare string, it is
     * quoted so the buffer still holds valid JSON text. JSON errors surface as
     * IllegalArgumentException.
     */
    @Override
    public final ByteBuffer encodeMethodCall(MethodCall methodCall) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("method", methodCall.method);
            // decodeMethodCall reads "args" with opt and maps JSON null to Java null, so both a
            // missing key and a null argument decode back to null.
            jSONObject.put("args", JSONUtil.wrap(methodCall.arguments));
            Object wrapped = JSONUtil.wrap(jSONObject);
            if (wrapped instanceof String) {
                return Utf8Buffers.toDirectBuffer(JSONObject.quote((String) wrapped));
            }
            return Utf8Buffers.toDirectBuffer(wrapped.toString());
        } catch (JSONException e) {
            // Callers only ever see IllegalArgumentException from encoding, with the JSON error
            // kept as its cause.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public final ByteBuffer encodeSuccessEnvelope(Object result) {
        // A success reply is a one-element array, the shape decodeEnvelope returns as a plain value.
        JSONArray envelope = new JSONArray().put(JSONUtil.wrap(result));
        if (envelope == null) {
            return null;
        }
        Object wrapped = JSONUtil.wrap(envelope);
        if (wrapped instanceof String) {
            return Utf8Buffers.toDirectBuffer(JSONObject.quote((String) wrapped));
        }
        return Utf8Buffers.toDirectBuffer(wrapped.toString());
    }

    @Override
    public final ByteBuffer encodeErrorEnvelopeWithStacktrace(String message, String details) {
        // Four elements are written: the fixed code "error", the message, a JSON null in the third
        // slot, and the details in the fourth.
        JSONArray envelope = new JSONArray().put("error").put(JSONUtil.wrap(message)).put(JSONObject.NULL).put(JSONUtil.wrap(details));
        if (envelope == null) {
            return null;
        }
        Object wrapped = JSONUtil.wrap(envelope);
        if (wrapped instanceof String) {
            return Utf8Buffers.toDirectBuffer(JSONObject.quote((String) wrapped));
        }
        return Utf8Buffers.toDirectBuffer(wrapped.toString());
    }

    @Override
    public final ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        // A three-element array, which decodeEnvelope turns into a FlutterException when the first element is a string and
        // the second is a string or null.
        JSONArray envelope = new JSONArray().put(code).put(JSONUtil.wrap(message)).put(JSONUtil.wrap(details));
        if (envelope == null) {
            return null;
        }
        Object wrapped = JSONUtil.wrap(envelope);
        if (wrapped instanceof String) {
            return Utf8Buffers.toDirectBuffer(JSONObject.quote((String) wrapped));
        }
        return Utf8Buffers.toDirectBuffer(wrapped.toString());
    }

    @Override
    public final RawMessageInfo messageInfoFor(Class messageType) {
        // Only GeneratedMessageLite and its subclasses are supported. Anything else, and any failure while reading
        // message info, is logged and returns null.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            WarningLog.warn("Unsupported message type: " + messageType.getName());
            return null;
        }
        try {
            // Takes the class's default instance, asks it for message info through dynamicMethod,
            // and casts the result. A ClassCastException or any other failure is caught below and
            // becomes null.
            return (RawMessageInfo) GeneratedMessageLite.getDefaultInstanceFor(messageType.asSubclass(GeneratedMessageLite.class)).dynamicMethod(3, null);
        } catch (Exception e) {
            FailureReporting.logFailure("Unable to get message info for " + messageType.getName(), e);
            return null;
        }
    }

    @Override
    public final MethodCall decodeMethodCall(ByteBuffer byteBuffer) {
        try {
            // A null buffer leaves parsed as null, so it fails below with "Invalid method call:
            // null" rather than a NullPointerException.
            Object parsed = null;
            if (byteBuffer != null) {
                JSONTokener jSONTokener = new JSONTokener(Utf8Buffers.toText(byteBuffer));
                parsed = jSONTokener.nextValue();
                // Only one JSON value may be present. Input with a second value after the first
                // object is rejected even when the first one is valid.
                if (jSONTokener.more()) {
                    throw new IllegalArgumentException("Invalid JSON");
                }
            }
            if (parsed instanceof JSONObject) {
                JSONObject jSONObject = (JSONObject) parsed;
                // get throws JSONException when "method" is absent, which the catch below reports
                // as "Invalid JSON". A present but non-string name such as 42 fails the instanceof
                // check instead.
                Object methodName = jSONObject.get("method");
                Object arguments = jSONObject.opt("args");
                if (arguments == JSONObject.NULL) {
                    arguments = null;
                }
                if (methodName instanceof String) {
                    return new MethodCall((String) methodName, arguments);
                }
            }
            throw new IllegalArgumentException("Invalid method call: " + parsed);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public final Object decodeEnvelope(ByteBuffer byteBuffer) {
        try {
            JSONTokener jSONTokener = new JSONTokener(Utf8Buffers.toText(byteBuffer));
            Object parsed = jSONTokener.nextValue();
            if (jSONTokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            if (parsed instanceof JSONArray) {
                JSONArray jSONArray = (JSONArray) parsed;
                int length = jSONArray.length();
                // Success replies unwrap to their single element, so [5] decodes to 5 and [null]
                // to null. Objects and arrays come back as the JSONObject or JSONArray the
                // tokenizer produced.
                if (length == 1) {
                    Object value = jSONArray.opt(0);
                    if (value == JSONObject.NULL) {
                        return null;
                    }
                    return value;
                }
                // A three-element array always ends in an exception. It is FlutterException when the first
                // element is a string and the second is a string or null, and
                // IllegalArgumentException otherwise.
                if (jSONArray.length() == 3) {
                    // For example, ["E1","bad",{"k":1}] throws
                    // FlutterException("E1","bad",{"k":1}). [1,"m",null] fails the String check on
                    // the code and ends at "Invalid envelope".
                    Object code = jSONArray.get(0);
                    Object message = jSONArray.opt(1);
                    Object jsonNull = JSONObject.NULL;
                    if (message == jsonNull) {
                        message = null;
                    }
                    Object details = jSONArray.opt(2);
                    if (details == jsonNull) {
                        details = null;
                    }
                    if ((code instanceof String) && (message == null || (message instanceof String))) {
                        throw new FlutterException((String) code, (String) message, details);
                    }
                }
            }
            // Reached by every other shape, such as a bare object, a two-element array or an
            // unsupported three-element array, with the parsed value in the message.
            throw new IllegalArgumentException("Invalid envelope: " + parsed);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    // Logs the message in chunks of at most 4000 characters, preferring to split at line breaks.
    @Override
    public final void println(int priority, String message) {
        // An empty message logs nothing. A null message throws NullPointerException here.
        int length = message.length();
        int i = 0;
        while (i < length) {
            // Newlines at a chunk start are skipped one by one, so the newline where a chunk was
            // split, and any blank lines, are never logged.
            if (message.charAt(i) == '\n') {
                i++;
            } else {
                // With no newline to split at, a 9000-character line logs as [0,4000), [4000,8000)
                // and [8000,9000).
                int end = Math.min(i + 4000, length);
                // If the 4000-character limit lands exactly on a newline, the chunk ends there.
                // Otherwise the loop searches backwards for the last newline after i and ends the
                // chunk at it. For example, a newline at 3500 gives a first chunk of [0,3500), and
                // the next chunk starts at 3501.
                if (end != message.length() && message.charAt(end) != '\n') {
                    for (int j = end - 1; j > i; j--) {
                        if (message.charAt(j) == '\n') {
                            end = j;
                            break;
                        }
                    }
                }
                // Each chunk is written with the caller's priority under the fixed tag "X-LOG".
                Log.println(priority, "X-LOG", message.substring(i, end));
                i = end;
            }
        }
    }

    @Override
    public final boolean isSupported(Class messageType) {
        // The same check messageInfoFor uses: true exactly for GeneratedMessageLite and its subclasses.
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    public final synchronized String getOrCreateDatabaseKey(Context context) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // Returns the same key across calls while db_key.bin and its keystore key both survive.
        // Otherwise it sets the old database aside and creates a new key. Keystore and cipher
        // failures other than a tag mismatch propagate without touching any file.
        File keyFile = new File(context.getFilesDir(), "db_key.bin");
        if (keyFile.exists()) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // A key file without its keystore key cannot be decrypted, so the database and the
            // file are set aside, and control falls through to make a new key.
            if (!keyStore.containsAlias("letay_db_v1")) {
                setAsideDatabase(context, keyFile);
            } else {
                // The key file holds a 12-byte IV followed by the encrypted key.
                byte[] fileBytes = FilesKt.readBytes(keyFile);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey secretKey = getOrCreateKeystoreKey();
                or2.copyOfRangeToIndexCheck(12, fileBytes.length);
                byte[] nonce = Arrays.copyOfRange(fileBytes, 0, 12);
                // The first 12 bytes of the file serve as the GCM nonce.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, nonce));
                try {
                    int length = fileBytes.length;
                    or2.copyOfRangeToIndexCheck(length, fileBytes.length);
                    byte[] encrypted = Arrays.copyOfRange(fileBytes, 12, length);
                    byte[] decryptedKey = cipher.doFinal(encrypted);
                    // Formats the 32 decrypted bytes with joinToString and ByteFormatter, in the
                    // same way the new-key path does at the end of the method.
                    return ArraysKt.joinToString(decryptedKey, "", new ByteFormatter((byte) 15), 30);
                } catch (AEADBadTagException unused) {
                    // A tag mismatch means the file and the keystore key no longer belong
                    // together. After setting aside, execution continues to the key-creation steps
                    // below instead of returning.
                    setAsideDatabase(context, keyFile);
                }
            }
        }
        File databaseFile = new File(context.getDir("flutter", Context.MODE_PRIVATE), "db.sqlite");
        // A missing file has length 0, so it and any file shorter than 16 bytes skip the header
        // check entirely.
        if (databaseFile.length() >= 16) {
            FileInputStream fileInputStream = new FileInputStream(databaseFile);
            boolean hasPlainHeader;
            try {
                byte[] header = new byte[15];
                fileInputStream.read(header);
                // Compares the first 15 bytes as ASCII with the plain SQLite header. A database
                // that does not start with this text is renamed aside below, and one that does is
                // left in place.
                hasPlainHeader = new String(header, Charsets.US_ASCII).equals("SQLite format 3");
            } catch (Throwable readError) {
                try {
                    throw readError;
                } finally {
                    // On a read error the original throwable is rethrown after ru2.closeFinally
                    // receives the stream and that error. On success the stream is closed on the
                    // next line.
                    ru2.closeFinally(fileInputStream, readError);
                }
            }
            fileInputStream.close();
            if (!hasPlainHeader) {
                setAsideDatabase(context, keyFile);
            }
        }
        // 32 random bytes, which is a 256-bit key, become the new database key. Only the encrypted
        // form is stored.
        byte[] newKey = new byte[32];
        new SecureRandom().nextBytes(newKey);
        Cipher encryptingCipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The keystore picks a random IV, and the reading branch above takes its first 12 bytes
        // as that IV.
        encryptingCipher.init(Cipher.ENCRYPT_MODE, getOrCreateKeystoreKey());
        // The contents are written under a temporary name and then renamed onto db_key.bin, so the
        // final name is only used once the write has finished.
        File tempKeyFile = new File(context.getFilesDir(), "db_key.bin.tmp");
        byte[] iv = encryptingCipher.getIV();
        byte[] encryptedKey = encryptingCipher.doFinal(newKey);
        // Lays out the file as IV followed by the ciphertext, which is the split the reading
        // branch expects.
        byte[] fileContents = Arrays.copyOf(iv, iv.length + encryptedKey.length);
        System.arraycopy(encryptedKey, 0, fileContents, iv.length, encryptedKey.length);
        FileOutputStream fileOutputStream = new FileOutputStream(tempKeyFile);
        try {
            fileOutputStream.write(fileContents);
        } catch (Throwable writeError) {
            try {
                throw writeError;
            } finally {
                ru2.closeFinally(fileOutputStream, writeError);
            }
        }
        fileOutputStream.close();
        tempKeyFile.renameTo(keyFile);
        // Formatted the same way as the decrypt branch, so a key reads back as the same string on
        // later calls.
        return ArraysKt.joinToString(newKey, "", new ByteFormatter((byte) 15), 30);
    }

    // Periods are [start, end] pairs; an end of 0 marks the period that is still open.
    public final synchronized void recordPeriod(Context context, boolean active) {
        try {
            File file = new File(context.getFilesDir(), "dz_periods.json");
            // A missing file starts an empty list, so the first call with active true creates the
            // file with one open period.
            JSONArray periods = file.exists() ? new JSONArray(FilesKt.readText(file)) : new JSONArray();
            long currentTimeMillis = System.currentTimeMillis();
            // Only the last entry is checked for an open period, since new periods are only
            // appended after the previous one has closed.
            boolean hasOpenPeriod = periods.length() > 0 && periods.getJSONArray(periods.length() - 1).getLong(1) == 0;
            // A repeated active call does nothing, so an open period is never duplicated. For
            // example, [[1000,0]] stays as it is.
            if (active && !hasOpenPeriod) {
                periods.put(new JSONArray().put(currentTimeMillis).put(0L));
            }
            if (!active && hasOpenPeriod) {
                // Closes the open period in place. Calling with active false at 5000 turns
                // [[1000,0]] into [[1000,5000]]. Calling it again with no open period changes
                // nothing.
                periods.getJSONArray(periods.length() - 1).put(1, currentTimeMillis);
            }
            // Keep the open period and those that ended within the last 62 days.
            JSONArray keptPeriods = new JSONArray();
            int length = periods.length();
            for (int i = 0; i < length; i++) {
                JSONArray period = periods.getJSONArray(i);
                if (period.getLong(1) == 0 || currentTimeMillis - period.getLong(1) < 5356800000L) {
                    keptPeriods.put(period);
                }
            }
            String json = keptPeriods.toString();
            FilesKt.writeText(file, json);
        } catch (Exception unused) {
        }
    }

    public final void unbindQuietly(Context context, ServiceConnectionBase connection) {
        try {
            // Swallows the listed exceptions, such as IllegalArgumentException for a connection
            // that is not bound, so unbinding twice is harmless.
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    @Override
    public final String toString() {
        // The two names match the policy constants with tags 18 and 20. Every other tag prints as
        // Object.toString does.
        switch (this.tag) {
            case 18:
                return "ReferentialEqualityPolicy";
            case 20:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    public static synchronized void ensureInstance() {
        if (lazyInstance == null) {
            // Tag 0 is one of the default-branch tags, so this instance compares with
            // Equality.areEqual.
            lazyInstance = new VaultMessageCodec((byte) 0);
        }
    }

    public static void setAsideDatabase(Context context, File keyFile) {
        // Covers the main database file and its write-ahead log, shared-memory and journal
        // companions, so no stale sidecar is left beside a new database.
        String[] databaseFileNames = {"db.sqlite", "db.sqlite-wal", "db.sqlite-shm", "db.sqlite-journal"};
        File dir = context.getDir("flutter", Context.MODE_PRIVATE);
        for (String fileName : (List<String>) wp.listOf(databaseFileNames)) {
            File databaseFile = new File(dir, fileName);
            if (databaseFile.exists()) {
                // Renames instead of deleting, so db.sqlite-wal becomes db.sqlite-wal.lost and the
                // old data stays on disk. Files that are absent are skipped.
                databaseFile.renameTo(new File(dir, fileName + ".lost"));
            }
        }
        // Deleting the key file makes the next getOrCreateDatabaseKey call take the create-new-key
        // path.
        keyFile.delete();
        Log.w("LetayVault", "db key lost (backup/transfer) — database set aside, starting clean");
    }

    public static SecretKey getOrCreateKeystoreKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // A missing alias, or an entry that is not a secret-key entry, leaves secretKeyEntry null,
        // and a new key is generated under the same alias.
        KeyStore.Entry keyStoreEntry = keyStore.getEntry("letay_db_v1", null);
        KeyStore.SecretKeyEntry secretKeyEntry = keyStoreEntry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) keyStoreEntry : null;
        if (secretKeyEntry != null) {
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // GCM with no padding and a 256-bit size matches the "AES/GCM/NoPadding" transformation
        // used by getOrCreateDatabaseKey. The key is limited to encrypt and decrypt purposes.
        keyGenerator.init(new KeyGenParameterSpec.Builder("letay_db_v1", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey newKey = keyGenerator.generateKey();
        return newKey;
    }

    // Returns the five apps with the most mobile traffic since the start of the month, counted within the recorded periods.
    public static List getMonthlyDataUsage(Context context) throws IOException, JSONException {
        File periodsFile = new File(context.getFilesDir(), "dz_periods.json");
        if (!periodsFile.exists()) {
            // Without the periods file there is nothing to count, so EmptyList.INSTANCE is returned. The same
            // happens when the stats service is absent.
            return EmptyList.INSTANCE;
        }
        Calendar calendar = Calendar.getInstance();
        // Moves the current time back to midnight on the first day of the current month in the
        // default time zone. For example, the 17th at 15:30 becomes the 1st at 00:00:00.000.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long monthStart = calendar.getTimeInMillis();
        long now = System.currentTimeMillis();
        NetworkStatsManager networkStatsManager = context.getSystemService(NetworkStatsManager.class);
        if (networkStatsManager == null) {
            return EmptyList.INSTANCE;
        }
        HashMap bytesByUid = new HashMap();
        JSONArray periods = new JSONArray(FilesKt.readText(periodsFile));
        int length = periods.length();
        for (int i = 0; i < length; i++) {
            JSONArray period = periods.getJSONArray(i);
            // A period that began before this month is counted from monthStart. An open period,
            // marked by end 0, runs until now.
            long start = Math.max(period.getLong(0), monthStart);
            long end = period.getLong(1);
            if (end == 0) {
                end = now;
            }
            // Periods that ended before monthStart have end <= start and are skipped without a
            // query.
            if (end > start) {
                try {
                    // Type 0 is ConnectivityManager.TYPE_MOBILE, with a null subscriber ID. Rx and
                    // tx bytes from every bucket are added to one total per UID, summed across all
                    // periods.
                    NetworkStats summary = networkStatsManager.querySummary(0, (String) null, start, end);
                    NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                    while (summary.hasNextBucket()) {
                        summary.getNextBucket(bucket);
                        Integer bucketUid = Integer.valueOf(bucket.getUid());
                        Long previousTotal = (Long) bytesByUid.get(Integer.valueOf(bucket.getUid()));
                        bytesByUid.put(bucketUid, Long.valueOf((previousTotal != null ? previousTotal.longValue() : 0L) + bucket.getRxBytes() + bucket.getTxBytes()));
                    }
                    // Closed only on success. When a query throws, the catch skips that period and
                    // the loop carries on with the rest.
                    summary.close();
                } catch (Exception unused) {
                }
            }
        }
        PackageManager packageManager = context.getPackageManager();
        int ownUid = context.getApplicationInfo().uid;
        Set entrySet = bytesByUid.entrySet();
        Iterable entries = (Iterable) entrySet;
        ArrayList otherAppEntries = new ArrayList();
        for (Object candidate : entries) {
            Map.Entry entry = (Map.Entry) candidate;
            // UIDs with zero bytes and the app's own UID are dropped before sorting, so they never
            // take one of the five places.
            if (((Number) entry.getValue()).longValue() > 0) {
                Integer entryUid = (Integer) entry.getKey();
                if (entryUid == null || entryUid.intValue() != ownUid) {
                    otherAppEntries.add(candidate);
                }
            }
        }
        // Sorts with EntryComparator(0) and keeps at most the first five entries. Fewer apps yield
        // a shorter list.
        Iterable topEntries = CollectionsKt.take(5, CollectionsKt.sortedWith(otherAppEntries, new EntryComparator((byte) 0)));
        ArrayList usageList = new ArrayList(wp.collectionSizeOrDefault(topEntries, 10));
        for (Map.Entry topEntry : (Iterable<Map.Entry>) topEntries) {
            int appUid = ((Integer) topEntry.getKey()).intValue();
            long totalBytes = ((Long) topEntry.getValue()).longValue();
            String[] packagesForUid = packageManager.getPackagesForUid(appUid);
            // Uses the first package listed for the UID. A UID with no packages is shown as text
            // such as "uid 1013".
            String packageName = (packagesForUid == null || packagesForUid.length == 0) ? null : packagesForUid[0];
            if (packageName == null) {
                packageName = "uid " + appUid;
            }
            String label;
            try {
                label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            } catch (Exception unused2) {
                // Label lookup failed. UIDs below Process.FIRST_APPLICATION_UID get the fixed
                // system label, and any other UID falls back to its package name.
                if (appUid < Process.FIRST_APPLICATION_UID) {
                    label = "Система";
                } else {
                    label = packageName;
                }
            }
            // Each entry is a map with keys "pkg" and "label" holding strings, and "bytes" holding
            // a Long total.
            usageList.add(MapsKt.mapOf(new Pair("pkg", packageName), new Pair("label", label), new Pair("bytes", Long.valueOf(totalBytes))));
        }
        return usageList;
    }
}
