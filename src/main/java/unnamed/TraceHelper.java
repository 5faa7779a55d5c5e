package unnamed;

/**
 * Tracing hooks; both methods do nothing.
 */
public final class TraceHelper {

    public static void beginTrace(Tracer.TraceSession session, String methodName) {
    }

    public static void endTrace(Tracer.TraceSession session, String methodName) {
    }
}
