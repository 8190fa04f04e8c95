// Stand-in for the Flutter engine's StandardMessageCodec: its binary wire format, with the hooks Pigeon codecs override.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values are written as a type byte and a little-endian payload; sizes take one byte below 254,
 * else 254 and a char, or 255 and an int. Subclasses add their own types from byte 129 up by
 * overriding writeValue and readValueOfType.
 */
public class StandardCodec implements MessageCodec {
    private static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, BIGINT = 5, DOUBLE = 6,
            STRING = 7, BYTE_ARRAY = 8, INT_ARRAY = 9, LONG_ARRAY = 10, DOUBLE_ARRAY = 11, LIST = 12, MAP = 13,
            FLOAT_ARRAY = 14;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        // This returns a heap buffer that wraps the bytes, whereas the engine's codec copies them
        // into a direct buffer.
        return ByteBuffer.wrap(out.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // This stub always reads little-endian, whereas the engine reads in native byte order. The
        // two match only on little-endian devices, and writeSize, writeInt and writeLong follow
        // the same rule.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(INT);
            writeInt(out, ((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write(LONG);
            writeLong(out, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            out.write(DOUBLE);
            writeAlignment(out, 8);
            writeLong(out, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof BigInteger) {
            out.write(BIGINT);
            writeBytes(out, ((BigInteger) value).toString(16).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof CharSequence) {
            out.write(STRING);
            writeBytes(out, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(BYTE_ARRAY);
            writeBytes(out, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            out.write(INT_ARRAY);
            writeSize(out, array.length);
            writeAlignment(out, 4);
            for (int n : array) {
                writeInt(out, n);
            }
        } else if (value instanceof long[]) {
            long[] array = (long[]) value;
            out.write(LONG_ARRAY);
            writeSize(out, array.length);
            writeAlignment(out, 8);
            for (long n : array) {
                writeLong(out, n);
            }
        } else if (value instanceof double[]) {
            double[] array = (double[]) value;
            out.write(DOUBLE_ARRAY);
            writeSize(out, array.length);
            writeAlignment(out, 8);
            for (double d : array) {
                writeLong(out, Double.doubleToLongBits(d));
            }
        } else if (value instanceof float[]) {
            float[] array = (float[]) value;
            out.write(FLOAT_ARRAY);
            writeSize(out, array.length);
            writeAlignment(out, 4);
            for (float f : array) {
                writeInt(out, Float.floatToIntBits(f));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(LIST);
            writeSize(out, list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(MAP);
            writeSize(out, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    protected final Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return Boolean.TRUE;
            case FALSE:
                return Boolean.FALSE;
            case INT:
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case BIGINT:
                return new BigInteger(new String(readBytes(buffer), StandardCharsets.UTF_8), 16);
            case DOUBLE:
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case STRING:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(buffer);
            case INT_ARRAY: {
                int[] array = new int[readSize(buffer)];
                readAlignment(buffer, 4);
                buffer.asIntBuffer().get(array);
                buffer.position(buffer.position() + 4 * array.length);
                return array;
            }
            case LONG_ARRAY: {
                long[] array = new long[readSize(buffer)];
                readAlignment(buffer, 8);
                buffer.asLongBuffer().get(array);
                buffer.position(buffer.position() + 8 * array.length);
                return array;
            }
            case DOUBLE_ARRAY: {
                double[] array = new double[readSize(buffer)];
                readAlignment(buffer, 8);
                buffer.asDoubleBuffer().get(array);
                buffer.position(buffer.position() + 8 * array.length);
                return array;
            }
            case FLOAT_ARRAY: {
                float[] array = new float[readSize(buffer)];
                readAlignment(buffer, 4);
                buffer.asFloatBuffer().get(array);
                buffer.position(buffer.position() + 4 * array.length);
                return array;
            }
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    protected static final void writeSize(ByteArrayOutputStream out, int value) {
        if (value < 254) {
            out.write(value);
        } else if (value <= 0xffff) {
            out.write(254);
            out.write(value);
            out.write(value >>> 8);
        } else {
            out.write(255);
            writeInt(out, value);
        }
    }

    protected static final void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 32; i += 8) {
            out.write(value >>> i);
        }
    }

    protected static final void writeLong(ByteArrayOutputStream out, long value) {
        for (int i = 0; i < 64; i += 8) {
            out.write((int) (value >>> i));
        }
    }

    protected static final void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
        writeSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    protected static final void writeAlignment(ByteArrayOutputStream out, int alignment) {
        int mod = out.size() % alignment;
        for (int i = mod == 0 ? alignment : mod; i < alignment; i++) {
            out.write(0);
        }
    }

    protected static final int readSize(ByteBuffer buffer) {
        // With no bytes left, this stub throws BufferUnderflowException, whereas the engine checks
        // first and throws IllegalArgumentException("Message corrupted").
        int value = buffer.get() & 0xff;
        if (value < 254) {
            return value;
        }
        return value == 254 ? buffer.getChar() : buffer.getInt();
    }

    protected static final byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    protected static final void readAlignment(ByteBuffer buffer, int alignment) {
        int mod = buffer.position() % alignment;
        if (mod != 0) {
            buffer.position(buffer.position() + alignment - mod);
        }
    }
}
