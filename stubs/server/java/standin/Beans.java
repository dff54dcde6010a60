/*
 * Stand-in server helper (not project code): sets and reads properties of the project's ASN.1
 * entity classes by name, converting between the number, text and byte forms they use, so the
 * stand-in builds answers with the project's own classes whatever boxed type a field has.
 */
package standin;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class Beans {

    static final String MP = "com.welreria.telematics.tsgp.otaadapter.mp.";

    private Beans() {
    }

    /** A project entity class by its name under ...otaadapter.mp. */
    public static Class<?> cls(String name) {
        try {
            return Class.forName(MP + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("entity class missing: " + name, e);
        }
    }

    public static Object create(String name) {
        return newInstance(cls(name));
    }

    static Object newInstance(Class<?> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + c.getName(), e);
        }
    }

    private static Method setter(Object bean, String prop) {
        String name = "set" + Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1) {
                return m;
            }
        }
        throw new IllegalArgumentException(bean.getClass().getSimpleName() + " has no property " + prop);
    }

    /** Sets prop, converting value (Number, Boolean, String, byte[]) to the setter's type. */
    public static void set(Object bean, String prop, Object value) {
        Method m = setter(bean, prop);
        try {
            m.invoke(bean, convert(value, m.getParameterTypes()[0]));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot set " + prop, e);
        }
    }

    /** Creates the object the setter takes, sets it and returns it (for nested entities). */
    public static Object make(Object bean, String prop) {
        Method m = setter(bean, prop);
        Object child = newInstance(m.getParameterTypes()[0]);
        try {
            m.invoke(bean, child);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot set " + prop, e);
        }
        return child;
    }

    /** Sets prop when the class has it; returns whether it did. */
    public static boolean trySet(Object bean, String prop, Object value) {
        try {
            setter(bean, prop);
        } catch (IllegalArgumentException e) {
            return false;
        }
        set(bean, prop, value);
        return true;
    }

    /** Creates a list of n new elements of the collection property's element type, sets it and returns it. */
    @SuppressWarnings("unchecked")
    public static java.util.List<Object> list(Object bean, String prop, int n) {
        Method m = setter(bean, prop);
        java.lang.reflect.Type t = m.getGenericParameterTypes()[0];
        Class<?> element = (Class<?>) ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0];
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            items.add(newInstance(element));
        }
        try {
            m.invoke(bean, items);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot set " + prop, e);
        }
        return items;
    }

    /** Sets a collection property to the given items (or leaves it unset when there are none, for optional lists). */
    public static void setList(Object bean, String prop, java.util.List<?> items) {
        if (!items.isEmpty()) {
            set(bean, prop, new java.util.ArrayList<Object>(items));
        }
    }

    /**
     * Gives every mandatory field still unset (per its ASN.1 annotations) the smallest value its
     * constraints allow, so a partly computed entity can be encoded.
     */
    public static void fillMandatory(Object bean) {
        for (java.lang.reflect.Field f : bean.getClass().getDeclaredFields()) {
            com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element el =
                f.getAnnotation(com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element.class);
            if (el == null || el.isOptional()) {
                continue;
            }
            f.setAccessible(true);
            try {
                if (f.get(bean) != null) {
                    continue;
                }
                com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint range =
                    f.getAnnotation(com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint.class);
                com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint size =
                    f.getAnnotation(com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1SizeConstraint.class);
                long min = range != null ? range.min() : 0;
                int len = (int) (size != null ? size.max() : Math.max(1, min));
                Class<?> t = f.getType();
                if (t == Boolean.class || t == boolean.class) {
                    f.set(bean, false);
                } else if (t == byte[].class) {
                    f.set(bean, new byte[len]);
                } else if (t == String.class) {
                    f.set(bean, new String(new char[len]).replace('\0', '0'));
                } else if (Number.class.isAssignableFrom(t) || t.isPrimitive()) {
                    f.set(bean, convert(Math.max(min, 0L) == 0 && min < 0 ? 0L : min, t));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Sets an ASN.1 enumeration property to the item of that name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setEnum(Object bean, String prop, String item) {
        Object e = make(bean, prop);
        for (Class<?> inner : e.getClass().getDeclaredClasses()) {
            if (inner.isEnum()) {
                set(e, "value", Enum.valueOf((Class) inner, item));
                return;
            }
        }
        throw new IllegalArgumentException(prop + " is no enumeration");
    }

    public static Object get(Object bean, String prop) {
        String cap = Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
        for (String name : new String[]{"get" + cap, "is" + cap}) {
            try {
                return bean.getClass().getMethod(name).invoke(bean);
            } catch (NoSuchMethodException ignored) {
                // try the next form
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + prop, e);
            }
        }
        throw new IllegalArgumentException(bean.getClass().getSimpleName() + " has no property " + prop);
    }

    public static long getLong(Object bean, String prop, long def) {
        Object v = get(bean, prop);
        return v instanceof Number ? ((Number) v).longValue() : def;
    }

    public static byte[] getBytes(Object bean, String prop) {
        Object v = get(bean, prop);
        return v instanceof byte[] ? (byte[]) v : v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : null;
    }

    /** The name of an ASN.1 enumeration value held in prop, or null. */
    public static String getEnum(Object bean, String prop) {
        Object e = get(bean, prop);
        if (e == null) {
            return null;
        }
        Object v = get(e, "value");
        return v == null ? null : v.toString();
    }

    static Object convert(Object v, Class<?> t) {
        if (v == null || t.isInstance(v)) {
            return v;
        }
        if (t == java.util.Collection.class || t == java.util.List.class) {
            return v;
        }
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == Integer.class || t == int.class) {
                return n.intValue();
            }
            if (t == Long.class || t == long.class) {
                return n.longValue();
            }
            if (t == Short.class || t == short.class) {
                return n.shortValue();
            }
            if (t == Byte.class || t == byte.class) {
                return n.byteValue();
            }
            if (t == byte[].class) {
                return new byte[]{n.byteValue()};
            }
        }
        if (v instanceof Boolean && t == boolean.class) {
            return v;
        }
        if (v instanceof String && t == byte[].class) {
            return ((String) v).getBytes(StandardCharsets.UTF_8);
        }
        if (v instanceof byte[] && t == String.class) {
            return new String((byte[]) v, StandardCharsets.UTF_8);
        }
        if ((t == int.class && v instanceof Integer) || (t == long.class && v instanceof Long)) {
            return v;
        }
        throw new IllegalArgumentException("cannot convert " + v.getClass().getSimpleName() + " to " + t.getSimpleName());
    }
}
