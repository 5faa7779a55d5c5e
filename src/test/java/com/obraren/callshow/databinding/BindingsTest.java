/*
 * Checks the generated data-binding classes against their layouts inside a Robolectric activity.
 * One test inflates each class in BINDINGS through its static one-argument inflate factory. By
 * reflection it then matches every non-static View field to the view under the id that idOf
 * derives from the field's name, with RENAMED covering fields whose names differ from their ids.
 * The other test inflates each layout by the resource name that layoutOf derives from the class
 * name, and checks that DataBindingUtil hands back the matching Impl class. It then covers
 * attaching to a parent, binding an existing view, setContentView and a layout that has no
 * binding.
 */
package com.obraren.callshow.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obraren.callshow.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Both tests loop over this whole array. A class added here needs a static
     * inflate(LayoutInflater) factory, a layout name that layoutOf can derive, and View fields
     * that idOf can resolve.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityAboutSettingBinding.class,
            ActivityBaiduNewsBinding.class,
            ActivityCallEndedBinding.class,
            ActivityChooseDiyMusicBinding.class,
            ActivityContactSelectBinding.class,
            ActivityMineLikeBinding.class,
            ActivityModifyContactBinding.class,
            ActivityPrivacyPolicyBinding.class,
            ActivitySearchDiyMusicBinding.class,
            ActivitySettingBinding.class,
            ActivitySettingCommonBinding.class,
            ActivitySettingTrialBinding.class,
            ActivitySplashAdBinding.class,
            ActivitySplashBinding.class,
            ActivityTestSettingBinding.class,
            ActivityThemeDetailBinding.class,
            ActivityTrialSetCustomWallpaperBinding.class,
            ActivityVideoRecordFinishBinding.class,
            DialogCommonSetSuccessBinding.class,
            DialogExitSceneSdkBinding.class,
            DialogIsSetThemeBinding.class,
            DialogMineNotifyBinding.class,
            DialogPermissionDisagreeTipsBinding.class,
            DialogPermissionStrongBinding.class,
            DialogSelectContactGuideBinding.class,
            DialogSetThemeSelectBinding.class,
            DialogWallpaperGuideBinding.class,
            FragmentCustomSettingBinding.class,
            FragmentMineBinding.class,
            FragmentShowHomeBinding.class,
            FragmentShowMineBinding.class,
            FragmentShowRecommendBinding.class,
            FragmentShowSongBinding.class,
            FragmentThemeListBinding.class,
            FragmentThemeShowBinding.class,
            FragmentWebBinding.class,
            ItemThemeDetailBinding.class,
            ViewLoadingBinding.class,
            ViewVideoPlayerBinding.class
    };

    /** Fields not named after their view's id, by field or by binding and field. */
    private static final Map<String, String> RENAMED = new HashMap<>();

    static {
        // Flat key/value pairs, read two at a time. A key is either a bare field name, which
        // applies in every binding, or Binding.field, which applies in that binding only and which
        // idOf tries first. An odd length would make the loop read past the end and throw in the
        // class initializer.
        String[] pairs = {
                "idleView", "activity_call_ended_idleview", "backButton", "iv_back", "ringTabLayout", "tl_ring",
                "searchRingText", "tv_search_ring", "ringViewPager", "vp_ring", "container", "fl_container",
                "progressBar", "start_loading_progress", "textView", "tv_start_loading", "guideImage", "iv_guide_image",
                "step", "iv_step", "DialogSelectContactGuideBinding.guideTips", "tv_guide_tips", "closeButton", "btn_close", "sureButton", "btn_sure",
                "sureGuideButton", "btn_sure_guide", "ringGroup", "radio_group_ring", "typeGroup", "radio_group_type",
                "ringDefault", "radio_ring_default", "ringTheme", "radio_ring_theme", "typeContact", "radio_type_contact",
                "typeDefault", "radio_type_default", "themeList", "rv_theme_list", "titleList", "rv_title_list",
                "contentList", "rv_content_list", "videoDesc", "tv_video_desc", "circleImage", "iv_circle",
                "dialer1Image", "iv_dialer1", "dialer2Image", "iv_dialer2", "coinTipText", "tv_coin_tip",
                "maskBottomView", "view_mask_bottom", "maskTopView", "view_mask_top",
                "FragmentWebBinding.loadFailView", "load_fail_view"};
        for (int i = 0; i < pairs.length; i += 2) {
            RENAMED.put(pairs[i], pairs[i + 1]);
        }
    }

    // A fragment container inflates only within a fragment activity.
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * JUnit makes a new instance per test, so each test gets its own activity and inflater.
     */
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void eachBindingHoldsTheViewsOfItsLayoutUnderTheirIds() throws Exception {
        for (Class<?> type : BINDINGS) {
            // The factory is found by its shape and invoked with a null receiver because it is
            // static. The object it returns must be the generated subclass named after the binding
            // plus Impl.
            ViewDataBinding binding = (ViewDataBinding) inflateMethod(type).invoke(null, inflater);
            assertEquals(type.getName() + "Impl", binding.getClass().getName());
            View root = binding.getRoot();
            int views = 0;
            // Walks from the Impl class up to, but not including, ViewDataBinding. This checks
            // View fields declared in both the binding class and its Impl, and leaves out the
            // library base class's own fields.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Variables, listeners and static fields are not views of the layout, so they
                    // are skipped.
                    if (!View.class.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    int id = idOf(type.getSimpleName(), field.getName());
                    // idOf returns 0 when no form of the name is an R.id constant, and such a
                    // field must be the layout root. For example, webView falls through to
                    // web_view and is looked up in the tree, while a root field without an id
                    // compares against getRoot().
                    View expected = id == 0 ? root : root.findViewById(id);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), expected);
                    // assertSame demands the very view object in the tree, not just a non-null one
                    // of the same kind.
                    assertSame(type.getSimpleName() + "." + field.getName(), expected, field.get(binding));
                    views++;
                }
            }
            // Stops a binding with no View fields from passing with nothing checked.
            assertTrue(type.getSimpleName(), views > 0);
        }
    }

    @Test
    public void dataBindingUtilGivesEachLayoutItsBinding() throws Exception {
        for (Class<?> type : BINDINGS) {
            // Resolved by name, so a class whose derived layout name does not exist gets id 0
            // here.
            int layoutId = layoutOf(type);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertEquals(type.getName() + "Impl", binding.getClass().getName());
        }

        // Attached to a parent, the binding holds the layout's root, not the parent.
        FrameLayout parent = new FrameLayout(activity);
        // The placeholder child puts the inflated root at index 1. getChildAt(1) therefore shows
        // the layout was appended and that the binding's root is that child, not the parent.
        parent.addView(new View(activity));
        ActivitySplashBinding splash = DataBindingUtil.inflate(inflater, R.layout.activity_splash, parent, true);
        assertSame(parent.getChildAt(1), splash.getRoot());
        // container maps through RENAMED to fl_container, looked up from the parent to show the
        // binding's views live in the attached tree.
        assertSame(parent.findViewById(R.id.fl_container), splash.container);

        // A view inflated without a binding can be bound later.
        View view = inflater.inflate(R.layout.dialog_permission_strong, null);
        // bindView builds a binding over a tree already inflated, and its fields must point into
        // that same tree.
        assertSame(view.findViewById(R.id.open), DialogPermissionStrongBinding.bindView(view).open);
        View home = inflater.inflate(R.layout.fragment_show_home, null);
        assertSame(home.findViewById(R.id.recyclerView), FragmentShowHomeBinding.bindView(home).recyclerView);

        // setContentView inflates into the activity's content, so the field must match the view
        // that activity.findViewById returns.
        FragmentWebBinding web = DataBindingUtil.setContentView(activity, R.layout.fragment_web);
        assertSame(activity.findViewById(R.id.web_view), web.webView);

        // A layout that has no binding gives none.
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));
    }

    /**
     * Picks the first declared static method whose name starts with inflate and whose only
     * parameter is a LayoutInflater. The count check passes over overloads that take a parent and
     * an attach flag. If none is found, an AssertionError names the binding.
     */
    private static Method inflateMethod(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getName().startsWith("inflate")
                    && method.getParameterCount() == 1 && method.getParameterTypes()[0] == LayoutInflater.class) {
                return method;
            }
        }
        throw new AssertionError("no inflate factory in " + type);
    }

    private static int layoutOf(Class<?> type) {
        // Removes Binding, puts an underscore before each capital that follows a lowercase letter
        // or digit, then lowercases. For example, ActivitySplashBinding becomes ActivitySplash,
        // then Activity_Splash, then activity_splash.
        String name = type.getSimpleName().replace("Binding", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2");
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name.toLowerCase(), "layout", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The id a field is named after, or 0 for the root. */
    private static int idOf(String binding, String field) {
        // Candidate names in priority order: the rename for this binding, the general rename, the
        // field name as is, then its snake case. For example, guideTips in
        // DialogSelectContactGuideBinding resolves to tv_guide_tips, while in any other binding it
        // would fall through to guide_tips.
        String[] names = {RENAMED.get(binding + "." + field), RENAMED.get(field), field, field.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase()};
        for (String name : names) {
            // RENAMED.get gives null for a key with no entry, and that candidate is skipped.
            if (name == null) {
                continue;
            }
            try {
                // R.id constants are static, so the field is read with a null receiver.
                return R.id.class.getField(name).getInt(null);
            } catch (NoSuchFieldException e) {
                // try the next form
            } catch (IllegalAccessException e) {
                // An access failure is not a missing name, so it fails the test instead of trying
                // the next form.
                throw new AssertionError(e);
            }
        }
        // No form matched, so the field is treated as the root.
        return 0;
    }
}
