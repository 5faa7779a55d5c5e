package unnamed;

/** Stand-in for the MCL SDK's value callback (outside SDK, not served); the project only hands it on. */
public interface Callback<T> {
}
