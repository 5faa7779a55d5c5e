package unnamed;

import kotlin.io.FileWalkDirection;

/**
 * Ordinal lookup table used when switching over {@link FileWalkDirection}.
 */
public final class FileWalkDirectionMap {
    public static final int[] switchMap = new int[FileWalkDirection.values().length];

    static {
        switchMap[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        switchMap[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
    }
}
