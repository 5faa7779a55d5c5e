/*
 * Takes the container from the registered lock-screen service and paints the window with its
 * background. On first creation only, it adds the container's content fragment into the activity's
 * content view. It needs a container to be set, because the screen-off receiver starts it only
 * when one is.
 */
package com.obraren.sceneadsdk.base.services.function.ls;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.obraren.sceneadsdk.base.services.IModuleLSService;

import unnamed.ServiceManager;

/** The lock screen that {@link LSModuleService} opens: its container's background under its content. */
public class LSActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LSContainer container = ((LSModuleService) ServiceManager.getService(IModuleLSService.class)).getLSContainer();
        getWindow().setBackgroundDrawable(container.getBackground());
        // On re-creation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, container.getContent()).commit();
        }
    }
}
