/*
 * Parses an action parameter string as JSON and, when its type field equals an expected decoded
 * value, reads a params object and asks the ISupportService to open a general dialog. It returns
 * true only once that call has been made; a non-matching type, missing params or any exception,
 * malformed JSON included, yields false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.sceneadsdk.base.common.ad.SceneAdPath;
import com.obraren.sceneadsdk.base.services.ISupportService;

import org.json.JSONObject;

public class GeneralDialogHandler extends ActionHandler{


    @Override
    public boolean handle(Context context, String actionParam) {
        try {
            JSONObject jsonObject = new JSONObject(actionParam);

            String type = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(""))){
                JSONObject params = jsonObject.optJSONObject(StringDecoder.decode(""));
                if (params == null){
                    return false;
                }

                // Missing fields do not fail here: optInt gives 0 and optString gives an empty
                // string.
                int mainType = params.optInt(StringDecoder.decode(""));
                String subType = params.optString(StringDecoder.decode(""));
                String code = params.optString(StringDecoder.decode(""));
                String placeId = params.optString(StringDecoder.decode(""));
                SceneAdPath path = new SceneAdPath(code, placeId);
                // If getService returns null, the call below throws a NullPointerException that
                // the catch turns into false.
                ISupportService service = ServiceManager.getService(ISupportService.class);
                service.LaunchGeneralDialog(context ,mainType, subType, path);

                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
