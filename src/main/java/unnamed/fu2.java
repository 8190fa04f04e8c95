package unnamed;

public final class fu2 extends sy2 implements x13 {
    private static final fu2 zzb = new fu2();
    private int zzd;
    private int zze;
    private String zzf = "";

    static {
        sy2.h(fu2.class, zzb);
    }

    public static fu2 n() {
        return zzb;
    }

    @Override
    public final Object m(int methodId, sy2 argument) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", io2.f, ""};
            fu2 defaultInstance = zzb;
            return new w23(defaultInstance, "", objects);
        }
        if (index == 3) {
            return new fu2();
        }
        if (index == 4) {
            return new nc3(zzb, (byte) 11);
        }
        if (index != 5) {
            return null;
        }
        return zzb;
    }

    public final String o() {
        return this.zzf;
    }

    public final int p() {
        switch (this.zze) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }
}
