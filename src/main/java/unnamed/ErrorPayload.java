package unnamed;

/** A failure reported as a raw statistics object: where it happened and its message. */
public class ErrorPayload implements StatisticsPayload {

    public String tag;
    public String message;
}
