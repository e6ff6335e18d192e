// Stand-in for B4A's JavaObject library (anywheresoftware.b4j.object.JavaObject): calls Java methods and
// fields by name through reflection, and makes event proxies of interfaces.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** Targets the static members of a class (e.g. "android.os.Build$VERSION"). */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className, true, JavaObject.class.getClassLoader()));
        return this;
    }

    /** Targets the current activity, or the application context when there is none. */
    public JavaObject InitializeContext(BA ba) {
        Object ctx = BA.currentActivity();
        setObject(ctx != null ? ctx : BA.applicationContext);
        return this;
    }

    /** Calls the method of that name whose parameters fit the arguments (null for none). */
    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        Object target = getObject();
        Method m = null;
        if (target instanceof Class) {
            m = find(((Class<?>) target).getMethods(), name, args);
            if (m != null && java.lang.reflect.Modifier.isStatic(m.getModifiers())) target = null;
            else m = null;
        }
        if (m == null) m = find(target.getClass().getMethods(), name, args);
        if (m == null) throw new NoSuchMethodException(name + " with " + args.length + " argument(s) in " + target.getClass().getName());
        try {
            m.setAccessible(true);
        } catch (RuntimeException e) {
            // not accessible: invoke as is
        }
        try {
            return m.invoke(target, convertArgs(m.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Exception) throw (Exception) c;
            throw e;
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    /** Reads a field of the object, or a static field of the class given to InitializeStatic. */
    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        Field f = cls.getField(name);
        return f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    /**
     * A proxy of the named interface; each call raises <eventName>_event(methodName, args) on the ba and
     * returns the sub's result (defaultValue when it returns nothing).
     */
    public Object CreateEvent(final BA ba, final String interfaceName, String eventName, final Object defaultValue)
            throws ClassNotFoundException {
        Class<?> intf = Class.forName(interfaceName, true, JavaObject.class.getClassLoader());
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        InvocationHandler h = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return interfaceName + "@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                }
                Object r = ba.raiseEvent2(proxy, true, event, false,
                        new Object[] {method.getName(), args == null ? new Object[0] : args});
                if (r == null) r = defaultValue;
                Class<?> rt = method.getReturnType();
                if (rt == void.class) return null;
                if (rt.isPrimitive()) {
                    if (r == null) r = rt == boolean.class ? (Object) false : (Object) 0;
                    return convert(rt, r);
                }
                return r;
            }
        };
        return Proxy.newProxyInstance(intf.getClassLoader(), new Class<?>[] {intf}, h);
    }

    // ---- method matching ----

    private static Method find(Method[] methods, String name, Object[] args) {
        Method best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Method m : methods) {
            if (!m.getName().equals(name) || m.getParameterTypes().length != args.length) continue;
            int score = 0;
            Class<?>[] p = m.getParameterTypes();
            for (int i = 0; i < p.length && score >= 0; i++) {
                int s = fit(p[i], args[i]);
                score = s < 0 ? -1 : score + s;
            }
            if (score >= 0 && score < bestScore) {
                best = m;
                bestScore = score;
            }
        }
        return best;
    }

    /** How well an argument fits a parameter: 0 exact, higher looser, -1 not at all. */
    private static int fit(Class<?> p, Object a) {
        if (a == null) return p.isPrimitive() ? -1 : 1;
        if (p.isPrimitive()) {
            if (p == boolean.class) return a instanceof Boolean ? 0 : -1;
            if (p == char.class) return a instanceof Character ? 0 : -1;
            if (!(a instanceof Number)) return -1;
            if (box(p) == a.getClass()) return 0;
            return rank(box(p)) >= rank(a.getClass()) ? 1 : 3;
        }
        if (p.isInstance(a)) return p == a.getClass() ? 0 : 1;
        if (p.isEnum() && a instanceof String) return 2;
        return -1;
    }

    /** Width of a number type, so that widening fits better than narrowing. */
    private static int rank(Class<?> c) {
        if (c == Byte.class) return 1;
        if (c == Short.class) return 2;
        if (c == Integer.class) return 3;
        if (c == Long.class) return 4;
        if (c == Float.class) return 5;
        if (c == Double.class) return 6;
        return 7;
    }

    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == double.class) return Double.class;
        if (p == short.class) return Short.class;
        if (p == byte.class) return Byte.class;
        return p;
    }

    private static Object[] convertArgs(Class<?>[] p, Object[] args) {
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) out[i] = convert(p[i], args[i]);
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Class<?> p, Object a) {
        if (a instanceof Number && p.isPrimitive()) {
            Number n = (Number) a;
            if (p == int.class) return n.intValue();
            if (p == long.class) return n.longValue();
            if (p == float.class) return n.floatValue();
            if (p == double.class) return n.doubleValue();
            if (p == short.class) return n.shortValue();
            if (p == byte.class) return n.byteValue();
        }
        if (p.isEnum() && a instanceof String) return Enum.valueOf((Class<Enum>) p, (String) a);
        return a;
    }
}
