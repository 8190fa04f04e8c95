package unnamed;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/** Reflection helpers of the JSON library. */
public final class xm1 {
    /** The record helper; unset in this build. */
    public static ug3 a;

    /** "declaring.Class(ParamType, ...)", handing on to gson. */
    public static String b(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
