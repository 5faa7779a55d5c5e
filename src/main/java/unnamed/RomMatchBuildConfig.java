/*
 * Compile-time constants that describe this module's build: release type, DEBUG false, empty
 * flavor, plus the package name and version fields.
 */
package unnamed;

public final class RomMatchBuildConfig {

  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.test.rommatch";

  @Deprecated
  public static final String PACKAGE_NAME_LEGACY = "com.test.rommatch";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 100;

  public static final String VERSION_NAME = "1.0.0";

  public static final String SDK_VERSION = "1.7.2.8-releases";
}
