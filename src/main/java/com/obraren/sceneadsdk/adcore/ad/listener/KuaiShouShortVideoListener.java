package com.obraren.sceneadsdk.adcore.ad.listener;

import com.obraren.sceneadsdk.adcore.core.IAdListener;

/** A host's listener of the KuaiShou short-video page: also told when the page is loaded. */
public interface KuaiShouShortVideoListener extends IAdListener {

    /** The page (a KsContentPageProxy) is loaded. */
    default void onContentLoaded(Object contentPage) {
    }
}
