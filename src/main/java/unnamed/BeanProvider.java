package unnamed;

/**
 * An event that gives its PlanData bean and tells whether it falls in a time window.
 */
public interface BeanProvider {
    PlanData toBean();

    boolean isInRange(long after, long before);
}
