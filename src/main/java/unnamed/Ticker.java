/*
 * Moves state forward to the given cycle time; advancing can fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface Ticker {
    void advanceTo(long cycleTime) throws IOException;
}
