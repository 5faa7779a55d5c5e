package unnamed;

/** The {@link LoaderConfig} that a worker makes for the groups of one load. */
public class RealLoaderConfig extends LoaderConfig {
}
