package unnamed;

/** The SDK version items under the name that the UMeng set-up reads them by. */
public class ChannelConfig extends AdConfigResolver {
}
