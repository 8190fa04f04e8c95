/*
 * Turns a document picker's result into a BackupLocation. It takes lasting read and write access
 * to the returned uri and labels it with the provider's display name, falling back to the uri's
 * last path segment.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Kind 1 (the only one): the BackupLocation of the document a picker returned, kept readable and writable across restarts. */
public final class BackupLocationFactory implements Function0 {
    private final ActivityResult result;
    private final ResultAwaiter awaiter;

    /**
     * The kind byte is not stored; invoke behaves the same for every value.
     */
    public BackupLocationFactory(ActivityResult result, ResultAwaiter awaiter, byte kind) {
        this.result = result;
        this.awaiter = awaiter;
    }

    @Override
    public final Object invoke() {
        Uri uri = result.data != null ? result.data.getData() : null;
        if (uri == null) {
            throw new IllegalStateException("No backup file was selected");
        }
        ContentResolver resolver = awaiter.context.getContentResolver();
        resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        String label = uri.getLastPathSegment();
        // try-with-resources skips closing when query returns null, and the fallback label stays
        // when no row or no name comes back.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                label = cursor.getString(0);
            }
        }
        return new BackupLocation(uri.toString(), label);
    }
}
