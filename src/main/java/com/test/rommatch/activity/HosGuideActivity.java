package com.test.rommatch.activity;

import android.app.Activity;

/**
 * The permission-guide screen that unnamed.GuideAnimationListener animates; nothing in the checkout starts it.
 */
public class HosGuideActivity extends Activity {
}
