package unnamed;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the base provider of the MSA device-identifier SDK (not served on Maven Central): its readers
 * (ContentConfigReader, IdentifierProvider) override what their vendor gives; the rest gives nothing. The ids
 * that a reader reports as changed are kept; the fallback id is made once per provider.
 */
public abstract class BaseConfigProvider {
    public final Context context;
    public String primaryId;
    public String secondaryId;
    public String tertiaryId;
    private String fallbackId;

    public BaseConfigProvider(Context context) {
        this.context = context;
    }

    public String getImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getUdid() {
        return null;
    }

    public String getMac() {
        return null;
    }

    public ConfigBean2 getConfig() {
        ConfigBean2 bean = new ConfigBean2();
        bean.primaryId = primaryId;
        bean.secondaryId = secondaryId;
        bean.tertiaryId = tertiaryId;
        return bean;
    }

    public boolean isEnabled() {
        return false;
    }

    public synchronized String getFallbackId() {
        if (fallbackId == null) {
            fallbackId = UUID.randomUUID().toString();
        }
        return fallbackId;
    }

    public void onPrimaryIdChanged(String value) {
        primaryId = value;
    }

    public void onSecondaryIdChanged(String value) {
        secondaryId = value;
    }

    public void onTertiaryIdChanged(String value) {
        tertiaryId = value;
    }
}
