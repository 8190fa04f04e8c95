package unnamed;

public final class ProtoMessage extends sy2 implements x13 {
    private static final ProtoMessage zzb;
    private int zzd;
    private db3 zzf;
    private x63 zzg;
    private kz2 zze = t23.Y;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        zzb = protoMessage;
        sy2.h(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object m(int i, sy2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new w23(zzb, "", new Object[]{"", "", bc3.class, "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new qa3(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
