/*
 * Tracks download speed in bytes per millisecond in two ways: update samples the byte count at
 * most once per minIntervalMillis, and start/end compute an average over a whole span. end zeroes
 * lastUpdateTime, so the next update restarts sampling from a fresh baseline, and reset does the
 * same while clearing speed.
 */
package unnamed;

import android.os.SystemClock;

import com.liulishuo.filedownloader.IDownloadSpeed;

/**
 * 下載速度計算類
 */
public class SpeedCalculator implements IDownloadSpeed.Monitor, IDownloadSpeed.Lookup {

    /**
     * 當前計算的速度
     */
    public int speed;
    /**
     * 最新一次更新的時間
     */
    public long lastUpdateTime;
    /**
     * 計算間隔
     */
    public int minIntervalMillis = 1000;
    /**
     * 最新一次統計的字節數
     */
    public long lastBytes;

    // 下面三個參數用于取樣法

    /**
     * 開始統計的時間點
     */
    public long startTime;
    /**
     * 開始統計的字節數
     */
    public long startBytes;

    public long elapsedTime;

    @Override
    public void start(long startBytes) {
        startTime = SystemClock.uptimeMillis();
        this.startBytes = startBytes;
    }

    @Override
    public void end(long endBytes) {
        // end without a prior start returns and leaves speed unchanged.
        if (startTime <= 0) {
            return;
        }

        long curTimeMillis = SystemClock.uptimeMillis();
        lastUpdateTime = 0;
        long elapsedByte = endBytes - startBytes;
        long spendTime = curTimeMillis - startTime;
        // A zero-length span reports the raw byte delta; otherwise 50,000 bytes over 2,000 ms
        // gives speed 25.
        if (spendTime <= 0) {
            speed = (int) elapsedByte;
        } else {
            speed = (int) (elapsedByte / spendTime);
        }
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void reset() {
        speed = 0;
        lastUpdateTime = 0;
    }

    @Override
    public void update(long curBytes) {
        if (minIntervalMillis <= 0) {
            return;
        }
        boolean canUpdate = true;
        // The first sample after a reset only records a baseline. Later samples wait for
        // minIntervalMillis unless speed is still 0; for example, 6,000 minus 1,000 bytes over
        // 1,000 ms gives 5, and a negative delta clamps to 0.
        if (lastUpdateTime != 0) {
            long curTimeMil = SystemClock.uptimeMillis();
            long elapsedMill = curTimeMil - lastUpdateTime;
            if (elapsedMill < minIntervalMillis && (speed != 0 || elapsedMill <= 0)) {
                canUpdate = false;
            } else {
                speed = (int) ((curBytes - lastBytes) / (elapsedMill));
                speed = Math.max(0, speed);
            }

        }
        if (canUpdate) {
            lastBytes = curBytes;
            lastUpdateTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void setMinIntervalUpdateSpeed(int maxInterval) {
        this.minIntervalMillis = maxInterval;
    }
}
