package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The loader tests' position listener: keeps the callbacks it gets, in order. */
class RecordingAdListener extends AdListener {
    final List<String> events = new ArrayList<>();

    public void onAdLoaded() {
        events.add("loaded");
    }

    public void onAdFailed(String msg) {
        events.add("failed");
    }

    public void onAdShowed() {
        events.add("showed");
    }

    public void onAdShowFailed() {
        events.add("show failed");
    }

    public void onAdClosed() {
        events.add("closed");
    }
}
