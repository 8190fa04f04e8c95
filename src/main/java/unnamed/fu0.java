package unnamed;

import java.util.List;

public final class fu0 implements dt1 {
    public static final fu0 b = new fu0();
    public static final String c;
    public final ez0 a;

    static {
        c = "kotlinx.serialization.json.JsonObject";
    }

    public fu0() {
        x22 keyType = x22.a;
        mt0 valueType = mt0.a;
        x22 keyTypeAgain = x22.a;
        mt0 valueTypeAgain = mt0.a;
        this.a = new ez0(x22.b, mt0.b);
    }

    @Override
    public final int a(String str) {
        str.getClass();
        return this.a.a(str);
    }

    @Override
    public final String b() {
        return c;
    }

    @Override
    public final yi3 c() {
        return h32.d;
    }

    @Override
    public final int d() {
        return 2;
    }

    @Override
    public final String e(int index) {
        return this.a.e(index);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return x30.V;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final List i(int index) {
        this.a.i(index);
        return x30.V;
    }

    @Override
    public final dt1 j(int index) {
        return this.a.j(index);
    }

    @Override
    public final boolean k(int index) {
        this.a.k(index);
        return false;
    }
}
