/** Stand-in for the Kuaishou ad network SDK (short-video content page); not the real ad service, see KsAdSDK. */
package com.kwad.sdk.api;

public interface KsContentPage {
    void setPageListener(PageListener listener);

    void setVideoListener(VideoListener listener);

    class ContentItem {
        public int materialType;
    }

    interface PageListener {
        void onPageEnter(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);
    }
}
