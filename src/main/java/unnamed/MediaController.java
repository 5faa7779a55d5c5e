package unnamed;

import android.view.View;

/** Controls of a media player page; tells its listeners what the player does. */
public interface MediaController {
    void setActionListener(ActionListener listener);

    void setStateListener(StateListener listener);

    void onViewAttached(View view);

    void onHide();

    void onStart();

    void onStop();

    void onShow();

    void onPlayingChanged(boolean isPlaying);

    void onItemChanged(MediaItem item);

    void onProgress(int playTime);

    void onItemChangedDetail(MediaItem item, boolean isPlaying, int playTime);

    void onPageSelected(int position);

    int getPosition();

    /** Told when playing starts or stops. */
    interface ActionListener {
        void setStarted(boolean started);

        void onStopped();
    }

    /** Told about the player's state. */
    interface StateListener {
        void onStart();

        void onPlayingChanged(boolean isPlaying);

        void onItemChanged(MediaItem item);

        void onProgress(int playTime);

        void onItemChangedDetail(MediaItem item, boolean isPlaying, int playTime);

        void onPageSelected(int position);
    }
}
