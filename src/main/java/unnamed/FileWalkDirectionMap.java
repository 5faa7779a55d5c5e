package unnamed;

import kotlin.io.FileWalkDirection;

/**
 * Ordinal lookup table used when switching over {@link FileWalkDirection}.
 */
public final class FileWalkDirectionMap {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection = new int[FileWalkDirection.values().length];

    static {
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
    }
}
