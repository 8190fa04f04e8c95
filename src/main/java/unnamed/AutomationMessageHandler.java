/*
 * Answers the automation host channel. Each message reads the stored settings, acts according to
 * the handler's tag, and replies with a one-item list holding the result, or with a failure when
 * any step throws.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * AndroidAutomationHostApi's messages: tag 0 read [] -> AutomationSettings, 1 setEnabled [bool],
 * 2 resetToken [] -> the new token, 3 setStartBlocked [bool], 4 clear [] (settings and block gone).
 */
public final class AutomationMessageHandler implements MessageHandler {
    private final ChannelMessenger messenger;
    private final byte tag;

    public AutomationMessageHandler(ChannelMessenger messenger, byte tag) {
        this.messenger = messenger;
        this.tag = tag;
    }

    @Override
    public final void onMessage(Object message, IncomingMessageReply reply) {
        // A fresh store is built for each message on the messenger's target as its Context; the
        // block marker sits beside the settings in the store's directory.
        TokenStore store = new TokenStore((Context) messenger.target);
        File blocked = new File(store.dir, "vpn-automation.blocked");
        try {
            // Read first for every tag, so a failing read fails even a clear.
            AutomationSettings settings = store.read();
            Object result = null;
            switch (tag) {
                case 0:
                    result = settings;
                    break;
                case 1:
                    // Only the flag changes; the current token is kept.
                    store.save((Boolean) ((List<?>) message).get(0), settings.token);
                    break;
                case 2:
                    // 34 random bytes are 46 characters of URL-safe base64, the length the receiver accepts.
                    byte[] bytes = new byte[34];
                    new SecureRandom().nextBytes(bytes);
                    result = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                    // The enabled flag is kept; the new token is saved and returned.
                    store.save(settings.enabled, (String) result);
                    break;
                case 3:
                    if ((Boolean) ((List<?>) message).get(0)) {
                        // The boolean results of createNewFile and delete are ignored, so setting
                        // the same state twice does not fail.
                        blocked.createNewFile();
                    } else {
                        blocked.delete();
                    }
                    break;
                default:
                    store.file.delete();
                    blocked.delete();
            }
            // Tags 1, 3 and 4 leave result null and so reply [null].
            reply.submit(CollectionUtils.singletonList(result));
        } catch (Exception e) {
            new ResultForwarder(reply, (byte) 1).invoke(Result.box_impl(ResultKt.createFailure(e)));
        }
    }
}
