package unnamed;

/**
 * The alternative source that SourceFactory picks.
 */
public class AlternativeSource implements Source {
}
