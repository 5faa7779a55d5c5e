/*
 * Supplies an LSContainer to IModuleLSService through the static register method, giving a white
 * background drawable and a new ContentLSFragment on each request.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.obraren.content.ContentLSFragment;
import com.obraren.content.ContentLog;
import com.obraren.sceneadsdk.base.services.IModuleLSService;
import com.obraren.sceneadsdk.base.services.function.ls.LSContainer;

public final class SceneLsContainer implements LSContainer {

    public static void register() {
        try {
            ServiceManager.getService(IModuleLSService.class)
                    .setLSContainer(new SceneLsContainer());
        } catch (NullPointerException e) {
            // A NullPointerException, for example when getService returns null, is logged through
            // ContentLog and registration is skipped.
            ContentLog.developE(e);
        }
    }

    @Override
    public Drawable getBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Fragment getContent() {
        // Each call creates a new fragment, so callers never share one instance.
        return new ContentLSFragment();
    }
}
