/*
 * Callback that delivers two boolean results in one call.
 */
package unnamed;

public interface BooleanPairListener {
    void onResult(boolean first, boolean second);
}
