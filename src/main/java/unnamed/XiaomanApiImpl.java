/*
 * Implements SceneXiaomanApi around one extra-data string. getEntrance fetches a SceneConfig over
 * the network and caches it in a field, while getFragment and startActivity hand the Xiaoman
 * screens either that cached config or, when none has arrived yet, the raw extra data. Which
 * argument the screens receive therefore depends on whether a getEntrance request has already
 * succeeded. Wherever a context is needed, a null one falls back to the SDK application.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.content.model.SceneConfig;
import com.obraren.content.module.IXiaomanSceneModule;
import com.obraren.content.module.Module;
import com.obraren.content.module.api.SceneXiaomanApi;
import com.obraren.content.network.SceneNetworkController;
import com.obraren.content.scene.xiaoman.SceneXiaomanActivity;
import com.obraren.content.scene.xiaoman.SceneXiaomanFragment;
import com.obraren.content.scene.xiaoman.XiaomanEntrance;
import com.obraren.content.scene.xiaoman.XiaomanEntranceListener;
import com.obraren.content.scene.xiaoman.XiaomanFragment;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

public final class XiaomanApiImpl implements SceneXiaomanApi {
    public final String extraData;
    /**
     * Null until a getEntrance request succeeds; each later success replaces it.
     */
    public SceneConfig config;

    public XiaomanApiImpl(String extraData) {
        this.extraData = extraData;
    }



    @Override
    public void getEntrance(Context context, final XiaomanEntranceListener entranceListener) {
        // The request is sent by requestAfterLogin; its result arrives through the success and
        // fail listeners attached before it.
        new SceneNetworkController(resolveContext(context))
            .getXiaomanConfig(extraData).success(new Response.Listener<SceneConfig>() {
            @Override
            public void onResponse(SceneConfig response) {
                // The config is cached even when no listener was passed, so a getEntrance call
                // with a null listener still switches later fragments and activities to the config
                // form.
                config = response;
                if (entranceListener != null){
                    // The entrance comes from the IXiaomanSceneModule, looked up by the response's
                    // placeId.
                    XiaomanEntrance entrance = Module.get(IXiaomanSceneModule.class).loadEntrance(response.placeId);
                    entranceListener.onSuccess(entrance);
                }
            }
        }).fail(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (entranceListener != null) {
                    entranceListener.onError(error);
                }
            }
        }).requestAfterLogin();
    }

    @NonNull
    @Override
    public XiaomanFragment getFragment() {
        SceneXiaomanFragment fragment = new SceneXiaomanFragment();
        Bundle bundle = new Bundle();
        // Exactly one of the two argument keys is set, so the fragment has to accept either form.
        if (config == null) {
            bundle.putString("intent_extra_data", extraData);
        } else {
            bundle.putSerializable("intent_extra_config", config);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void startActivity(Context context) {
        context = resolveContext(context);
        Intent intent = new Intent(context, SceneXiaomanActivity.class);
        if (config == null) {
            intent.putExtra("intent_extra_data", extraData);
        } else {
            intent.putExtra("intent_extra_config", config);
        }
        if (!(context instanceof Activity)) {
            // A non-Activity context such as the application needs NEW_TASK to start an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AppUtils.startActivitySafely(context, intent);

    }

    @NonNull
    private Context resolveContext(@Nullable Context context) {
        // This fallback lets callers pass a null context to getEntrance and startActivity.
        return (context == null) ? SceneAdSdk.getApplication() : context;
    }
}
