package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;

public final class fu1 {
    public final ArrayList a;

    public fu1(n9 dependencies) {
        dependencies.getClass();
        String label = lj2.a;
        kt firstTracker = (kt) dependencies.X;
        r71 networkTracker = (r71) dependencies.Y;
        rb firstController = new rb(firstTracker, (byte) 0);
        sb secondTracker = (sb) dependencies.V;
        rb secondController = new rb(secondTracker, (byte) 1);
        kt thirdTracker = (kt) dependencies.Z;
        ArrayList controllers = wp.arrayListOf(new jt[]{firstController, secondController, new rb(thirdTracker, (byte) 4)});
        if (Build.VERSION.SDK_INT >= 28) {
            Object systemService = ((Context) dependencies.W).getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            controllers.add(new o71(connectivityManager));
        } else {
            controllers.addAll(wp.listOf(new eb[]{new rb(Objects.requireNonNull(networkTracker), (byte) 2), new rb(networkTracker, (byte) 3), new m71(networkTracker), new l71(networkTracker)}));
        }
        this.a = controllers;
    }

    public final void a(Object contribution) {
        if (contribution != null) {
            this.a.add(contribution);
            return;
        }
        FailureReporting.throwNullPointer("Set contributions cannot be null");
    }

    public fu1() {
        this.a = new ArrayList<>(9);
    }
}
