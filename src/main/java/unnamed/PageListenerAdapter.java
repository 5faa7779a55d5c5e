package unnamed;

import com.kwad.sdk.api.KsContentPage;

/** A listener of the KuaiShou content page's page events: override what is needed. */
public class PageListenerAdapter implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }
}
