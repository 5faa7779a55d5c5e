/*
 * Logs a message to logcat and, only in debug mode with an application present, appends it with a
 * timestamp to a file under the app's external files directory. The append runs as a task on
 * ThreadUtils' single-thread executor, so writes keep call order.
 */
package unnamed;

import cn.pelvolix.search.utils.SongDateTimeUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class FileLogWriter{
    /**
     * 写日志
     */
    public static void writeLog(final String logStr) {
        LogUtils.d(logStr);
        if (OsaManager.getApplication() == null || !OsaManager.isDebugMode()) {
            return;
        }
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public Object doInBackground() {
                File file = new File(OsaManager.getApplication().getExternalFilesDir(StringDecoder.decode("")), StringDecoder.decode(""));
                // Past MAX_FILE_SIZE (1024*1024*256 bytes, 256 MiB) the file is deleted, so the
                // append below starts a fresh file.
                if (file.exists() && FileUtils.getLength(file) > MAX_FILE_SIZE) {
                    FileUtils.delete(file);
                }
                // The final true appends; the decoded format gets the current time string, then
                // the message.
                FileIOUtils.writeFileFromString(file, String.format(StringDecoder.decode(""), SongDateTimeUtils.getNowString(), logStr), true);
                return null;
            }
            @Override
            public void onCancel() {

            }
        });
    }

    public static final long MAX_FILE_SIZE = 1024 * 1024 * 256;
    public static final String NAME = StringDecoder.decode("");
}
