package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Tells whether a field is reachable without forcing access.
 */
public class ReflectAccessor {

    public static boolean isAccessible(Field field) {
        return field != null && Modifier.isPublic(field.getModifiers()) && !field.isSynthetic();
    }
}
