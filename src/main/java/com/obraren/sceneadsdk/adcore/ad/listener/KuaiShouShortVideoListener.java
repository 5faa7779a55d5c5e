package com.obraren.sceneadsdk.adcore.ad.listener;

import com.obraren.sceneadsdk.ad.data.result.KsContentPageProxy;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/** A host's listener of the KuaiShou short-video page: also told when the page is loaded. */
public interface KuaiShouShortVideoListener extends IAdListener {

    default void onContentLoaded(KsContentPageProxy contentPage) {
    }
}
