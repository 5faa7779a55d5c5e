/*
 * Static helpers for ARGB color ints that interpolate between two colors, rewrite the alpha byte,
 * or format the color as hex text.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.qmuiteam.qmui.util.QMUILangHelper;

public class ColorUtils {
    /*
     * 按比例设置颜色的透明度（忽略原颜色的透明度）
     */
    public static int withAlphaFactor(@ColorInt int color, float factor) {
        // Passes true, so scaleAlpha starts from 255; factor 0.5 gives alpha 127 whatever the
        // input alpha.
        return scaleAlpha(color, factor, true);
    }

    /*
     * RGB颜色转换
     */
    public static int blendColors(@ColorInt int from, @ColorInt int to, float factor) {
        // The factor is clamped to 0..1 and each channel moves linearly and truncates; red 0 to
        // 255 at 0.5 gives 127.
        factor = QMUILangHelper.constrain(factor, 0f, 1f);
        int fa = Color.alpha(from);
        int ta = Color.alpha(to);
        int outputA = fa + (int) (factor * (ta - fa));

        int fr = Color.red(from);
        int tr = Color.red(to);
        int outputR = fr + (int) (factor * (tr - fr));

        int fg = Color.green(from);
        int tg = Color.green(to);
        int outputG = fg + (int) (factor * (tg - fg));

        int fb = Color.blue(from);
        int tb = Color.blue(to);
        int outputB = fb + (int) (factor * (tb - fb));

        return Color.argb(outputA, outputR, outputG, outputB);
    }



    public static String toHexString(@ColorInt int color) {
        // %08X prints all eight hex digits including alpha, e.g. opaque red as #FFFF0000.
        return String.format("#%08X", color);
    }

    /*
     * 更改alpha（保留/丢弃原alpha）
     */
    public static int scaleAlpha(@ColorInt int color, float scale, boolean keepOriginAlpha) {
        // The scaled value replaces the top byte; the compound assignment truncates it to int.
        int alpha = keepOriginAlpha ? 255 : Color.alpha(color);
        alpha *= scale;
        return (color & 0X00FFFFFF) | (alpha << 24);
    }
}
