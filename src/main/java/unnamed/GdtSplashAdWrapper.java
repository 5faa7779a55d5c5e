/*
 * Empty subclass of BaseAdWrapper that declares no members of its own.
 */
package unnamed;

public final class GdtSplashAdWrapper extends BaseAdWrapper {
}
