/*
 * Holds the identifiers of one ad: its id, source type and placement id. It also holds a string
 * map of free-form extras that callers add through putExtra and read through getExtras.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * [广告额外信息 实体类]
 */
public class AdExtraInfo {
    /**
     * 广告id
     */
    public String adId;
    /**
     * 广告类型；由那个公司生产的广告
     */
    public String sourceType;
    /**
     * 广告位id
     */
    public String positionId;

    /**
     * Created empty with each instance and never replaced, so getExtras returns the same live map
     * that putExtra writes to.
     */
    public Map<String,String> extras = new HashMap<>();

    public AdExtraInfo(){}

    public AdExtraInfo(String adId, String sourceType, String positionId) {
        this.adId = adId;
        this.sourceType = sourceType;
        this.positionId = positionId;
    }

    /**
     * 获取 广告id
     */
    public String getAdId() {
        return adId;
    }

    public void putExtra(String extraKey,String extraValue){
        // A null or empty key is dropped silently. Values may be null, and a repeated key
        // overwrites the earlier value.
        if (extraKey == null || TextUtils.isEmpty(extraKey)){
            return;
        }
        extras.put(extraKey, extraValue);
    }

    /**
     * 获取 广告类型；由那个公司生产的广告
     */
    public String getSourceType() {
        return sourceType;
    }

    /**
     * 获取 广告位id
     */
    public String getPositionId() {
        return positionId;
    }

    public final Map<String, String> getExtras() {
        return extras;
    }
}
