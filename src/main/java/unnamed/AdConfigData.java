/*
 * Holds a flat set of ad, device and display settings as public fields, each paired with a getter
 * and setter that read or assign the field directly. Nothing is validated, defaulted or copied, so
 * setting a value through a setter and writing the field straight away give the same result. The
 * object is only as complete as whoever fills it.
 */
package unnamed;

import java.util.Map;

/**
 * A new instance starts with every String, array and map field null and every int field zero,
 * because no constructor fills anything; callers must null-check any field they did not set
 * themselves.
 */
public class AdConfigData {
    public String appName;
    /**
     * The device identity strings get no special handling and are stored and returned exactly as
     * given, like every display field around them.
     */
    public String imei;
    public String deviceId;
    public String channelCode;
    public String title;
    public String desc;
    public String image;
    public String banner;
    public String link;
    public String logo;
    public String icon;
    public String cover;
    /**
     * Plain ints, so width, count and total read as zero when never set, and an unset value cannot
     * be told apart from an explicit zero.
     */
    public int width;
    public String url;
    public String tag;
    public String subtitle;
    public String explain;
    public String label;
    public int count;
    public String sdkVersion;
    /**
     * Arrays are kept by reference: setSizes stores the caller's array and getSizes returns that
     * same array, so writing into either one changes what every other holder of this object sees.
     */
    public int[] sizes;
    /**
     * Each Integer-keyed map (type, status, region, level and source names) is stored by reference
     * in the same way; a caller that mutates a returned map mutates this object's state, and an
     * unset map stays null.
     */
    public Map<Integer, String> typeNames;
    public Map<Integer, String> statusNames;
    public int total;
    public String note;
    /**
     * Unlike the other maps, the extras map is String-keyed; it is likewise kept as the exact
     * instance passed to setExtras.
     */
    public Map<String, String> extras;
    public Map<Integer, String> regionNames;
    public Map<Integer, String> levelNames;
    public String name;
    public String code;
    public Map<Integer, String> sourceNames;

    public String getTag() {
        return tag;
    }

    public String getExplain() {
        return explain;
    }

    public String getLabel() {
        return label;
    }

    public String getCover() {
        return cover;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setLevelNames(Map<Integer, String> levelNames) {
        this.levelNames = levelNames;
    }

    public void setSourceNames(Map<Integer, String> sourceNames) {
        this.sourceNames = sourceNames;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Declared with a raw Map return type, so callers receive the extras without generic types and
     * must cast keys and values themselves, even though the object returned is the Map<String,
     * String> held in extras.
     */
    public Map getExtras() {
        return extras;
    }

    public Map<Integer, String> getLevelNames() {
        return levelNames;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTypeNames(Map<Integer, String> typeNames) {
        this.typeNames = typeNames;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getCount() {
        return count;
    }

    public String getBanner() {
        return banner;
    }

    public Map<Integer, String> getStatusNames() {
        return statusNames;
    }

    public Map<Integer, String> getRegionNames() {
        return regionNames;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setRegionNames(Map<Integer, String> regionNames) {
        this.regionNames = regionNames;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int[] getSizes() {
        return sizes;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDesc() {
        return desc;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setStatusNames(Map<Integer, String> statusNames) {
        this.statusNames = statusNames;
    }

    public String getLogo() {
        return logo;
    }

    public Map<Integer, String> getSourceNames() {
        return sourceNames;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public String getImei() {
        return imei;
    }

    public Map<Integer, String> getTypeNames() {
        return typeNames;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIcon() {
        return icon;
    }

    public String getAppName() {
        return appName;
    }

    public String getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

}
