/*
 * Guards work with an exclusive lock on a file, which coordinates this process with other
 * processes and with other lockers in this one. open creates the file stream, lock or
 * tryLockWithTimeout takes the channel lock, release drops it, and close drops both; runLocked
 * wraps a task in lock and release. A failed lock attempt can close the stream, and after that
 * every lock call returns false until open is called again.
 */
package unnamed;

import android.os.SystemClock;

import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class FileLocker {
    public FileLock fileLock;
    public FileOutputStream stream;

    private boolean acquireLock(boolean blocking) throws Throwable {
        if (blocking) {
            // lock() waits until the lock is granted, while tryLock() below returns null at once
            // if another process holds it. Both throw OverlappingFileLockException when this JVM
            // already holds a lock on the same file region.
            this.fileLock = this.stream.getChannel().lock();
        } else {
            this.fileLock = this.stream.getChannel().tryLock();
        }
        return this.fileLock != null;
    }

    public synchronized void open(String path) {
        try {
            // FileOutputStream creates or truncates the file. If opening fails while an earlier
            // stream is still held, that stream is closed and cleared, which leaves the locker
            // unopened.
            this.stream = new FileOutputStream(path);
        } catch (Throwable e) {
            if (this.stream != null) {
                try {
                    this.stream.close();
                } catch (Throwable ignored) {
                }
                this.stream = null;
            }
        }
    }

    public synchronized void release() {
        if (this.fileLock == null) {
            return;
        }
        try {
            this.fileLock.release();
        } catch (Throwable ignored) {
        }
        this.fileLock = null;
    }

    public synchronized boolean lock(boolean blocking) {
        // Blocking callers wait up to 1000 ms and non-blocking callers up to 500 ms, retrying
        // every 16 ms, so 500 ms allows about 31 retries.
        return tryLockWithTimeout(blocking, blocking ? 1000L : 500L, 16L);
    }

    public synchronized boolean tryLockWithTimeout(boolean blocking, long timeoutMs, long intervalMs) {
        if (this.stream == null) {
            return false;
        }
        try {
            return acquireLock(blocking);
        } catch (Throwable e) {
            // Only an overlapping lock held inside this JVM is retried. Other errors are logged
            // and fall through to the cleanup below.
            if (timeoutMs > 0 && (e instanceof OverlappingFileLockException)) {
                long deadline = SystemClock.elapsedRealtime() + timeoutMs;
                while (true) {
                    boolean locked;
                    if (timeoutMs > 0) {
                        try {
                            Thread.sleep(intervalMs);
                        } catch (Throwable ignored) {
                        }
                        try {
                            // The remaining time is recomputed before each attempt. If an attempt
                            // succeeds only after the remaining time has reached zero, the loop
                            // breaks and the cleanup below releases that lock, so the call returns
                            // false.
                            timeoutMs = deadline - SystemClock.elapsedRealtime();
                            locked = acquireLock(blocking);
                        } catch (Throwable e2) {
                            if (e2 instanceof OverlappingFileLockException) {
                                if (timeoutMs <= 0) {
                                    CrashLogger.getInstance().log("OverlappingFileLockException and timeout");
                                }
                                continue;
                            }
                            CrashLogger.getInstance().logError(e);
                            timeoutMs = -1;
                            continue;
                        }
                    } else {
                        locked = false;
                    }
                    // A non-blocking tryLock that returns null within the deadline ends the wait
                    // with false and keeps the stream open.
                    if (timeoutMs > 0) {
                        return locked;
                    }
                    break;
                }
            } else {
                CrashLogger.getInstance().logError(e);
            }
            // Every failure that reaches this point releases any held lock and closes the stream.
            if (this.fileLock != null) {
                try {
                    this.fileLock.release();
                } catch (Throwable ignored) {
                }
                this.fileLock = null;
            }
            if (this.stream != null) {
                try {
                    this.stream.close();
                } catch (Throwable ignored) {
                }
                this.stream = null;
            }
            return false;
        }
    }

    public synchronized void runLocked(Runnable runnable, boolean blocking) {
        // The task runs only when the lock was obtained and is skipped without notice otherwise.
        // The finally block frees the lock even if the task throws.
        if (lock(blocking)) {
            try {
                if (runnable != null) {
                    runnable.run();
                }
            } finally {
                release();
            }
        }
    }

    public synchronized void close() {
        if (this.stream == null) {
            return;
        }
        release();
        try {
            this.stream.close();
        } catch (Throwable ignored) {
        }
        this.stream = null;
    }
}
