/*
 * Relays playback events to two optional listeners. The ActionListener hears when playback starts
 * or stops. The StateListener receives start, playing-state, item, progress and page-selection
 * updates. Each callback checks its listener for null, so events that arrive before a setter call
 * are dropped. onStop and onPageSelected also clear the shared PlayerUtils playing flag before
 * notifying. position changes only through setPosition; onPageSelected does not update it.
 */
package unnamed;

import android.view.View;

public class MediaControllerImpl implements MediaController {

    public ActionListener actionListener = null;
    public StateListener stateListener = null;
    public int position;

    @Override
    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    @Override
    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }


    /**
     * Attach, show and hide are accepted but do nothing.
     */
    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onStart() {
        if (actionListener != null) {
            // The action listener is marked as started before the state listener hears onStart.
            actionListener.setStarted(true);
        }
        if (stateListener != null) {
            stateListener.onStart();
        }
    }

    @Override
    public void onStop() {
        PlayerUtils.setPlaying(false);
        if (actionListener != null) {
            actionListener.onStopped();
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (stateListener != null) {
            stateListener.onPlayingChanged(isPlaying);
        }
    }

    @Override
    public void onItemChanged(MediaItem item) {
        if (stateListener != null) {
            stateListener.onItemChanged(item);
        }
    }

    @Override
    public void onProgress(int playTime) {
        if (stateListener != null) {
            stateListener.onProgress(playTime);
        }
    }

    @Override
    public void onItemChangedDetail(MediaItem item, boolean isPlaying, int playTime) {
        if (stateListener != null) {
            stateListener.onItemChangedDetail(item, isPlaying, playTime);
        }
    }

    @Override
    public void onPageSelected(int position) {
        PlayerUtils.setPlaying(false);
        if (stateListener != null) {
            stateListener.onPageSelected(position);
        }
    }

    @Override
    public int getPosition() {
        return position;
    }

    public void setPosition(int pos) {
        position = pos;
    }
}
