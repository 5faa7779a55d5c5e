package unnamed;

/** An object that is reported as it is, its fields as the event's properties. */
public interface StatisticsPayload {
}
