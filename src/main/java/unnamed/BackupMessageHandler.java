/*
 * Routes backup host calls to BackupHandler by tag. Tag 0 hands the reply to select, which answers
 * once a file is picked; the other tags answer at once.
 */
package unnamed;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

/** BackupHostApi's messages: tag 0 selectBackupFile [], 1 requireBackupAccess [identifier], 2 releaseBackupFile [identifier]. */
public final class BackupMessageHandler implements MessageHandler {
    private final BackupHandler handler;
    private final byte tag;

    public BackupMessageHandler(BackupHandler handler, byte tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public final void onMessage(Object message, IncomingMessageReply reply) {
        if (tag == 0) {
            handler.select(reply);
            return;
        }
        Object result = null;
        try {
            String identifier = (String) ((List<?>) message).get(0);
            if (tag == 1) {
                handler.requireAccess(identifier);
            } else {
                handler.release(identifier);
            }
        } catch (Exception e) {
            // On success result stays null, so the reply carries a null value unless the call
            // threw.
            result = ResultKt.createFailure(e);
        }
        new ResultForwarder(reply, (byte) 1).invoke(Result.box_impl(result));
    }
}
