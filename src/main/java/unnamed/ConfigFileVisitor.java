package unnamed;

/** The SDK version items under the name that the ad type report reads them by. */
public class ConfigFileVisitor extends AdConfigResolver {
}
