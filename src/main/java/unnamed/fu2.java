/*
 * Protobuf-lite message with two int fields and one String field, whose default instance is
 * registered when the class loads. dynamicMethod answers the runtime's requests by index, and p
 * maps the stored int zze to a number from 1 to 5.
 */
package unnamed;

public final class fu2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final fu2 zzb = new fu2();
    private int zzd;
    private int zze;
    private String zzf = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(fu2.class, zzb);
    }

    public static fu2 getDefaultInstance() {
        return zzb;
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessageLite argument) {
        // With index = methodId - 1: 0 returns 1 as the initialized flag, 2 returns the schema, 3
        // a new message, 4 a builder and 5 the default instance; every other index returns null.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {"", "", EnumVerifierHolder.ENUM_VERIFIER, ""};
            fu2 defaultInstance = zzb;
            return new RawMessageInfo(defaultInstance, "", objects);
        }
        if (index == 3) {
            return new fu2();
        }
        if (index == 4) {
            return new SharedMessageLiteBuilder(zzb, (byte) 11);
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
        // Values 0 to 4 map to 1 to 5, so zze 3 gives 4, and any other value, such as 9, also
        // gives 1.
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
