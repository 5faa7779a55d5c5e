/*
 * For every CheckAdType, records whether its configuration file could be read: the read value as a
 * hidden parameter, or the key as missing. It also adds the type's version when one exists. A
 * summary parameter follows, 100 when every file was found, otherwise -1 with the comma-separated
 * missing keys. Parameters are added through the helpers inherited from ParamsNode.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.sceneadsdk.debug.check.CheckAdType;

import java.util.Arrays;
import java.util.List;

/**
 * 参数遍历
 */
public class AdTypeReportTask extends ParamsNode {

    public final List<CheckAdType> adTypes;


    public AdTypeReportTask(ParamsNode node) {
        super(node);
        // Snapshot of all enum constants in declaration order, walked by initialize.
        adTypes = Arrays.asList(CheckAdType.values());
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void initialize(Context context) {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adTypes.size(); i++) {
            CheckAdType checkAdType = adTypes.get(i);
            ConfigFileVisitor.ChannelItem configEntity = readStaticFields(checkAdType.getFileName());
            String suffixKey = checkAdType.getName() + StringDecoder.decode("");
            if (configEntity == null) {
                addSuffixedParam(suffixKey);
                // Each missing key is appended with a prefix and a trailing comma; the last comma
                // is cut off below, e.g. "a,b," becomes "a,b".
                sb.append(StringDecoder.decode("")).append(suffixKey).append(',');
            } else {
                addHiddenParam(suffixKey, configEntity.getValue());
            }

            String version = checkAdType.getVersion();
            if (TextUtils.isEmpty(version)) {
                continue;
            }
            addInnerParam(suffixKey, version);
        }

        // An empty builder means no configuration file was missing.
        if (TextUtils.isEmpty(sb)) {
            addIntParam(StringDecoder.decode(""), 100, StringDecoder.decode(""));
        } else {
            addIntParam(StringDecoder.decode(""), -1, sb.substring(0, sb.length() - 1));
        }
    }
}
