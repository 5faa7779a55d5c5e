package unnamed;

/**
 * A media source implementation that SourceFactory picks.
 */
public interface Source {
}
