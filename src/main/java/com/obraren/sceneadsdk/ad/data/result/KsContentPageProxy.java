package com.obraren.sceneadsdk.ad.data.result;

import com.kwad.sdk.api.KsContentPage;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageListenerAdapter;
import unnamed.VideoListenerAdapter;

/**
 * The KuaiShou content page handed to a host: the page takes one page and one video listener, the proxy hands
 * each of its events on to every listener added here.
 */
public class KsContentPageProxy {

    private final List<PageListenerAdapter> pageListeners = new ArrayList<>();
    private final List<VideoListenerAdapter> videoListeners = new ArrayList<>();

    public KsContentPageProxy(KsContentPage page) {
        if (page == null) {
            return;
        }
        page.setPageListener(item -> {
            for (PageListenerAdapter listener : new ArrayList<>(pageListeners)) {
                listener.onPageEnter(item);
            }
        });
        page.setVideoListener(item -> {
            for (VideoListenerAdapter listener : new ArrayList<>(videoListeners)) {
                listener.onVideoPlayStart(item);
            }
        });
    }

    public void addPageListener(PageListenerAdapter listener) {
        pageListeners.add(listener);
    }

    public void addVideoListener(VideoListenerAdapter listener) {
        videoListeners.add(listener);
    }

    public void clearListeners() {
        pageListeners.clear();
        videoListeners.clear();
    }
}
