/*
 * Opens MMKV stores whose IDs carry a per-process prefix, so processes whose names contain a
 * decoded marker get separate stores.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvHelper {

    public static String processPrefix;

    /**
     * 获取MMKV对象
     *
     * @param name MMKV可以根据name来区分
     * @return MMKV
     */
    public static MMKV getStore(String name) {
        initProcessPrefix();
        return MMKV.mmkvWithID(processPrefix + name);
    }

    public static void initProcessPrefix() {
        // Computed once per process and then reused; a name without the marker gets an empty
        // prefix, leaving IDs unchanged.
        if (processPrefix != null) {
            return;
        }

        String processName = ProcessUtils.getCurrentProcessName();
        if (!processName.contains(StringDecoder.decode(""))) {
            processPrefix = "";
            return;
        }

        processPrefix = processName.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode("");
    }

    public static MMKV getMmkv(String path) {
        return MmkvHelper.getStore(path);
    }
}
