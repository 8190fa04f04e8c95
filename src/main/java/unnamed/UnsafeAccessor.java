/*
 * Wraps a sun.misc.Unsafe instance behind abstract typed get and put operations at raw offsets,
 * which subclasses implement. supportsArrayOperations checks by reflection that the instance has
 * the field-offset, array-layout, int, long and object accessors; $kind only picks which utility
 * logs a missing method. Getters take (offset, target), while putters take (target, offset,
 * value).
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    /**
     * Kind 0 routes failures to PrimaryUnsafeUtil, and any other value routes them to
     * SecondaryUnsafeUtil.
     */
    public final byte $kind;
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe, byte kind) {
        this.$kind = kind;
        this.unsafe = unsafe;
    }

    // Checks that the Unsafe instance exposes every method the array accessors rely on.
    public boolean supportsArrayOperations() {
        byte kind = this.$kind;
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;
        Unsafe unsafe = this.unsafe;
        switch (kind) {
            case 0:
                // A null Unsafe yields false without logging.
                if (unsafe != null) {
                    // getMethod requires exact parameter types, so long and int here are the
                    // primitive classes; any Throwable, such as NoSuchMethodException, is logged
                    // and the check returns false.
                    try {
                        Class unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, intType);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        // Reaching this line means all nine lookups succeeded; the methods are
                        // only found, never invoked.
                        return true;
                    } catch (Throwable e) {
                        PrimaryUnsafeUtil.logMissingMethod(e);
                    }
                }
                return false;
            default:
                if (unsafe != null) {
                    try {
                        Class unsafeClass = unsafe.getClass();
                        unsafeClass.getMethod("objectFieldOffset", Field.class);
                        unsafeClass.getMethod("arrayBaseOffset", Class.class);
                        unsafeClass.getMethod("arrayIndexScale", Class.class);
                        unsafeClass.getMethod("getInt", Object.class, longType);
                        unsafeClass.getMethod("putInt", Object.class, longType, intType);
                        unsafeClass.getMethod("getLong", Object.class, longType);
                        unsafeClass.getMethod("putLong", Object.class, longType, longType);
                        unsafeClass.getMethod("getObject", Object.class, longType);
                        unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                        return true;
                    } catch (Throwable e) {
                        // These are the same nine lookups as kind 0; only the logging target
                        // differs.
                        SecondaryUnsafeUtil.logMissingMethod(e);
                    }
                }
                return false;
        }
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract boolean getBooleanVolatile(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract boolean isAvailable();

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    /**
     * The volatile variants use the same argument orders as the plain accessors.
     */
    public abstract double getDoubleVolatile(long offset, Object target);

    public abstract float getFloatVolatile(long offset, Object target);

    public abstract void putBooleanVolatile(Object target, long offset, boolean value);

    public abstract void putByteVolatile(Object target, long offset, byte value);

    public abstract void putDoubleVolatile(Object target, long offset, double value);

    public abstract void putFloatVolatile(Object target, long offset, float value);
}
