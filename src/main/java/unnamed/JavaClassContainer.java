package unnamed;

/**
 * Holds a Java class.
 */
public interface JavaClassContainer {
    Class<?> getJClass();
}
