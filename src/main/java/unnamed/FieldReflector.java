/*
 * Reflection helpers that find, read and write fields by name, on classes given either as objects
 * or as names. findFieldInHierarchy is the core lookup used by the read and write helpers: it
 * walks the class and its superclasses, then checks public fields of related types, and memoizes
 * the outcome in a shared map. In the name-based helpers, failures from Class.forName or
 * reflection go to ReflectUtils.handleError and end in a null result.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class FieldReflector {
    /**
     * Keyed by fieldKey and guarded by synchronizing on the map itself. It may hold null for
     * fields not found, but a null hit is treated as a miss and searched again.
     */
    public static Map<String, Field> fieldCache = new HashMap<>();

    public FieldReflector() {
    }

    /**
     * Looks only at fields declared directly on the named class, not inherited ones. Any failure,
     * including an unknown class name, gives null.
     */
    public static Field findField(String className, String fieldName, boolean forceAccess) {
        try {
            Class<?> type = Class.forName(className);
            Field field = getDeclaredFieldOrNull(type, fieldName, forceAccess);
            if (field != null) {
                return field;
            }
        } catch (Throwable e) {
            ReflectUtils.handleError(e);
        }

        return null;
    }

    public static Object getStaticFieldValue(Class<?> type, String fieldName) throws IllegalAccessException {
        Field field = findFieldInHierarchy(type, fieldName, true);
        Object[] logArgs = new Object[]{fieldName, type};
        // For a static field, Field.get ignores the target, so the Boolean passed here does not
        // affect the value read.
        return readField(field, Boolean.valueOf(true));
    }

    public static Object readField(Field field, Object target) throws IllegalAccessException {
        return readFieldValue(field, target, true);
    }

    public static Field findFieldInHierarchy(Class<?> type, String fieldName, boolean forceAccess) {
        String key = fieldKey(type, fieldName);
        Field field;
        synchronized(fieldCache) {
            field = fieldCache.get(key);
        }

        // On a cache miss, the first declaration met while climbing superclasses wins. A subclass
        // field therefore shadows a superclass field of the same name.
        if (field == null) {
            for(Class<?> current = type; current != null; current = current.getSuperclass()) {
                try {
                    Field declaredField = current.getDeclaredField(fieldName);
                    if (!Modifier.isPublic(declaredField.getModifiers()) && forceAccess) {
                        declaredField.setAccessible(true);
                    }

                    synchronized(fieldCache) {
                        fieldCache.put(key, declaredField);
                    }

                    return declaredField;
                } catch (NoSuchFieldException e) {
                    // continue with the superclass
                }
            }

            // not declared in the hierarchy: look for a public field on the related types
            field = null;
            // If several related types have a public field with this name, the last one found is
            // kept. The outcome, possibly null, is then cached.
            for (Class<?> related : ReflectUtils.getRelatedClasses(type)) {
                try {
                    field = related.getField(fieldName);
                } catch (NoSuchFieldException e) {
                }
            }

            synchronized(fieldCache) {
                fieldCache.put(key, field);
            }
        } else if (forceAccess && !field.isAccessible()) {
            // On a cache hit, access is forced again, since the cached field may have been stored
            // by a call that did not force it.
            field.setAccessible(true);
        }

        return field;
    }

    /**
     * Checks only the given class and bypasses the cache. A field that ReflectAccessor reports as
     * not accessible is returned only when forceAccess is set; otherwise the result is null.
     */
    public static Field getDeclaredFieldOrNull(Class<?> type, String fieldName, boolean forceAccess) throws NoSuchFieldException {
        Field field = null;

        try {
            field = type.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            return null;
        }

        if (!ReflectAccessor.isAccessible(field)) {
            if (!forceAccess) {
                return null;
            }

            field.setAccessible(true);
        }

        return field;
    }

    /**
     * Passes false here, so the read relies on the access already granted by findFieldInHierarchy,
     * which is called with forceAccess true.
     */
    public static Object getFieldValue(Object target, String fieldName) {
        Class<?> type = target.getClass();
        Field field = findFieldInHierarchy(type, fieldName, true);
        Object[] logArgs = new Object[]{fieldName, type};
        return readFieldValue(field, target, false);
    }

    /**
     * An IllegalAccessException is printed and turned into null, so null can mean either a null
     * field value or a failed read.
     */
    public static Object readFieldValue(Field field, Object target, boolean forceAccess) {
        if (forceAccess && !field.isAccessible()) {
            field.setAccessible(true);
        } else {
            ReflectAccessor.isAccessible(field);
        }

        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Example: a field count on String gives the key "class java.lang.String#count", because
     * Class.toString prefixes "class ".
     */
    public static String fieldKey(Class<?> type, String fieldName) {
        return type.toString() + "#" + fieldName;
    }

    public static Object getStaticFieldValueByName(String className, String fieldName) throws IllegalAccessException {
        Object value = null;

        try {
            Class<?> type = Class.forName(className);
            value = getStaticFieldValue(type, fieldName);
        } catch (Throwable e) {
            ReflectUtils.handleError(e);
        }

        return value;
    }

    public static void setFieldValue(Object target, String fieldName, Object value) throws IllegalAccessException {
        setFieldValueWithAccess(target, fieldName, value, true);
    }

    /**
     * The lookup always forces access; forceAccess only affects writeField.
     */
    public static void setFieldValueWithAccess(Object target, String fieldName, Object value, boolean forceAccess) throws IllegalAccessException {
        Class<?> type = target.getClass();
        Field field = findFieldInHierarchy(type, fieldName, true);
        Object[] logArgs = new Object[]{type.getName(), fieldName};
        writeField(field, target, value, forceAccess);
    }

    public static void writeField(Field field, Object target, Object value, boolean forceAccess) throws IllegalAccessException {
        if (forceAccess && !field.isAccessible()) {
            field.setAccessible(true);
        } else {
            ReflectAccessor.isAccessible(field);
        }

        // Unlike readFieldValue, an IllegalAccessException from set is thrown to the caller.
        field.set(target, value);
    }
}
