package unnamed;

/**
 * Gives the Java class behind a class reference.
 */
public class ClassMappings {

    public static Class<?> getJavaClass(ClassMarker<?> marker) {
        return ((JavaClassContainer) marker).getJClass();
    }
}
