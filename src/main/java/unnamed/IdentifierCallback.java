package unnamed;

/**
 * Receives the change of a device identifier watched by IdentifierObserver.
 */
public interface IdentifierCallback {
    void onIdentifierChanged(int identifierType, String identifier);
}
