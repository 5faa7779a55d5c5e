/*
 * Empty final subclass exposing Kotlin's string extension functions under this class name.
 */
package unnamed;

import kotlin.text.StringsKt___StringsKt;

public final class StringHelpersKt extends StringsKt___StringsKt {
}
