package unnamed;

import androidx.annotation.NonNull;

public interface ItemFilter2 {

    
    boolean accept(@NonNull ItemModel info);
}
