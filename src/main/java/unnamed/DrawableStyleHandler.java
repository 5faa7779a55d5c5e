/*
 * Skin rule handler that resolves the attribute given by resId into a Drawable against the
 * supplied theme. It then passes the drawable to the subclass through applyDrawable, so subclasses
 * only decide how to set it on the view.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;
import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

public abstract class DrawableStyleHandler implements IQMUISkinRuleHandler {

    /**
     * handle is final, so every subclass gets the same theme-based lookup before its applyDrawable
     * is called.
     */
    @Override
    public final void handle(@NonNull @NotNull QMUISkinManager styleContext, @NonNull @NotNull View view, @NonNull @NotNull Resources.Theme theme
            , @NonNull @NotNull String attrName, int resId) {
        Drawable drawable = QMUIResHelper.getAttrDrawable(view.getContext(), theme, resId);
        applyDrawable(view, attrName, drawable);
    }

    /**
     * 处理Drawable
     *
     * @param view     View
     * @param drawable Drawable
     */
    public abstract void applyDrawable(@NonNull View view, @NonNull String attrName, Drawable drawable);
}
