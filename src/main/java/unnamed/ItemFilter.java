/*
 * Decides whether an ItemModel is kept; accept must not be given null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemFilter {

    
    boolean accept(@NonNull ItemModel info);
}
