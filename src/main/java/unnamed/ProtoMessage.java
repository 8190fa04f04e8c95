/*
 * Protobuf-lite message whose single default instance is created and registered with
 * GeneratedMessageLite when the class loads. dynamicMethod selects a case by i − 1 and answers
 * with a fixed initialized flag of 1, schema info, a new instance, a builder or the default
 * instance; any other number gets null.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage zzb;
    private int zzd;
    private db3 zzf;
    private x63 zzg;
    private ProtobufList zze = EmptyProtobufList.EMPTY_LIST;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        zzb = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", bc3.class, "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageLiteBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
