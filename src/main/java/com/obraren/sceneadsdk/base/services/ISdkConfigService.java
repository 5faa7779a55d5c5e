package com.obraren.sceneadsdk.base.services;

import android.content.Context;

/** The SDK's config: the user's city and how many ads were shown and clicked. */
public interface ISdkConfigService {

    String getCity();

    int getAdShowTimes(Context context);

    int getAdClickTimes(Context context);
}
