package unnamed;

import com.kwad.sdk.api.KsContentPage;

/** A listener of the KuaiShou content page's video events: override what is needed. */
public class VideoListenerAdapter implements KsContentPage.VideoListener {

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
    }
}
