package net.lanrario.onexray;

import android.app.ActivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DeviceKeyStore;
import unnamed.SplashOverlayView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does, with Robolectric as the host: LetayApp from the manifest,
 * then MainActivity created, started and resumed, the splash waited out; the device keystore is
 * the in-memory stand-in. Prints what came up.
 * Run it with README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = launch();
        ActivityManager.TaskDescription task = ReflectionHelpers.getField(activity, "mTaskDescription");
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Task label: " + (task == null ? null : task.getLabel()));
        System.out.println("Splash overlay gone: " + (findOverlay(activity.getWindow().getDecorView()) == null));
        List<String> names = activity.engine().dartExecutor.binaryMessenger.channelNames();
        System.out.println("Channels registered (" + names.size() + "):");
        for (String name : names) {
            System.out.println("  " + name);
        }
    }

    /** Launches MainActivity through create, start and resume, and waits out the 2.5 s splash. */
    static MainActivity launch() {
        DeviceKeyStore.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    static View findOverlay(View view) {
        if (view instanceof SplashOverlayView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findOverlay(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
