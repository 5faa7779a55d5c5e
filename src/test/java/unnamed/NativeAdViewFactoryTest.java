/*
 * Checks which view class NativeAdViewFactory returns for a style number and an ad. createAdView
 * and createNativeAdView are called with a style number, the application context, a FrameLayout
 * parent and a minimal NativeAd whose only varying part is its image URL list. The tests assert
 * the returned class and, for some styles, that the title, button and close views exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obraren.sceneadsdk.adcore.ad.data.result.NativeAd;
import com.obraren.sceneadsdk.adcore.ad.view.AdMarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewGroup parent = new FrameLayout(context);

    /**
     * An anonymous NativeAd over a plain Object, with a fixed title and description, a null icon
     * URL and a doRegister that does nothing.
     */
    private static NativeAd<Object> ad(String... images) {
        NativeAd<Object> ad = new NativeAd<Object>(new Object(), null) {
            public void doRegister(ViewGroup container, View clickView) {
            }

            public String getTitle() {
                return "title";
            }

            public String getDescription() {
                return "description";
            }

            public String getIconUrl() {
                return null;
            }

            public String getSourceType() {
                return "test";
            }
        };
        // The arguments become mImageUrlList, so ad() with no arguments gives an empty list.
        ad.mImageUrlList = Arrays.asList(images);
        return ad;
    }

    @Test
    public void givesTheViewOfEachStyleWithItsParts() {
        AdViewBase six = NativeAdViewFactory.createAdView(6, context, parent, ad("a"));
        assertEquals(StyleSixAdView.class, six.getClass());
        assertNotNull(six.getTitleView());
        assertNotNull(six.getButton());
        // For style 6 the close view and close button are the same view.
        assertEquals(six.getCloseView(), six.getCloseButton());
        // An unlisted style number such as 99 falls back to DefaultNativeAdStyleView.
        assertEquals(DefaultNativeAdStyleView.class, NativeAdViewFactory.createAdView(99, context, parent, ad("a")).getClass());
        assertNotNull(((MarqueeNativeAdStyle) NativeAdViewFactory.createAdView(8, context, parent, ad("a"))).getTitleView());

        // Style 21 gives a MarqueeNativeAdView, whose adMarqueeView field must hold an
        // AdMarqueeView.
        AdRenderResult marquee = NativeAdViewFactory.createNativeAdView(21, context, parent, ad("a"));
        assertTrue(((MarqueeNativeAdView) marquee).adMarqueeView instanceof AdMarqueeView);
        assertNotNull(((MarqueeNativeAdView) marquee).getTitleView());
        // Style 24 is rendered with the RenderStyle23View class.
        assertEquals(RenderStyle23View.class, NativeAdViewFactory.createNativeAdView(24, context, parent, ad("a")).getClass());
    }

    @Test
    public void choosesByTheAdsImages() {
        // With no images the choice changes: createAdView style 6 gives NativeAdStyle16View
        // instead of StyleSixAdView.
        assertEquals(NativeAdStyle16View.class, NativeAdViewFactory.createAdView(6, context, parent, ad()).getClass());
        // createNativeAdView style 3 with no images gives RenderStyle15View.
        assertEquals(RenderStyle15View.class, NativeAdViewFactory.createNativeAdView(3, context, parent, ad()).getClass());
        // Style 4 gives RenderStyle4View for two images and RenderStyle3View for one.
        assertEquals(RenderStyle4View.class, NativeAdViewFactory.createNativeAdView(4, context, parent, ad("a", "b")).getClass());
        assertEquals(RenderStyle3View.class, NativeAdViewFactory.createNativeAdView(4, context, parent, ad("a")).getClass());
    }
}
