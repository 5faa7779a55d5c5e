/*
 * An audio player that takes its source as a string, can loop, and is released when done.
 */
package unnamed;

/**
 * 音频播放
 */
public interface AudioPlayer {

    void setLooping(boolean looping);

    void start();

    void stop();

    void setSource(String source);

    void release();
}
