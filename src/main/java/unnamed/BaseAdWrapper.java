package unnamed;

/** The base of the ad wrappers (GdtSplashAdWrapper); nothing of it is called. */
public abstract class BaseAdWrapper {
}
