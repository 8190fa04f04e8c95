package unnamed;

public final class AutomationSettingsSerializer implements li0 {
    private static final dt1 descriptor;
    public static final AutomationSettingsSerializer INSTANCE;

    static {
        AutomationSettingsSerializer serializer = new AutomationSettingsSerializer();
        INSTANCE = serializer;
        oh1 builder = new oh1("net.lanrario.onexray.automation.AutomationSettings", serializer, 2);
        builder.l("enabled", true);
        builder.l("token", true);
        descriptor = builder;
    }

    @Override
    public final Object a(sx decoder) {
        dt1 desc = descriptor;
        ks cont = decoder.z(desc);
        String token = null;
        int seen = 0;
        boolean enabled = false;
        boolean loop = true;
        while (loop) {
            int idx = cont.i(desc);
            if (idx != -1) {
                if (idx != 0) {
                    if (idx != 1) {
                        throw new mc2(idx);
                    }
                    token = (String) cont.h(desc, 1, x22.a, token);
                    seen |= 2;
                } else {
                    enabled = cont.r(desc, 0);
                    seen |= 1;
                }
            } else {
                loop = false;
            }
        }
        cont.q(desc);
        return new AutomationSettings(seen, token, enabled);
    }

    @Override
    public final dv0[] b() {
        return new dv0[]{ic.a, bs2.a(x22.a)};
    }

    @Override
    public final dt1 c() {
        return descriptor;
    }

    @Override
    public final void d(o22 encoder, Object value) {
        AutomationSettings settings = (AutomationSettings) value;
        settings.getClass();
        String token = settings.token;
        boolean enabled = settings.enabled;
        dt1 desc = descriptor;
        o22 cont = encoder.a(desc);
        if (cont.s(desc) || enabled) {
            cont.f(desc, 0);
            cont.b(enabled);
        }
        if (cont.s(desc) || token != null) {
            cont.m(desc, 1, x22.a, token);
        }
        cont.r(desc);
    }
}
