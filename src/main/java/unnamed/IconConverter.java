/*
 * Each method is a single delegation to IconCompat. toIcon takes a Context, which IconCompat needs
 * when it builds the platform Icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

/** Converts between the platform Icon and androidx IconCompat. */
public final class IconConverter {
    private IconConverter() {
    }

    public static IconCompat fromIcon(Icon icon) {
        return IconCompat.createFromIcon(icon);
    }

    public static Icon toIcon(IconCompat icon, Context context) {
        return icon.toIcon(context);
    }
}
