/*
 * A lite message type with many sub-message and flag fields, registered with ProtoLite through one
 * shared default instance; the base class drives all of its behavior through the numeric selectors
 * of dynamicMethod.
 */
package unnamed;

public final class CompositeRecord extends ProtoLite implements ProtoLiteView {
    private int bits1;
    private int bits2;
    private FieldFProto fieldF;
    private FieldGProto fieldG;
    private FieldHProto fieldH;
    private FieldIProto fieldI;
    private FieldJProto fieldJ;
    private FieldKProto fieldK;
    private FieldLProto fieldL;
    private FieldMProto fieldM;
    private FieldNProto fieldN;
    private FieldOpqProto fieldO;
    private FieldOpqProto fieldP;
    private FieldOpqProto fieldQ;
    private boolean flagR;
    private FieldSProto fieldS;
    private boolean flagU;
    private FieldVProto fieldV;
    private FieldWProto fieldW;
    /**
     * Declared before the static block, so it is already built when registration runs.
     */
    private static final CompositeRecord DEFAULT_INSTANCE = new CompositeRecord();
    /**
     * Starts as 0xFFFFFFFF, which is -1 as an int.
     */
    private int memoizedSize = 0xFFFFFFFF;

    static {
        ProtoLite.registerDefaultInstance(CompositeRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoLite argument) {
        // Selectors are shifted down by one. 1 returns byte 1, 3 the layout, 4 a new instance, 5 a
        // ServiceProvider over the default instance and 6 the default instance; 2 and any other
        // value return null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageLayout(CompositeRecord.DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.ENUM_VERIFIER, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new CompositeRecord();
            }
            case 4: {
                return new ServiceProvider(CompositeRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return CompositeRecord.DEFAULT_INSTANCE;
            }
        }
    }
}
