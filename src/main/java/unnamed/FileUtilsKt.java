/*
 * Final, empty subclass of Kotlin's file-utilities facade, so callers reach its inherited static
 * helpers through this class name.
 */
package unnamed;

import kotlin.io.FilesKt__UtilsKt;

public final class FileUtilsKt extends FilesKt__UtilsKt {
}
