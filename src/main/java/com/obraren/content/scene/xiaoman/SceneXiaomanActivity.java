/*
 * Hosts a SceneXiaomanFragment in a FrameLayout built in code, passing the launching intent's
 * extras through as the fragment's arguments.
 */
package com.obraren.content.scene.xiaoman;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/** Shows the xiaoman scene's page full screen, with the intent's extras as its arguments. */
public class SceneXiaomanActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fragment transaction needs a container id, and the layout is not inflated from XML, so
        // an id is generated.
        container.setId(View.generateViewId());
        setContentView(container);
        // Added only on first creation; after recreation the fragment manager restores its
        // fragments itself.
        if (savedInstanceState == null) {
            SceneXiaomanFragment fragment = new SceneXiaomanFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
