package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public abstract class ThemedViewFactory implements StyleHandler {
    @Override
    public final void apply(@NotNull StyleContext styleContext, @NotNull View view, @NotNull Resources.Theme curTheme, @NotNull String attrName, int resourceId) {
        applyThemeAttribute(view, attrName, ThemeUtils.resolveAttr(curTheme, resourceId));
    }

    public abstract void applyThemeAttribute(@NonNull View view, @NonNull String attrName, int value);
}
