// Stand-in for Andrew Graham's Reflection library for B4A (anywheresoftware.b4a.agraham.reflection.Reflection):
// methods, fields and constructors by name on Target; type names like "java.lang.int" mean primitives.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/**
 * B4A's Reflection library also has RunMethod3, SetField and GetContext, among others, which this
 * stub lacks.
 */
public class Reflection {
    public Object Target;

    /** The activity BA of the given ba (or the ba itself when it is one). */
    public BA GetActivityBA(BA ba) {
        BA a = ba.getActivityBA();
        return a != null ? a : ba;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[0], new Class<?>[0]);
    }

    /** One argument given as text, converted to the named type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> t = type(type);
        return invoke(Target.getClass(), Target, method, new Object[] {parse(t, arg)}, new Class<?>[] {t});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, method, args, types(types));
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className, true, loader()), null, method, args == null ? new Object[0] : args, types(types));
    }

    public Object GetField(String field) throws Exception {
        return field(Target.getClass(), field).get(Target);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return field(Class.forName(className, true, loader()), field).get(null);
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        Class<?>[] t = types(types);
        Constructor<?> c = Class.forName(className, true, loader()).getDeclaredConstructor(t);
        accessible(c);
        try {
            return c.newInstance(convert(t, args));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    // ---- helpers ----

    private static ClassLoader loader() {
        return Reflection.class.getClassLoader();
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, Class<?>[] types) throws Exception {
        Method m = null;
        for (Class<?> c = cls; c != null && m == null; c = c.getSuperclass()) {
            try {
                m = c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        if (m == null) m = cls.getMethod(name, types); // interface default methods, or the error
        accessible(m);
        try {
            return m.invoke(target, convert(types, args));
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                accessible(f);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return cls.getField(name);
    }

    private static void accessible(java.lang.reflect.AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // public members of closed modules stay callable as they are
        }
    }

    private static Exception unwrap(InvocationTargetException e) {
        return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        if (names == null) return new Class<?>[0];
        Class<?>[] t = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) t[i] = type(names[i]);
        return t;
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            case "java.lang.short": return short.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name, true, loader());
        }
    }

    private static Object parse(Class<?> t, String s) {
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == char.class) return s.charAt(0);
        if (t == byte.class) return Byte.parseByte(s);
        if (t == short.class) return Short.parseShort(s);
        if (t == int.class) return Integer.parseInt(s);
        if (t == long.class) return Long.parseLong(s);
        if (t == float.class) return Float.parseFloat(s);
        if (t == double.class) return Double.parseDouble(s);
        return s;
    }

    private static Object[] convert(Class<?>[] t, Object[] args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            if (a instanceof Number && t[i].isPrimitive()) {
                Number n = (Number) a;
                if (t[i] == int.class) a = n.intValue();
                else if (t[i] == long.class) a = n.longValue();
                else if (t[i] == float.class) a = n.floatValue();
                else if (t[i] == double.class) a = n.doubleValue();
                else if (t[i] == short.class) a = n.shortValue();
                else if (t[i] == byte.class) a = n.byteValue();
            }
            out[i] = a;
        }
        return out;
    }
}
