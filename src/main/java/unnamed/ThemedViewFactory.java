/*
 * Adapts a QMUI skin rule to a color. handle resolves the rule's resource id as a color attribute
 * in the current theme and passes it, with the view and attribute name, to applyThemeAttribute.
 * Because handle is final, subclasses only decide how the color is applied.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;
import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

public abstract class ThemedViewFactory implements IQMUISkinRuleHandler {
    @Override
    public final void handle(@NotNull QMUISkinManager styleContext, @NotNull View view, @NotNull Resources.Theme curTheme, @NotNull String attrName, int resourceId) {
        applyThemeAttribute(view, attrName, QMUIResHelper.getAttrColor(curTheme, resourceId));
    }

    public abstract void applyThemeAttribute(@NonNull View view, @NonNull String attrName, int value);
}
