package unnamed;

/** A bidding network's render of its feed ad: the feed render it wraps, rendered as it is. */
public class FeedRenderResultWrapper implements FeedRenderResult {

    public final FeedRenderResult render;

    public FeedRenderResultWrapper(FeedRenderResult render) {
        this.render = render;
    }
}
