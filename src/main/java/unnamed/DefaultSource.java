package unnamed;

/**
 * The default source that SourceFactory picks.
 */
public class DefaultSource implements Source {
}
