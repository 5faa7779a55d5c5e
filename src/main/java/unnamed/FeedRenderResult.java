package unnamed;

/** What a feed ad is rendered into. */
public interface FeedRenderResult {
}
