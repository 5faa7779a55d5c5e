package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helpers of FieldReflector: error logging and the interfaces of a class hierarchy.
 */
public class ReflectUtils {

    public static void handleError(Throwable e) {
        Log.w("ReflectUtils", e);
    }

    /** All interfaces that the class, its superclasses and their interfaces implement, nearest first. */
    public static Iterable<Class<?>> getRelatedClasses(Class<?> type) {
        Set<Class<?>> found = new LinkedHashSet<>();
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            addInterfaces(current, found);
        }
        return new ArrayList<>(found);
    }

    private static void addInterfaces(Class<?> type, Set<Class<?>> found) {
        for (Class<?> i : type.getInterfaces()) {
            if (found.add(i)) {
                addInterfaces(i, found);
            }
        }
    }
}
