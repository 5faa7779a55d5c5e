package unnamed;

/** The answer of {@link PrivacyManager#check}: whether the user agreed already, or that it could not be told. */
public interface PrivacyCallback {

    void onFailure();

    void onResult(boolean agreed);
}
