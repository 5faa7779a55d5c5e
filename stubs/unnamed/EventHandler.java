package unnamed;

/** Stand-in for the MCL SDK's event handler (outside SDK, not served); the project only hands it on. */
public interface EventHandler {
}
