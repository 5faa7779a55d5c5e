/*
 * Appends text lines to a named file in the app's external files folder, doing the work on a
 * background IO thread. Each append reads the application from the shared ad service. It deletes
 * the file first if it has grown past MAX_SIZE, then writes the line with a trailing newline.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;

import java.io.File;

/**
 * 日志文件信息
 *
 *
 */
public class LogFile {

    /**
     * 日志名，不传则使用默认名
     */
    public final String fileName;

    /**
     * 日志文件最大大小
     */
    public static final long MAX_SIZE = 0x10000000; // 256M

    /**
     * 默认日志文件名
     */
    public static final String DEFAULT_NAME = StringDecoder.decode("");

    /**
     * A null or empty name falls back to DEFAULT_NAME.
     */
    public LogFile(@Nullable String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = DEFAULT_NAME;
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * 追加日志
     */
    public void appendLog(final String data) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Context context = ServiceManager.getService(IModuleSceneAdService.class).getApplication();
                // Without an application context the line is dropped and no file is touched.
                if (context == null) {
                    return null;
                }

                // 日志文件
                File logFile = new File(context.getExternalFilesDir(StringDecoder.decode("")), fileName);
                // 获取当前日志文件大小
                long logFileLength = FileUtils2.getFileLength(logFile);
                // 文件存在且大于一定大小，删除
                if (logFile.exists() && logFileLength > MAX_SIZE) {
                    // The size is checked before writing, so a file can pass 256 MiB (0x10000000
                    // bytes) by one entry until the next append deletes it and starts anew.
                    FileUtils2.deleteFile(logFile.getPath());
                }

                FileIOUtils.writeFileFromString(logFile, data + "\n", true);

                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            // The callbacks are empty, so a failed write is dropped silently.
            @Override
            public void onFail(Throwable t) {

            }
        });
    }
}
