/*
 * Builds paths in a "ring" folder under the app's files directory, creating the folder on each
 * call; ring files get an ".m4a" suffix, temporary files keep their name.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 铃声文件的位置：应用文件目录下的 ring 目录
 */
public class FileHelper {

    public static String ringDir() {
        File dir = new File(Utils.getApp().getFilesDir(), "ring");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String ringFilePath(String name) {
        return new File(ringDir(), name + ".m4a").getAbsolutePath();
    }

    public static String tempFilePath(String name) {
        return new File(ringDir(), name).getAbsolutePath();
    }
}
