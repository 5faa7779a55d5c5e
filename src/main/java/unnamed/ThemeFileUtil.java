/*
 * Builds absolute paths under the app's files directory in "theme", e.g. id "42" gives
 * …/files/theme/42.mp4. It does not create the folder. Ids go in unchanged, so the id "current"
 * yields the current theme's paths.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 来电秀主题文件：files/theme/<id>.mp4 与 <id>.jpg，当前主题为 current.mp4 与 current.jpg
 */
public class ThemeFileUtil {

    private static String path(String name) {
        return new File(new File(Utils.getApp().getFilesDir(), "theme"), name).getAbsolutePath();
    }

    public static String getVideoPath(String id) {
        return path(id + ".mp4");
    }

    public static String getImagePath(String id) {
        return path(id + ".jpg");
    }

    public static String getCurrentVideoPath() {
        return path("current.mp4");
    }

    public static String getCurrentImagePath() {
        return path("current.jpg");
    }
}
