package unnamed;

/**
 * Stand-in for the client of the device-identifier SDK (its log tag is in IdentifierObserver) that
 * IdentifierObserver reports to: receives the type and value of a changed identifier.
 */
public interface IdentifierCallback {
    void onIdentifierChanged(int identifierType, String identifier);
}
