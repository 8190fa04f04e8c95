/*
 * Tests the home-screen traffic widget as drawn through RemoteViews. AppUpdater.updateWidgetState
 * pushes a connection state and optional traffic figures to the widgets created for
 * TrafficWidgetProvider. The test inflates each widget's view and checks the status text, icon
 * level, rates, totals and what a tap on the toggle sends. It also checks rate formatting on its
 * own: a size span shrinks the unit, a missing value is a disabled dash, content descriptions
 * start with a label, and a right-to-left locale wraps the number in direction marks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.Locale;

import net.lanrario.onexray.R;
import net.lanrario.onexray.widget.TrafficWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class TrafficWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the view's text as a plain string, without its spans.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the toggle and returns what it sent: the service intent, the broadcast, or null. */
    private Intent tapToggle(View root) {
        // Both queues are emptied first, so anything found afterwards came from this click. A
        // started service is returned in preference to a broadcast.
        shadowOf(app).clearStartedServices();
        shadowOf(app).clearBroadcastIntents();
        root.findViewById(R.id.widget_toggle).performClick();
        Intent service = shadowOf(app).getNextStartedService();
        return service != null ? service : shadowOf(app).getBroadcastIntents().stream().findFirst().orElse(null);
    }

    @Test
    public void drawsDisconnectedConnectingAndConnected() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creates two widgets with the small layout; the connected case below checks both.
        int[] ids = widgets.createWidgets(TrafficWidgetProvider.class, R.layout.widget_traffic_small, 2);

        // When disconnected, the icon is at level 0, rates and totals show dashes, and a tap sends
        // the START_VPN action.
        AppUpdater.updateWidgetState(app, VpnConnectionState.DISCONNECTED, null);
        View off = widgets.getViewFor(ids[1]);
        assertEquals("Not connected", text(off, R.id.widget_status_text));
        assertEquals(0, ((ImageView) off.findViewById(R.id.widget_status_icon)).getDrawable().getLevel());
        assertEquals("—", text(off, R.id.widget_download_rate));
        assertEquals("Total —", text(off, R.id.widget_upload_total));
        assertEquals("net.lanrario.onexray.widget.START_VPN", tapToggle(off).getAction());

        AppUpdater.updateWidgetState(app, VpnConnectionState.CONNECTING, null);
        View busy = widgets.getViewFor(ids[0]);
        assertEquals("Connecting…", text(busy, R.id.widget_status_text));
        // While connecting, the toggle shows a progress indicator, and a tap sends nothing.
        assertEquals(View.VISIBLE, busy.findViewById(R.id.widget_toggle_progress).getVisibility());
        assertNull(tapToggle(busy));

        // The figures are in bytes and units step by 1024. 1572864 = 1.5 × 1048576 gives 1.5 MB/s,
        // 2048 gives 2.0 KB/s, 5 << 30 gives 5.0 GB and 3 << 20 gives 3.0 MB. The expectations map
        // the arguments in order to download rate, upload rate, download total and upload total.
        AppUpdater.updateWidgetState(app, VpnConnectionState.CONNECTED, new TrafficStats(1572864L, 2048L, 5L << 30, 3L << 20));
        for (int id : ids) {
            View on = widgets.getViewFor(id);
            assertEquals("Connected", text(on, R.id.widget_status_text));
            assertEquals(2, ((ImageView) on.findViewById(R.id.widget_status_icon)).getDrawable().getLevel());
            assertEquals("1.5 MB/s", text(on, R.id.widget_download_rate));
            assertEquals("2.0 KB/s", text(on, R.id.widget_upload_rate));
            assertEquals("Total 5.0 GB", text(on, R.id.widget_download_total));
            assertEquals("Total 3.0 MB", text(on, R.id.widget_upload_total));
            assertEquals("VPN is on, tap to disconnect", on.findViewById(R.id.widget_toggle).getContentDescription());
            // When connected, the toggle's intent carries vpn_stop.
            assertEquals("vpn_stop", tapToggle(on).getAction());
        }
    }

    @Test
    public void formatsRatesWithSmallUnitAndDashes() {
        RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.widget_traffic_large);
        // A value produces a spanned rate, a content description of "Download 1.5 MB/s" and an
        // enabled view. A null value produces a dash and a disabled view.
        AppUpdater.setTrafficValue(views, R.id.widget_download_rate, 1572864L, "Download");
        AppUpdater.setTrafficValue(views, R.id.widget_upload_rate, null, "Upload");
        View root = views.apply(app, new FrameLayout(app));

        TextView rate = root.findViewById(R.id.widget_download_rate);
        Spanned spanned = (Spanned) rate.getText();
        RelativeSizeSpan[] spans = spanned.getSpans(0, spanned.length(), RelativeSizeSpan.class);
        assertEquals("1.5 MB/s", spanned.toString());
        assertEquals(1, spans.length);
        // The span starts at index 3, the space after "1.5", so only the space and "MB/s" are
        // drawn at half size.
        assertEquals(3, spanned.getSpanStart(spans[0]));
        assertEquals(0.5f, spans[0].getSizeChange(), 0f);
        assertEquals("Download 1.5 MB/s", rate.getContentDescription());
        assertTrue(rate.isEnabled());
        TextView dash = root.findViewById(R.id.widget_upload_rate);
        assertEquals("—", dash.getText().toString());
        assertFalse(dash.isEnabled());
        assertEquals("Upload —", dash.getContentDescription());

        // 512 is below 1024 and prints as whole bytes, with no decimal.
        assertEquals("512 B", ByteFormat.format(512));
        assertEquals("Total —", AppUpdater.formatTrafficText(app, null));
        // The default locale is process-wide, so finally restores it and later tests keep the
        // original direction.
        Locale locale = Locale.getDefault();
        try {
            // In a right-to-left locale the left-to-right number is embedded and marked on both sides.
            Locale.setDefault(new Locale("ar"));
            // U+200F (right-to-left mark) sits on both sides, and U+202A and U+202C (left-to-right
            // embedding and pop directional formatting) enclose "1.5 MB".
            assertEquals("Total \u200f\u202a1.5 MB\u202c\u200f", AppUpdater.formatTrafficText(app, 1572864L));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
