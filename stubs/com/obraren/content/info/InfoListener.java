// Stand-in for com.obraren.content.info.InfoListener of the maker's news SDK (not served on Maven Central).
package com.obraren.content.info;

import java.util.List;

public interface InfoListener {
    void onLoaded(InfoLoader loader, List<String> urls);

    void onLoadedError(String message);
}
