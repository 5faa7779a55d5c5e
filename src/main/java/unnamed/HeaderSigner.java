package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs a request header: the SHA-256 of the header as it stands goes in as its field "sign".
 */
public final class HeaderSigner {
    public static final String KEY = "sign";

    public static void sign(JSONObject header) throws JSONException {
        header.remove(KEY);
        header.put(KEY, EncryptUtils.encryptSHA256ToString(header.toString()));
    }
}
