package unnamed;

/** A target that shows text (TextViewAware). */
public interface TextTarget {
}
