package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class ParamsNode {

    public List<AdConfigItem> hiddenParams;
    public List<AdConfigItem> innerParams;
    public List<AdConfigItem> primaryParams;

    public final ParamsNode parent;

    public ParamsNode(ParamsNode parent) {
        this.parent = parent;
        if (parent == null) {
            hiddenParams = new ArrayList<>();
            innerParams = new ArrayList<>();
            primaryParams = new ArrayList<>();
        }
    }


    public void addPrimaryParam(String key, String value) {
        if (this.parent == null) {
            AdConfigItem adConfigItem = new AdConfigItem();
            adConfigItem.key = key;
            adConfigItem.value = value;
            this.primaryParams.add(adConfigItem);
        } else {
            parent.addPrimaryParam(key, value);
        }
    }

    public void addInnerParam(String key, String value) {
        if (this.parent == null) {
            AdConfigItem adConfigItem = new AdConfigItem();
            adConfigItem.key = key;
            adConfigItem.value = value;
            this.innerParams.add(adConfigItem);
        } else {
            parent.addInnerParam(key, value);
        }
    }

    public void addHiddenParam(String key, String value) {
        if (this.parent == null) {
            AdConfigItem adConfigItem = new AdConfigItem();
            adConfigItem.key = key;
            adConfigItem.value = value;
            this.hiddenParams.add(adConfigItem);
        } else {
            parent.addHiddenParam(key, value);
        }
    }

    public void addIntParam(String key, int intValue, String value) {
        if (this.parent == null) {
            AdConfigItem adConfigItem = new AdConfigItem();
            adConfigItem.key = key;
            adConfigItem.intValue = intValue;
            adConfigItem.value = value;
            this.primaryParams.add(adConfigItem);
        } else {
            parent.addIntParam(key, intValue, value);
        }
    }

    public void appendSuffixParam(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (TextUtils.isEmpty(getSuffix())) {
            addInnerParam(getTag(), value);
        } else {
            addInnerParam(getTag(), value + StringDecoder.decode("") + getSuffix());
        }
    }

    public void addSuffixedParam(String value) {
        if (TextUtils.isEmpty(getSuffix())) {
            addHiddenParam(value, StringDecoder.decode(""));
        } else {
            addHiddenParam(value, StringDecoder.decode("") + getSuffix());
        }
    }


    public String getSuffix() {
        return "";
    }

    public String getPrefix() {
        return "";
    }


    public abstract void initialize(Context context);

    public abstract String getTag();

    // Reads two static fields of the named class by reflection; null if anything fails.
    public AdConfigResolver.ChannelItem readStaticFields(String s) {
        AdConfigResolver.ChannelItem item = new AdConfigResolver.ChannelItem();
        try {
            Class<?> clazz = Class.forName(s);
            Field codeField = clazz.getDeclaredField(StringDecoder.decode(""));
            Field nameField = clazz.getDeclaredField(StringDecoder.decode(""));
            codeField.setAccessible(true);
            nameField.setAccessible(true);
            Object code = codeField.get(null);
            Object name = nameField.get(null);
            item.code = (Integer) code;
            item.name = (String) name;
            return item;
        } catch (Exception e) {
            return null;
        }
    }
}
