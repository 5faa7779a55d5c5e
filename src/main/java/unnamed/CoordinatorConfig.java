package unnamed;

/**
 * The refresh layout's kernel as {@link AppBarOffsetHelper} sees it.
 */
public interface CoordinatorConfig {
    DeviceInfoConfig getDeviceInfoConfig();
}
