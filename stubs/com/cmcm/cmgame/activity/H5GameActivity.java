/** Stand-in for the game SDK (the game page); not the real service, see its caller GameInteractionAd. */
package com.cmcm.cmgame.activity;

import android.app.Activity;

/** The game SDK's page; the game itself is not rebuilt. */
public class H5GameActivity extends Activity {
    /** Whether the quit dialog shows. */
    public boolean z() {
        return false;
    }
}
