package unnamed;

/** Method tracing (TraceHelper). */
public interface Tracer {

    /** One traced session. */
    interface TraceSession {
    }
}
