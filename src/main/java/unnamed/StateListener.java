/*
 * Extends ValueListener with a callback that receives an enabled flag and returns a boolean.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface StateListener extends ValueListener {
    
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean onChanged(boolean enabled);
}
