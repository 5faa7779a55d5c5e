/*
 * Adds lock-screen status parameters to a ParamsNode chain. initialize asks ServiceManager for the
 * lock-screen service; a placeholder EmptyService adds only the tag as a suffixed param. Otherwise
 * it adds primary params plus an int param. That int is 100 when the feature is enabled and
 * SceneAdSdk params carry a non-empty content id, and -1 when the id is empty or the feature is
 * disabled.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.services.IModuleLSService;
import com.obraren.sceneadsdk.base.services.function.FunctionLS;

public final class LockScreenFeature extends ParamsNode {
    public LockScreenFeature(ParamsNode prev) {
        super(prev);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }

    @Override
    public void initialize(Context context) {
        FunctionLS service = ServiceManager.getService(IModuleLSService.class);
        // The early return means that with the placeholder service, no primary or int params are
        // added.
        if (service instanceof IModuleLSService.EmptyService) {
            super.addSuffixedParam(getTag());
            return;
        }

        final boolean isEnable = service.isEnable();
        if (isEnable) {
            addPrimaryParam(StringDecoder.decode(""), StringDecoder.decode(""));
            SceneAdParams sceneAdParams = SceneAdSdk.getParams();
            // Missing SDK params are treated as an empty id, which leads to the -1 branch.
            String lockContentId = sceneAdParams == null ? "" : sceneAdParams.getLockScreenContentId();
            if (TextUtils.isEmpty(lockContentId)) {
                addPrimaryParam(StringDecoder.decode(""), StringDecoder.decode(""));
                addIntParam(StringDecoder.decode(""), -1, StringDecoder.decode(""));
            } else {
                addPrimaryParam(StringDecoder.decode(""), lockContentId);
                addIntParam(StringDecoder.decode(""), 100, StringDecoder.decode(""));
            }
        } else {
            addPrimaryParam(StringDecoder.decode(""), StringDecoder.decode(""));
            addIntParam(StringDecoder.decode(""), -1, StringDecoder.decode(""));
        }
    }

    @Override
    public String getPrefix() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSuffix() {
        return StringDecoder.decode("");
    }
}
