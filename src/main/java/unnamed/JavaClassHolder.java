/*
 * Holds a non-null Class object and exposes it through getJClass. Equality and hashing both go
 * through ClassMappings.getJavaClass, and toString marks Kotlin reflection as unavailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Java class for use where Kotlin reflection is not available.
 */
public final class JavaClassHolder implements JavaClassContainer, ClassMarker<Object> {
    public final Class<?> jClass;

    public JavaClassHolder(Class<?> jClass) {
        // Fails immediately on null, so getJClass never returns null.
        Intrinsics.checkNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a JavaClassHolder is unequal; hashCode uses the same mapping,
        // which keeps it consistent with equals.
        return (obj instanceof JavaClassHolder)
                && Intrinsics.areEqual(ClassMappings.getJavaClass(this), ClassMappings.getJavaClass((ClassMarker<?>) obj));
    }

    @Override
    public final int hashCode() {
        return ClassMappings.getJavaClass(this).hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
