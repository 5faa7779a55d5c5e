/*
 * Specializes ConfigHolderBase to ConfigBean; each constructor forwards its int time and optional
 * config unchanged to the base class.
 */
package unnamed;

import com.obraren.sceneadsdk.adcore.config.data.ConfigBean;

/**
 * 配置持有类
 */
public class ConfigBeanHolder extends ConfigHolderBase<ConfigBean> {

    public ConfigBeanHolder() {
        super();
    }

    public ConfigBeanHolder(int time) {
        super(time);
    }

    public ConfigBeanHolder(int time, ConfigBean config) {
        super(time, config);
    }

    // 当前持有配置的版本
    public static final int VERSION = 1;
}
