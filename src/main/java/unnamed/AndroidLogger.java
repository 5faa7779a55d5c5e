/*
 * Writes SDK log messages to the Android log at a level chosen from the message level. It then
 * passes each message on to the next listener in the chain, if one is set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * [sdk日志抽象类]简单实现
 */
public final class AndroidLogger extends AbstractDelegate {

    public static AdLogListener createInstance() {
        return new AndroidLogger();
    }

    /**
     * Needs no setup, so the context and channel are ignored and the same instance is returned for
     * chaining.
     */
    @Override
    public AdLogListener init(Context context, String channel) {
        return this;
    }

    /**
     * 日志输出，并转发给下一个监听
     */
    @Override
    public void log(String msg, int level, String logKey, String arg) {
        // A null message is neither printed nor forwarded.
        if (msg == null){
            return;
        }
        switch (level) {
            case Log.DEBUG:
                Log.d(logKey , msg);
                break;
            case Log.INFO:
                Log.i(logKey , msg);
                break;
            case Log.WARN:
                Log.w(logKey , msg);
                break;
            case Log.ERROR:
                Log.e(logKey , msg);
                break;
            // Levels other than debug, info, warn and error, such as verbose, print at info.
            default:
                Log.i(logKey , msg);
                break;
        }

        if (delegate != null) {
            delegate.log(msg, level, logKey, arg);
        }
    }
}
