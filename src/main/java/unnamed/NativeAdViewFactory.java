/*
 * Maps an integer ad style id to a view object for a native ad. One factory builds self-rendered
 * ad views (AdViewBase) and the other builds template render results (AdRenderResult). When
 * checkEmpty is true and data is given, both first check whether the ad has neither images nor an
 * advanced view; if so, they ignore the style id and return a fixed fallback style. Otherwise a
 * switch picks the class, and unknown ids fall through to a default view. The short overloads
 * always pass checkEmpty as true.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;

public class NativeAdViewFactory {

    public static AdViewBase createAdView(int adStyleId, Context context, ViewGroup parent, NativeAd<?> nativeAdData) {
        return createAdView(adStyleId, context, parent, nativeAdData, true);
    }

    /**
     * 根据样式id创建自渲染广告view
     *
     * @param nativeAdData 用来获取广告内容的广告数据类
     * @param checkEmpty 为true时，没有图片也没有高级view的广告直接使用样式16
     * @return 创建的自渲染广告view
     */
    public static AdViewBase createAdView(int adStyleId, Context context, ViewGroup parent, NativeAd<?> nativeAdData, boolean checkEmpty) {
        // Null data skips the emptiness check, so the style id alone decides. For example, style 7
        // with an ad that lacks images and an advanced view yields NativeAdStyle16View when
        // checkEmpty is true, but NativeAdStyle7View when it is false.
        if (checkEmpty && nativeAdData != null && isAdEmpty(nativeAdData)) {
            return new NativeAdStyle16View(context, parent);
        }
        // Style 16 can also be chosen directly by id, so the returned type does not show whether
        // the fallback was taken.
        switch (adStyleId) {
            case 6:
                return new StyleSixAdView(context, parent);
            case 7:
                return new NativeAdStyle7View(context, parent);
            case 8:
                return new MarqueeNativeAdStyle(context, parent);
            case 9:
                return new NativeAdStyle9View(context, parent);
            case 16:
                return new NativeAdStyle16View(context, parent);
            case 17:
                return new NativeAdStyle17View(context, parent);
            case 18:
                return new NativeAdStyle18View(context, parent);
            case 19:
                return new NativeAdStyle19View(context, parent);
            case 20:
                return new NativeAdStyle20View(context, parent);
            case 25:
                return new NativeAdStyle25View(context, parent);
            case 26:
                return new NativeAdStyle26View(context, parent);
            case 33:
                return new NativeAdStyle33View(context, parent);
            case 50:
                return new NativeAdStyle50View(context, parent);
            default:
                return new DefaultNativeAdStyleView(context, parent);
        }
    }

    /**
     * An ad counts as empty when its image list is null or has no entries and getAdvancedView
     * returns null. A single image or any advanced view makes it non-empty.
     */
    public static boolean isAdEmpty(@NonNull NativeAd<?> nativeAd) {
        boolean imageListEmpty = nativeAd.getImageUrlList() == null || nativeAd.getImageUrlList().isEmpty();
        return imageListEmpty && nativeAd.getAdvancedView() == null;
    }


    /**
     * 根据样式id创建原生模板广告
     *
     * @return 创建的自渲染广告view
     */
    public static AdRenderResult createNativeAdView(int adStyleId, Context context, ViewGroup parent, NativeAd<?> nativeAdData) {
        return createNativeAdView(adStyleId, context, parent, nativeAdData, true);
    }



    public static AdRenderResult createNativeAdView(int adStyleId, Context context, ViewGroup parent, NativeAd<?> nativeAdData, boolean checkEmpty) {
        // Uses the same emptiness rule as createAdView, but the fallback here is
        // RenderStyle15View.
        if (checkEmpty && nativeAdData != null && isAdEmpty(nativeAdData)) {
            return new RenderStyle15View(context, parent);
        }
        switch (adStyleId) {
            case 3:
                return new RenderStyle3View(context, parent);
            case 1:
                return new RenderStyle1View(context, parent);
            // For style 4 with three image URLs, RenderStyle4View is returned. With one image, no
            // list, or null data, RenderStyle3View is used instead.
            case 4:
                // 多于一张图片时使用多图样式
                if (nativeAdData != null && nativeAdData.getImageUrlList() != null && nativeAdData.getImageUrlList().size() > 1) {
                    return new RenderStyle4View(context, parent);
                } else {
                    return new RenderStyle3View(context, parent);
                }
            case 10:
                return new RenderStyle10View(context, parent);
            case 11:
                // Style 11 reuses StyleSixAdView, the same class that createAdView returns for
                // style 6.
                return new StyleSixAdView(context, parent);
            case 13:
                return new RenderStyle13View(context, parent);
            case 14:
                return new RenderStyle14View(context, parent);
            case 15:
                return new RenderStyle15View(context, parent);
            case 21:
                // Ids 21 and 22 share MarqueeNativeAdView and differ only in the constructor
                // argument, 3 or 2. Ids 23 and 24 likewise share RenderStyle23View, with 2 or 3.
                return new MarqueeNativeAdView(context, parent,3);
            case 22:
                return new MarqueeNativeAdView(context, parent,2);
            case 23:
                return new RenderStyle23View(context, parent,2);
            case 24:
                return new RenderStyle23View(context, parent,3);
            case 34:
                return new RenderStyle34View(context, parent);
            case 35:
                return new RenderStyle35View(context, parent);
            case 36:
                return new RenderStyle36View(context, parent);
            case 37:
                return new RenderStyle37View(context, parent);
            case 38:
                return new RenderStyle38View(context, parent);
            case 39:
                return new RenderStyle39View(context, parent);
            case 40:
                return new RenderStyle40View(context, parent);
            case 41:
                return new RenderStyle41View(context, parent);
            case 42:
                return new RenderStyle42View(context, parent);
            case 43:
                return new RenderStyle43View(context, parent);
            case 44:
                return new RenderStyle44View(context, parent);
            case 45:
                return new RenderStyle45View(context, parent);
            case 46:
                return new RenderStyle46View(context, parent);
            case 47:
                return new RenderStyle47View(context, parent);
            case 48:
                return new RenderStyle48View(context, parent);
            case 49:
                return new RenderStyle49View(context, parent);
            case 55:
                return new RenderStyle55View(context, parent);
            case 56:
                return new RenderStyle56View(context, parent);
            case 57:
                return new RenderStyle57View(context, parent);
            default:
                // Any id without a case, including zero or a negative id, gets
                // DefaultRenderStyleView.
                return new DefaultRenderStyleView(context, parent);
        }
    }
}
