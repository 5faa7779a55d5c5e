/*
 * Records, through ParamsNode params, whether the Umeng SDK can be set up. If a required class
 * cannot be loaded, it adds one suffixed tag param and stops. Otherwise it adds the channel value
 * from static fields and a prefix param. It then checks the app key and secret from SceneAdSdk and
 * a second, optional class. Status 100 means both checks passed; -1 comes with a reason naming
 * what failed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * 友盟
 */
public final class UmengSdkInitializer extends ParamsNode {

    public UmengSdkInitializer(ParamsNode parent) {
        super(parent);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getPrefix() {
        return StringDecoder.decode("");
    }

    @Override
    public void initialize(Context context) {

        try {
            // Returning early here skips every later param, including the status entry.
            Class.forName(StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            addSuffixedParam(getTag());
            return;
        }

        ChannelConfig.ChannelItem channel = readStaticFields(StringDecoder.decode(""));
        if (channel != null) {
            addHiddenParam(getTag(), channel.getValue());
        }

        appendSuffixParam(getPrefix());
        final SceneAdParams sceneAdParams = SceneAdSdk.getParams();
        // Missing SceneAdSdk params give an empty key and secret, which count as missing.
        String appKey = sceneAdParams == null ? "" : sceneAdParams.getUmAppKey();
        String appSecret = sceneAdParams == null ? "" : sceneAdParams.getUmAppSecret();
        final boolean appKeyEmpty = TextUtils.isEmpty(appKey);
        final boolean appSecretEmpty = TextUtils.isEmpty(appSecret);
        boolean optionalClassMissing = true;
        try {
            Class.forName(StringDecoder.decode(""));
            optionalClassMissing = false;
        } catch (ClassNotFoundException e) {
        }
        String prefix = StringDecoder.decode("");
        String reason = null;
        if (appKeyEmpty || appSecretEmpty) {
            reason = prefix + StringDecoder.decode("");
        }
        // When both checks fail, the class text is appended to the key/secret reason instead of
        // replacing it.
        if (optionalClassMissing) {
            if (TextUtils.isEmpty(reason)) {
                reason = prefix + StringDecoder.decode("");
            } else {
                reason = reason + StringDecoder.decode("");
            }
        }
        // An empty reason means every check passed.
        if (TextUtils.isEmpty(reason)) {
            addIntParam(StringDecoder.decode(""), 100, StringDecoder.decode(""));
        } else {
            addIntParam(StringDecoder.decode(""), -1, reason);
        }
    }
}
