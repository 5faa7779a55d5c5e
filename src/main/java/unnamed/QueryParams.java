/*
 * Parses a k=v&k=v string into a key-sorted map and rebuilds it in canonical form.
 * toCanonicalString writes URL-encoded keys and URL-decoded values in key order. getParam encodes
 * its key before the lookup and decodes the value it finds.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * url查询参数解析器。
 **/
public class QueryParams {

    /**
     * TreeMap iterates in key order, and a repeated key keeps its last value: "b=2&a=1&a=3" yields
     * a=3, b=2.
     */
    public SortedMap<String, String> params = new TreeMap<>();

    /**
     * 构造查询参数。
     *
     * @param queryString url参数串，格式：k1=v1&k2=v2&k3=v3
     */
    public QueryParams(String queryString) {
        this.parseQuery(queryString);
    }

    /**
     * 解析url查询参数。
     *
     * @param queryString string
     */
    private void parseQuery(String queryString) {
        if (TextUtils.isEmpty(queryString)) {
            return;
        }

        String[] pairs = queryString.split("&");
        for (String pair : pairs) {
            // The split is at the first "=", so "k=a=b" stores value "a=b", "k=" stores an empty
            // value, and "=v" stores an empty key that toCanonicalString skips.
            int idx = pair.indexOf("=");
            // 跳过不含"="的片段
            if (idx < 0) {
                continue;
            }
            params.put(pair.substring(0, idx), pair.substring(idx + 1));
        }
    }

    /**
     * 规范化查询参数。
     *
     * @return string
     */
    public String toCanonicalString() {
        StringBuilder builder = new StringBuilder(512);
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String k = entry.getKey();
                if (TextUtils.isEmpty(k)) {
                    continue;
                }

                // Keys are stored raw and encoded only on output, while values are decoded and
                // written unencoded, so "x=a%20b" comes out as "x=a b".
                String key = URLEncoder.encode(k, "UTF-8");
                if (builder.length() > 0) {
                    builder.append("&");
                }

                // 对参数值进行decode
                String pamValue = entry.getValue();
                if (!TextUtils.isEmpty(pamValue)) {
                    // A malformed percent sequence makes URLDecoder throw
                    // IllegalArgumentException, which this catch does not cover.
                    pamValue = URLDecoder.decode(pamValue, "UTF-8");
                } else {
                    pamValue = "";
                }
                builder.append(key);
                builder.append("=");
                builder.append(pamValue);
            }
        } catch (UnsupportedEncodingException e) {
            LogHelper.error("CanonicalQueryString", "Exception when toString,Encode does not support!");
            // Any partial output is dropped and an empty string is returned.
            return "";
        }
        return builder.toString();
    }

    /**
     * 获取指定查询参数的值。
     *
     * @param key key
     * @return string
     * @throws UnsupportedEncodingException e
     */
    public String getParam(String key) throws UnsupportedEncodingException {
        // The lookup uses the encoded key, so "a b" is looked up as "a+b" and only matches a raw
        // key stored in that form. A missing key returns null, and an empty value is returned as
        // it is.
        key = URLEncoder.encode(key, "UTF-8");
        String param = params.get(key);
        if (!TextUtils.isEmpty(param)) {
            // 对参数值进行decode
            param = URLDecoder.decode(param, "UTF-8");
        }
        return param;
    }

}
