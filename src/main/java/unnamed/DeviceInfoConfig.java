package unnamed;

/**
 * The refresh layout's nested-scroll switch, turned off by {@link AppBarOffsetHelper}.
 */
public interface DeviceInfoConfig {
    void setEnabled(boolean enabled);
}
